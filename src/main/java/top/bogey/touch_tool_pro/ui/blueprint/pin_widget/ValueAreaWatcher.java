/*
 * Applies the text typed into the fields of a value-range widget to its PinValueArea. The field
 * code selects the field: 0 is low, 1 high, 2 step, 3 min, and anything else max. Each branch
 * parses an int, falls back to a stored value when parsing fails, and writes only when the result
 * differs from what the pin holds. Changes to step, min or max rebuild the range through setArea
 * and then call onAreaChanged, while low and high are set directly.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.text.Editable;

import top.bogey.touch_tool_pro.bean.pin.pins.PinValueArea;

public final class ValueAreaWatcher extends watcher.SimpleTextWatcher {
    public final int field;
    public final PinWidgetValueArea widget;

    public ValueAreaWatcher(PinWidgetValueArea pinWidgetValueArea, int field) {
        this.field = field;
        this.widget = pinWidgetValueArea;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.field;
        PinWidgetValueArea pinWidgetValueArea = this.widget;
        switch (i) {
            case 0:
                try {
                    // Bad or empty text for low falls back to the range minimum, not to the
                    // current low. For example, clearing the field while low is 5 and min is 0
                    // stores 0.
                    i = Integer.parseInt(editable.toString());
                } catch (NumberFormatException unused) {
                    i = ((PinValueArea) pinWidgetValueArea.pinObject).getMin();
                }
                // Comparing against getLow skips both the write and the mirroring below when the
                // value has not changed.
                if (i != ((PinValueArea) pinWidgetValueArea.pinObject).getLow()) {
                    ((PinValueArea) pinWidgetValueArea.pinObject).setLow(i);
                    // while linked, the second field mirrors the low value
                    if (PinWidgetValueArea.getBinding(pinWidgetValueArea).linkCheck.isChecked()) {
                        PinWidgetValueArea.getBinding(pinWidgetValueArea).linkedEdit.setText(editable);
                        return;
                    }
                    return;
                }
                return;
            case 1:
                try {
                    i = Integer.parseInt(editable.toString());
                } catch (NumberFormatException unused2) {
                    // Unparsable high falls back to the range maximum. For example, empty text
                    // with max 100 sets high to 100 unless it is already 100.
                    i = ((PinValueArea) pinWidgetValueArea.pinObject).getMax();
                }
                if (i != ((PinValueArea) pinWidgetValueArea.pinObject).getHigh()) {
                    ((PinValueArea) pinWidgetValueArea.pinObject).setHigh(i);
                    return;
                }
                return;
            case 2:
                try {
                    i = Integer.parseInt(editable.toString());
                } catch (NumberFormatException unused3) {
                    // Here the fallback is the current step itself, so bad text makes the
                    // comparison below fail and nothing changes.
                    i = ((PinValueArea) pinWidgetValueArea.pinObject).getStep();
                }
                if (i != ((PinValueArea) pinWidgetValueArea.pinObject).getStep()) {
                    ((PinValueArea) pinWidgetValueArea.pinObject).setArea(((PinValueArea) pinWidgetValueArea.pinObject).getMin(), ((PinValueArea) pinWidgetValueArea.pinObject).getMax(), i);
                    PinWidgetValueArea.onAreaChanged(pinWidgetValueArea);
                    return;
                }
                return;
            case 3:
                try {
                    i = Integer.parseInt(editable.toString());
                } catch (NumberFormatException unused4) {
                    // A failed parse yields the current min, so only a genuinely new number
                    // reaches setArea. The same holds for max in the last branch.
                    i = ((PinValueArea) pinWidgetValueArea.pinObject).getMin();
                }
                if (i != ((PinValueArea) pinWidgetValueArea.pinObject).getMin()) {
                    ((PinValueArea) pinWidgetValueArea.pinObject).setArea(i, ((PinValueArea) pinWidgetValueArea.pinObject).getMax(), ((PinValueArea) pinWidgetValueArea.pinObject).getStep());
                    PinWidgetValueArea.onAreaChanged(pinWidgetValueArea);
                    return;
                }
                return;
            default:
                try {
                    i = Integer.parseInt(editable.toString());
                } catch (NumberFormatException unused5) {
                    i = ((PinValueArea) pinWidgetValueArea.pinObject).getMax();
                }
                if (i != ((PinValueArea) pinWidgetValueArea.pinObject).getMax()) {
                    ((PinValueArea) pinWidgetValueArea.pinObject).setArea(((PinValueArea) pinWidgetValueArea.pinObject).getMin(), i, ((PinValueArea) pinWidgetValueArea.pinObject).getStep());
                    PinWidgetValueArea.onAreaChanged(pinWidgetValueArea);
                    return;
                }
                return;
        }
    }
}
