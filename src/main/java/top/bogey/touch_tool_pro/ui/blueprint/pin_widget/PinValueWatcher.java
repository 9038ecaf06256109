/*
 * Pushes the text typed into a numeric or node-path field into the pin it edits. The kind code
 * picks the pin type, and so the cast applied to the shared PinWidgetBase: 0 is float, 1 integer,
 * and anything else node path. Numeric kinds parse and store the text, store zero for empty text,
 * and restore the last good value when parsing fails.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.text.Editable;

import top.bogey.touch_tool_pro.bean.pin.pins.PinFloat;
import top.bogey.touch_tool_pro.bean.pin.pins.PinInteger;
import top.bogey.touch_tool_pro.bean.pin.pins.PinNodePath;
import top.bogey.touch_tool_pro.bean.pin.pins.PinNumber;

public final class PinValueWatcher extends watcher.SimpleTextWatcher {
    /**
     * The widget passed in must match the kind (PinWidgetFloat for 0, PinWidgetInteger for 1,
     * PinWidgetNodePath otherwise), or the casts below throw ClassCastException.
     */
    public final int kind;
    public final PinWidgetBase widget;

    public PinValueWatcher(PinWidgetBase pinWidgetBase, int kind) {
        this.kind = kind;
        this.widget = pinWidgetBase;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        PinWidgetBase pinWidgetBase = this.widget;
        switch (i) {
            case 0:
                if (editable != null && editable.length() != 0) {
                    try {
                        ((PinFloat) ((PinWidgetFloat) pinWidgetBase).pinObject).setValue(Float.parseFloat(editable.toString()));
                        return;
                    } catch (NumberFormatException unused) {
                        // On text that does not parse, such as "1.2.3", the current value is
                        // stored again and written back into the field. The field then shows the
                        // last good number, and the cursor position is kept.
                        PinWidgetFloat pinWidgetFloat = (PinWidgetFloat) pinWidgetBase;
                        PinNumber pinFloat = (PinFloat) pinWidgetFloat.pinObject;
                        pinFloat.setValue((Float) pinFloat.getValue());
                        PinWidgetFloat.getBinding(pinWidgetFloat).editText.setTextKeepState(String.valueOf(((PinFloat) pinWidgetFloat.pinObject).getValue()));
                        return;
                    }
                }
                ((PinFloat) ((PinWidgetFloat) pinWidgetBase).pinObject).setValue(0.0f);
                return;
            case 1:
                if (editable != null && editable.length() != 0) {
                    try {
                        ((PinInteger) ((PinWidgetInteger) pinWidgetBase).pinObject).setValue(Integer.parseInt(editable.toString()));
                        return;
                    } catch (NumberFormatException unused2) {
                        PinWidgetInteger pinWidgetInteger = (PinWidgetInteger) pinWidgetBase;
                        PinNumber pinInteger = (PinInteger) pinWidgetInteger.pinObject;
                        pinInteger.setValue((Integer) pinInteger.getValue());
                        PinWidgetInteger.getBinding(pinWidgetInteger).editText.setTextKeepState(String.valueOf(((PinInteger) pinWidgetInteger.pinObject).getValue()));
                        return;
                    }
                }
                ((PinInteger) ((PinWidgetInteger) pinWidgetBase).pinObject).setValue(0);
                return;
            default:
                // Node-path text is stored exactly as typed, with no parsing, and onPathChanged is
                // then given the same string.
                String obj = editable.toString();
                PinWidgetNodePath pinWidgetNodePath = (PinWidgetNodePath) pinWidgetBase;
                ((PinNodePath) pinWidgetNodePath.pinObject).setValue(obj);
                PinWidgetNodePath.onPathChanged(pinWidgetNodePath, obj);
                return;
        }
    }
}
