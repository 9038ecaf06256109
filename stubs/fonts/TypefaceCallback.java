// Stand-in for AndroidX ResourcesCompat.FontCallback: hears of a loaded typeface.
package fonts;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
