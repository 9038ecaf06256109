/*
 * Overlays the screen picture with red boxes around each patch of one exact colour. matchColor
 * scans showBitmap, which must be set first, with a flood fill over four neighbours. It fills
 * matches with the bounding box of each patch. onDraw then draws those boxes over the bitmap the
 * base class paints, so a refreshUi is needed after matching for them to appear.
 */
package top.bogey.touch_tool_pro.ui.picker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;

import java.util.ArrayDeque;
import java.util.ArrayList;

import top.bogey.touch_tool_pro.bean.pin.pins.PinColor;

// Marks where the pin's colour is on the screen.
public final class ColorPickerFloatView extends PickerFloatView {
    public final PinColor pinColor;
    // The patches of the colour found, in this view's pixels.
    public final ArrayList<Rect> matches = new ArrayList<>();

    public ColorPickerFloatView(Context context, PinColor pinColor) {
        super(context, 15);
        this.pinColor = pinColor;
    }

    // Finds the touching patches of color in showBitmap and keeps those of min to max pixels.
    public void matchColor(int color, int min, int max) {
        matches.clear();
        int width = showBitmap.getWidth(), height = showBitmap.getHeight();
        int[] pixels = new int[width * height];
        showBitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // seen keeps a pixel from being pushed twice or counted in two patches.
        boolean[] seen = new boolean[pixels.length];
        ArrayDeque<Integer> patch = new ArrayDeque<>();
        for (int start = 0; start < pixels.length; start++) {
            if (seen[start] || pixels[start] != color) continue;
            // Index to coordinates: with width 10, index 23 is x 3, y 2, and the box starts as
            // that one pixel.
            Rect area = new Rect(start % width, start / width, start % width + 1, start / width + 1);
            int size = 0;
            seen[start] = true;
            // An explicit stack rather than recursion, so a very large patch cannot overflow the
            // call stack.
            patch.push(start);
            while (!patch.isEmpty()) {
                int pixel = patch.pop(), x = pixel % width, y = pixel / width;
                size++;
                area.union(x, y, x + 1, y + 1);
                // Left, right, up and down neighbours. Here -1 marks one beyond an edge, so a
                // pixel at the end of a row never wraps onto the next row.
                int[] next = {x > 0 ? pixel - 1 : -1, x < width - 1 ? pixel + 1 : -1, y > 0 ? pixel - width : -1, y < height - 1 ? pixel + width : -1};
                for (int n : next) {
                    if (n >= 0 && !seen[n] && pixels[n] == color) {
                        seen[n] = true;
                        patch.push(n);
                    }
                }
            }
            // Both bounds are inclusive: a patch of exactly 5 pixels passes min 5, max 5.
            if (size >= min && size <= max) matches.add(area);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Rect area : matches) canvas.drawRect(area, markPaint);
    }
}
