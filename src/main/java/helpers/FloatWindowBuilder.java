/*
 * Each setter writes into config and returns the builder, so calls chain; nothing reaches the
 * window manager until show. setView must come before the first show, which builds layout params
 * from config, adds the view and records the builder under config.tag. Later calls only make the
 * view visible again, so settings changed after the first show do not reach the window.
 */
package helpers;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import floatwindow.FloatWindowConfig;
import floatwindow.FloatWindowManager;
import top.bogey.touch_tool_pro.utils.easy_float.FloatGravity;

// Sets up a floating window, shows it as an overlay of the accessibility service and registers it
// under its tag; show() shows it again once added.
public final class FloatWindowBuilder {
    public final Context context;
    public final FloatWindowConfig config = new FloatWindowConfig();
    /**
     * Set once the view is in the window manager, so the same view is never added twice.
     */
    private boolean added;

    public FloatWindowBuilder(Context context) {
        this.context = context;
    }

    public FloatWindowBuilder setView(View view) {
        config.view = view;
        return this;
    }

    // Offsets are in screen directions: a negative y moves the window up.
    public FloatWindowBuilder setGravity(FloatGravity gravity, int offsetX, int offsetY) {
        config.gravity = gravity;
        config.offsetX = offsetX;
        config.offsetY = offsetY;
        return this;
    }

    public FloatWindowBuilder setTag(String tag) {
        config.tag = tag;
        return this;
    }

    public FloatWindowBuilder setAlwaysShow() {
        config.alwaysShow = true;
        return this;
    }

    public FloatWindowBuilder setDragEnable(boolean dragEnable) {
        config.dragEnable = dragEnable;
        return this;
    }

    public void show() {
        View view = config.view;
        if (!added) {
            // The view's own layout size is kept; otherwise the window wraps it.
            ViewGroup.LayoutParams own = view.getLayoutParams();
            int size = ViewGroup.LayoutParams.WRAP_CONTENT;
            // FLAG_NOT_FOCUSABLE leaves key input to the window beneath. passThrough adds
            // FLAG_NOT_TOUCHABLE, so touches reach whatever lies below, and TRANSLUCENT lets
            // transparent pixels show through.
            WindowManager.LayoutParams params = new WindowManager.LayoutParams(own == null ? size : own.width, own == null ? size : own.height,
                    WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | (config.passThrough ? WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE : 0), PixelFormat.TRANSLUCENT);
            // Without a gravity, the window sits at the top-start corner.
            params.gravity = config.gravity == null ? Gravity.TOP | Gravity.START : config.gravity.gravity;
            // For example, with a bottom gravity and an offsetY of -100, params.y becomes 100,
            // placing the window 100 px above the bottom edge. With a top gravity it stays -100.
            params.x = config.offsetX;
            // With bottom gravity the window manager counts y up from the bottom edge.
            params.y = (params.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.BOTTOM ? -config.offsetY : config.offsetY;
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).addView(view, params);
            // The builder is registered only after addView returns, so an add that fails leaves no
            // entry.
            FloatWindowManager.helpers.put(config.tag, this);
            added = true;
        }
        // Runs on every call, so a view hidden with GONE shows again.
        view.setVisibility(View.VISIBLE);
    }
}
