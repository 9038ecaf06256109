/*
 * Plain settings filled by FloatWindowBuilder and read when the window is first added. Dragging is
 * on unless turned off; the other flags start false.
 */
package floatwindow;

import android.view.View;

import top.bogey.touch_tool_pro.utils.easy_float.FloatGravity;

// How a floating window is shown: its view, tag, place and whether touches pass through it.
public final class FloatWindowConfig {
    public View view;
    public String tag;
    public FloatGravity gravity;
    public int offsetX, offsetY;
    public boolean passThrough, alwaysShow, dragEnable = true;
}
