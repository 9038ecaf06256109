/*
 * Acts as both an activity-result handler and a picker callback for one PinWidgetString. It relays
 * a result's code and Intent to onPickResult, and a reset to onPickerReset.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Intent;

import top.bogey.touch_tool_pro.ui.picker.PickerCallback;

public final class StringWidgetPickerCallback implements result.ActivityResultHandler, PickerCallback {
    public final PinWidgetString widget;

    public StringWidgetPickerCallback(PinWidgetString pinWidgetString) {
        this.widget = pinWidgetString;
    }

    @Override
    public final void onResult(int resultCode, Intent data) {
        PinWidgetString.onPickResult(this.widget, resultCode, data);
    }

    @Override
    public final void onReset() {
        PinWidgetString.onPickerReset(this.widget);
    }
}
