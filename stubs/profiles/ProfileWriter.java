// Stand-in for AndroidX ProfileInstaller: notes once that the app's profile is written (again
// when forced) and tells diagnostics on executor: 1 written, 2 written before, 7 failed.
package profiles;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public final class ProfileWriter {
    public static final Diagnostics emptyDiagnostics = code -> {
    };

    public static void writeProfile(Context context, Executor executor, Diagnostics diagnostics, boolean force) {
        File marker = new File(context.getFilesDir(), "profileinstaller_profileWritten.dat");
        int code = !force && marker.exists() ? 2 : 1;
        try {
            // Only a marker file holding the package name is written here, unlike
            // ProfileInstaller, which writes the ART profile itself.
            if (code == 1) Files.writeString(marker.toPath(), context.getPackageName());
        } catch (IOException e) {
            code = 7;
        }
        int result = code;
        executor.execute(() -> diagnostics.onResult(result));
    }

    public interface Diagnostics {
        void onResult(int code);
    }
}
