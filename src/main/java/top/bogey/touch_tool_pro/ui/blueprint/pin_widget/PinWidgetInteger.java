/*
 * Edits an integer pin in one text field seeded with its value, reporting changes to a
 * PinValueWatcher built with this widget and 1. getBinding gives other classes that field.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;

import top.bogey.touch_tool_pro.bean.pin.pins.PinInteger;
import top.bogey.touch_tool_pro.beta.databinding.PinWidgetInputBinding;

public final class PinWidgetInteger extends PinWidgetBase {
    private final PinWidgetInputBinding binding;

    public PinWidgetInteger(Context context, PinInteger pinInteger) {
        super(context, pinInteger);
        binding = addInput(String.valueOf(pinInteger.getValue()), new PinValueWatcher(this, 1));
    }

    public static PinWidgetInputBinding getBinding(PinWidgetInteger widget) {
        return widget.binding;
    }
}
