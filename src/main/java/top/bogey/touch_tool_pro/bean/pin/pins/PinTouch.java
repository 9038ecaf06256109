/*
 * records is a final list filled in place, in the order records are added. Each TouchRecord pairs
 * a time with a list of points that also grows in place.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

import android.graphics.Point;

import java.util.ArrayList;

// A touch gesture: records of the fingers' points, one after another.
public final class PinTouch extends PinObject {
    public final ArrayList<TouchRecord> records = new ArrayList<>();

    // Where the fingers are during time ms.
    public static final class TouchRecord {
        public final int time;
        public final ArrayList<Point> points = new ArrayList<>();

        public TouchRecord(int time) {
            this.time = time;
        }
    }
}
