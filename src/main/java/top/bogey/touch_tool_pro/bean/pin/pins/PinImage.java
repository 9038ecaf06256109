/*
 * Keeps the given Bitmap itself, not a copy, so changes made to it show through getImage.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

import android.content.Context;
import android.graphics.Bitmap;

// An image to find on screen.
public final class PinImage extends PinObject {
    private final Bitmap image;

    public PinImage(Bitmap image) {
        this.image = image;
    }

    public Bitmap getImage(Context context) {
        return image;
    }
}
