/*
 * Wraps platform Gravity flags; the one constant centres a window horizontally at the bottom of
 * the screen.
 */
package top.bogey.touch_tool_pro.utils.easy_float;

import android.view.Gravity;

// Where a floating window sits on the screen.
public enum FloatGravity {
    BOTTOM_CENTER(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

    public final int gravity;

    FloatGravity(int gravity) {
        this.gravity = gravity;
    }
}
