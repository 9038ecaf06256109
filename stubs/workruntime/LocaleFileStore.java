// Stand-in for AppCompat's AppLocalesStorageHelper: the app locales stored as language tags.
package workruntime;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

public final class LocaleFileStore {
    public static final String FILE = "androidx.appcompat.app.AppCompatDelegate.application_locales_record_file";

    // The stored tags, or "" when none are stored.
    public static String readLocales(Context context) {
        try {
            // Reads raw text in this stub, unlike AppCompat, which parses the tags from an XML
            // record.
            return Files.readString(new File(context.getFilesDir(), FILE).toPath()).trim();
        } catch (IOException e) {
            return "";
        }
    }
}
