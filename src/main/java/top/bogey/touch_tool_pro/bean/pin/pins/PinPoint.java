/*
 * Starts at 0, 0. setPoint sets both coordinates together, and the getters return them whatever
 * context is passed.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

import android.content.Context;

// A point of the screen, in its pixels.
public final class PinPoint extends PinObject {
    private int x, y;

    public int getX(Context context) {
        return x;
    }

    public int getY(Context context) {
        return y;
    }

    public void setPoint(Context context, int x, int y) {
        this.x = x;
        this.y = y;
    }
}
