/*
 * Each accept casts its argument to Point, so anything else throws ClassCastException, and appends
 * it to record's points in call order.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

import android.graphics.Point;

import java.util.function.Consumer;

// Kind 2 adds each point it is given to the record.
public class PinTouchAction implements Consumer<Object> {
    public final int kind;
    public final PinTouch.TouchRecord record;

    public PinTouchAction(PinTouch.TouchRecord record, int kind) {
        this.kind = kind;
        this.record = record;
    }

    @Override
    public final void accept(Object point) {
        record.points.add((Point) point);
    }
}
