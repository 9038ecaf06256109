// Stand-in for AndroidX LocaleListCompat: wraps the platform list in impl.
package locales;

import android.os.LocaleList;

public final class AppLocaleList {
    public static final AppLocaleList EMPTY = new AppLocaleList(new PlatformLocales(LocaleList.getEmptyLocaleList()));
    public final Object impl;

    public AppLocaleList(PlatformLocales impl) {
        this.impl = impl;
    }
}
