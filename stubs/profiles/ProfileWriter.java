// Stand-in for AndroidX ProfileInstaller: records, once per installed version of the app, that its
// profile is written, and tells diagnostics the result on executor (1 written, 2 already done).
package profiles;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public final class ProfileWriter {
    public static final Diagnostics emptyDiagnostics = code -> {
    };

    public static void writeProfile(Context context, Executor executor, Diagnostics diagnostics, boolean force) {
        File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        int code;
        try {
            String version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
            if (!force && marker.exists() && Files.readString(marker.toPath()).equals(version)) {
                code = 2;
            } else {
                Files.writeString(marker.toPath(), version);
                code = 1;
            }
        } catch (IOException | PackageManager.NameNotFoundException e) {
            code = 7;
        }
        int result = code;
        executor.execute(() -> diagnostics.onResult(result));
    }

    public interface Diagnostics {
        void onResult(int code);
    }
}
