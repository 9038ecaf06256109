/*
 * A horizontal base layout for value editors, plus a factory that picks the editor from the
 * value's runtime class. Subclasses build themselves from inflated input fields and optional
 * buttons, which appear in the order they are added. They report edits through the watchers and
 * listeners they pass in.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;

import top.bogey.touch_tool_pro.bean.pin.pins.PinArea;
import top.bogey.touch_tool_pro.bean.pin.pins.PinFloat;
import top.bogey.touch_tool_pro.bean.pin.pins.PinInteger;
import top.bogey.touch_tool_pro.bean.pin.pins.PinLong;
import top.bogey.touch_tool_pro.bean.pin.pins.PinNodePath;
import top.bogey.touch_tool_pro.bean.pin.pins.PinObject;
import top.bogey.touch_tool_pro.bean.pin.pins.PinPoint;
import top.bogey.touch_tool_pro.bean.pin.pins.PinString;
import top.bogey.touch_tool_pro.bean.pin.pins.PinTask;
import top.bogey.touch_tool_pro.bean.pin.pins.PinValueArea;
import top.bogey.touch_tool_pro.beta.databinding.PinWidgetInputBinding;

// A view that shows and edits one pin's value.
public class PinWidgetBase extends LinearLayout {
    /**
     * Subclasses' static handlers use this context to open dialogs and start activities.
     */
    public final Context context;
    public final PinObject pinObject;

    public PinWidgetBase(Context context, PinObject pinObject) {
        super(context);
        this.context = context;
        this.pinObject = pinObject;
    }

    // A field that shows text and then tells watcher of each change.
    protected final PinWidgetInputBinding addInput(String text, TextWatcher watcher) {
        PinWidgetInputBinding binding = PinWidgetInputBinding.inflate(LayoutInflater.from(context), this);
        binding.editText.setText(text);
        // The text is set before the watcher is attached, so filling in the initial value fires no
        // change.
        binding.editText.addTextChangedListener(watcher);
        return binding;
    }

    protected final void addButton(int text, OnClickListener listener) {
        // text is a string resource id, not literal text.
        Button button = new Button(context);
        button.setText(text);
        button.setOnClickListener(listener);
        addView(button);
    }

    // The widget for a value, or null when no widget edits it.
    public static PinWidgetBase create(Context context, PinObject value) {
        // The checks run in this order and the first match wins, so a value that is an instance of
        // two listed types gets the earlier widget.
        if (value instanceof PinArea area) return new PinWidgetArea(context, area);
        if (value instanceof PinFloat number) return new PinWidgetFloat(context, number);
        if (value instanceof PinInteger number) return new PinWidgetInteger(context, number);
        if (value instanceof PinLong number) return new PinWidgetLong(context, number);
        if (value instanceof PinNodePath path) return new PinWidgetNodePath(context, path);
        if (value instanceof PinString string) return new PinWidgetString(context, string);
        if (value instanceof PinPoint point) return new PinWidgetPoint(context, point);
        if (value instanceof PinTask task) return new PinWidgetTask(context, task);
        if (value instanceof PinValueArea area) return new PinWidgetValueArea(context, area);
        // On null, CardLayoutView adds no widget for the pin.
        return null;
    }
}
