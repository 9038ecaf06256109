/*
 * Edits a float pin in one text field seeded with its value, reporting changes to a
 * PinValueWatcher built with this widget and 0. getBinding exposes the field to other classes.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;

import top.bogey.touch_tool_pro.bean.pin.pins.PinFloat;
import top.bogey.touch_tool_pro.beta.databinding.PinWidgetInputBinding;

public final class PinWidgetFloat extends PinWidgetBase {
    private final PinWidgetInputBinding binding;

    public PinWidgetFloat(Context context, PinFloat pinFloat) {
        super(context, pinFloat);
        binding = addInput(String.valueOf(pinFloat.getValue()), new PinValueWatcher(this, 0));
    }

    public static PinWidgetInputBinding getBinding(PinWidgetFloat widget) {
        return widget.binding;
    }
}
