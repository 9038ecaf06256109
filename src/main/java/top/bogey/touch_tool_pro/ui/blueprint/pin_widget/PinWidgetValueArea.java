/*
 * Builds the editor for a value-area pin from an inflated layout of five text fields. Each field
 * gets the pin's current value and a ValueAreaWatcher told its index. The edits and values arrays
 * must stay aligned: 0 low, 1 the linked high, 2 step, 3 min, 4 max. onAreaChanged is the way back
 * after the pin itself has moved low or high.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.EditText;

import top.bogey.touch_tool_pro.bean.pin.pins.PinValueArea;
import top.bogey.touch_tool_pro.beta.databinding.PinWidgetValueAreaBinding;

// Edits low, high, step, min and max; high follows low while they are linked, as they start when equal.
public final class PinWidgetValueArea extends PinWidgetBase {
    private final PinWidgetValueAreaBinding binding;

    public PinWidgetValueArea(Context context, PinValueArea pinValueArea) {
        super(context, pinValueArea);
        binding = PinWidgetValueAreaBinding.inflate(LayoutInflater.from(context), this);
        // The link box starts checked only when low and high are equal.
        binding.linkCheck.setChecked(pinValueArea.getLow() == pinValueArea.getHigh());
        EditText[] edits = {binding.lowEdit, binding.linkedEdit, binding.stepEdit, binding.minEdit, binding.maxEdit};
        int[] values = {pinValueArea.getLow(), pinValueArea.getHigh(), pinValueArea.getStep(), pinValueArea.getMin(), pinValueArea.getMax()};
        for (int i = 0; i < edits.length; i++) {
            // Text is set before the watcher is added, so filling in the starting values does not
            // reach the watchers.
            edits[i].setText(String.valueOf(values[i]));
            edits[i].addTextChangedListener(new ValueAreaWatcher(this, i));
        }
    }

    public static PinWidgetValueAreaBinding getBinding(PinWidgetValueArea widget) {
        return widget.binding;
    }

    // Shows low and high again, which a new range may have moved.
    public static void onAreaChanged(PinWidgetValueArea widget) {
        PinValueArea pinValueArea = (PinValueArea) widget.pinObject;
        String low = String.valueOf(pinValueArea.getLow()), high = String.valueOf(pinValueArea.getHigh());
        // A field is rewritten only when its text differs, so its watcher fires only on a real
        // change.
        if (!widget.binding.lowEdit.getText().toString().equals(low)) widget.binding.lowEdit.setText(low);
        if (!widget.binding.linkedEdit.getText().toString().equals(high)) widget.binding.linkedEdit.setText(high);
    }
}
