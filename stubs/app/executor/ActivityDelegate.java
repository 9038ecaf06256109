// Stand-in for AppCompat's AppCompatDelegate: the live delegates, the locales asked for before
// Android 13, and whether stored locales were synced to the platform.
package app.executor;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import locales.AppLocaleList;

public abstract class ActivityDelegate {
    public static final ArrayList<WeakReference<ActivityDelegate>> activeDelegates = new ArrayList<>();
    public static AppLocaleList requestedLocales;
    public static volatile boolean localesSynced;
}
