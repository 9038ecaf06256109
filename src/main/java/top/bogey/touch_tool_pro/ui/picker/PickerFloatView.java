/*
 * Base for full-screen pickers. show adds the view to a floating window, then on a later pass
 * records the view's screen position and calls onShown. By default onShown asks the service for a
 * screen capture and hands the result to deliver. deliver posts a DelegatingRunnable holding this
 * view, its kind and the picked value. Subclasses draw marks with markPaint and may override
 * onShown to pick something other than the screen.
 */
package top.bogey.touch_tool_pro.ui.picker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import app.executor.DelegatingRunnable;
import floatwindow.FloatWindowManager;
import top.bogey.touch_tool_pro.MainApplication;

// A picker over the whole screen, in a floating window of the service; what it picks goes to
// DelegatingRunnable of its kind. By default that is the screen under it, taken once it is shown.
public class PickerFloatView extends View {
    public final int[] location = new int[2];
    public Bitmap showBitmap;
    public final int kind;
    protected final Paint markPaint = new Paint();

    public PickerFloatView(Context context, int kind) {
        super(context);
        this.kind = kind;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(4);
        markPaint.setColor(Color.RED);
    }

    public void show() {
        FloatWindowManager.builder(getContext()).setView(this).setTag(getClass().getName()).show();
        // Posted so it runs after the window has been attached and laid out, when
        // getLocationOnScreen gives the real position.
        post(() -> {
            getLocationOnScreen(location);
            onShown();
        });
    }

    protected void onShown() {
        MainApplication.instance.getService().captureScreen(this::deliver);
    }

    protected final void deliver(Object picked) {
        // View.post runs the handling on the UI thread, whatever thread deliver was called from.
        post(new DelegatingRunnable(this, kind, picked));
    }

    public void refreshUi() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawn at the view's own origin, the same coordinates the subclasses use for their marks.
        if (showBitmap != null) canvas.drawBitmap(showBitmap, 0, 0, null);
    }
}
