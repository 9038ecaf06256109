/*
 * Stores the full text of a string field into the widget's PinString after each change, empty text
 * included. Both branches store the text in the same way, so the kind code does not alter the
 * result.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.text.Editable;

import top.bogey.touch_tool_pro.bean.pin.pins.PinString;

public final class StringWatcher extends watcher.SimpleTextWatcher {
    public final int kind;
    public final PinWidgetString widget;

    public StringWatcher(PinWidgetString pinWidgetString, int kind) {
        this.kind = kind;
        this.widget = pinWidgetString;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.kind;
        PinWidgetString pinWidgetString = this.widget;
        switch (i) {
            case 0:
                ((PinString) pinWidgetString.pinObject).setValue(editable.toString());
                return;
            default:
                ((PinString) pinWidgetString.pinObject).setValue(editable.toString());
                return;
        }
    }
}
