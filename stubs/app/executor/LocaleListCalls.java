// Stand-in for AndroidX LocaleListCompat's Api24Impl.
package app.executor;

import android.os.LocaleList;

public final class LocaleListCalls {
    public static LocaleList fromTags(String tags) {
        return LocaleList.forLanguageTags(tags);
    }
}
