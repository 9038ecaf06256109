/*
 * Screen and bitmap helpers: the real display size, a crop clamped to a bitmap's right and bottom
 * edges, and a template search. The search slides one bitmap over another and scores each position
 * by the summed red, green and blue differences.
 */
package top.bogey.touch_tool_pro.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.WindowManager;

public final class DisplayUtils {
    // The whole screen, in pixels.
    public static Point getScreenSize(Context context) {
        // getRealSize counts the whole display, system bars included.
        Point size = new Point();
        ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealSize(size);
        return size;
    }

    // The part of bitmap from x, y of at most width by height that lies within it.
    public static Bitmap cropBitmap(Bitmap bitmap, int x, int y, int width, int height) {
        // Only width and height are clamped: cropping 100 by 100 from x 50 of a 120-wide bitmap
        // gives width 70.
        return Bitmap.createBitmap(bitmap, x, y, Math.min(width, bitmap.getWidth() - x), Math.min(height, bitmap.getHeight() - y));
    }

    // Where template is most alike in source (within area unless empty), if at least percent
    // alike: 100 less the mean colour channel difference, in percent of its range. Else null.
    public static Rect matchTemplate(Bitmap source, Bitmap template, int percent, Rect area) {
        if (source == null || template == null) return null;
        int width = source.getWidth(), w = template.getWidth(), h = template.getHeight();
        // An empty area means the whole source. A given area is used as it is, so it must lie
        // within the source.
        Rect scope = area.isEmpty() ? new Rect(0, 0, width, source.getHeight()) : area;
        int[] pixels = new int[width * source.getHeight()];
        source.getPixels(pixels, 0, width, 0, 0, width, source.getHeight());
        int[] templatePixels = new int[w * h];
        template.getPixels(templatePixels, 0, w, 0, 0, w, h);
        // The largest summed difference allowed: 3 channels times 255 per pixel, scaled by the
        // share not required to match. For example, a 10 by 10 template at 90 percent allows 100 ×
        // 3 × 255 × 10 / 100 = 7650. long keeps large templates from overflowing int.
        long allowed = (long) w * h * 3 * 255 * (100 - percent) / 100;
        Rect best = null;
        for (int y = scope.top; y + h <= scope.bottom; y++) {
            for (int x = scope.left; x + w <= scope.right; x++) {
                long difference = 0;
                // Adding stops once a position already exceeds the limit, which skips most of the
                // work on poor positions.
                for (int i = 0; i < templatePixels.length && difference <= allowed; i++) {
                    // Template pixel i lies at row i / w and column i % w of the position x, y.
                    int a = pixels[(y + i / w) * width + x + i % w], b = templatePixels[i];
                    // Alpha is left out; only red, green and blue are compared.
                    difference += Math.abs((a >> 16 & 0xFF) - (b >> 16 & 0xFF)) + Math.abs((a >> 8 & 0xFF) - (b >> 8 & 0xFF)) + Math.abs((a & 0xFF) - (b & 0xFF));
                }
                if (difference <= allowed) {
                    best = new Rect(x, y, x + w, y + h);
                    // The limit drops to one below the best score, so only strictly better
                    // positions replace it. On a tie the first found is kept, scanning row by row
                    // from the top left.
                    allowed = difference - 1;
                }
            }
        }
        return best;
    }
}
