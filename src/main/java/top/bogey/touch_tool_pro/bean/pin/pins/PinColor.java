/*
 * An immutable value: color, min and max are set once in the constructor, and the getters return
 * them whatever context is passed.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

import android.content.Context;

// A colour to find on screen, in patches of min to max pixels.
public final class PinColor extends PinObject {
    private final int color, min, max;

    public PinColor(int color, int min, int max) {
        this.color = color;
        this.min = min;
        this.max = max;
    }

    public int getColor() {
        return color;
    }

    public int getMin(Context context) {
        return min;
    }

    public int getMax(Context context) {
        return max;
    }
}
