/*
 * Adds nothing to PinTouchAction; it passes the touch record and kind straight through.
 */
package top.bogey.touch_tool_pro.ui.picker;

import top.bogey.touch_tool_pro.bean.pin.pins.PinTouch;
import top.bogey.touch_tool_pro.bean.pin.pins.PinTouchAction;

// The touch picker's name for PinTouchAction.
public final class TouchPointAction extends PinTouchAction {
    public TouchPointAction(PinTouch.TouchRecord record, int kind) {
        super(record, kind);
    }
}
