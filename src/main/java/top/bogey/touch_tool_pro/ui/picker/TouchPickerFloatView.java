/*
 * Reuses the touch recorder for a touch pin. It passes its own kind, so the touches it delivers
 * carry that kind instead of the recorder's default.
 */
package top.bogey.touch_tool_pro.ui.picker;

import android.content.Context;

import top.bogey.touch_tool_pro.bean.pin.pins.PinTouch;
import touchrecord.TouchRecordFloatView;

// Picks a touch for the pin as the touch recorder does, through DelegatingRunnable kind 17.
public final class TouchPickerFloatView extends TouchRecordFloatView {
    public TouchPickerFloatView(Context context, PinTouch pinTouch) {
        super(context, pinTouch, 17);
    }
}
