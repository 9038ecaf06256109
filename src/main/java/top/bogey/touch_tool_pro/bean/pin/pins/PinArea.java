/*
 * setArea copies the given Rect's edges into its own, so later changes to the caller's Rect leave
 * the stored area as it was.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

import android.content.Context;
import android.graphics.Rect;

// An area of the screen, in its pixels.
public final class PinArea extends PinObject {
    private final Rect area = new Rect();

    // A copy, so changing it changes nothing until setArea.
    public Rect getArea(Context context) {
        return new Rect(area);
    }

    public void setArea(Context context, Rect area) {
        this.area.set(area);
    }
}
