/*
 * Draws pickArea as a red outline over the screen picture, only while isMarked is set. Both fields
 * are public, and a change shows after the view is next invalidated.
 */
package top.bogey.touch_tool_pro.ui.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import top.bogey.touch_tool_pro.bean.pin.pins.PinImage;

// Marks where the pin's image is on the screen.
public final class ImagePickerFloatView extends PickerFloatView {
    public final PinImage pinImage;
    public Rect pickArea = new Rect();
    public boolean isMarked;

    public ImagePickerFloatView(Context context, PinImage pinImage) {
        super(context, 16);
        this.pinImage = pinImage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isMarked) canvas.drawRect(pickArea, markPaint);
    }
}
