// Stand-in for AndroidX BuildCompat.
package helpers;

import android.os.Build;

public final class VersionChecks {
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
