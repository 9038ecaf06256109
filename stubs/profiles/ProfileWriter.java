// Stand-in for AndroidX ProfileInstaller: notes, once per installed version of the app, that its
// profile is written, and tells diagnostics on executor: 1 written, 2 done before, 7 failed.
package profiles;

import android.content.Context;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Executor;

public final class ProfileWriter {
    public static final Diagnostics emptyDiagnostics = code -> {
    };

    public static void writeProfile(Context context, Executor executor, Diagnostics diagnostics, boolean force) {
        File marker = new File(context.getFilesDir(), "profileinstaller_profileWrittenFor_lastUpdateTime.dat");
        int code = 7;
        try {
            String version = String.valueOf(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime);
            code = !force && marker.exists() && Files.readString(marker.toPath()).equals(version) ? 2 : 1;
            if (code == 1) Files.writeString(marker.toPath(), version);
        } catch (Exception e) {
            code = 7;
        }
        int result = code;
        executor.execute(() -> diagnostics.onResult(result));
    }

    public interface Diagnostics {
        void onResult(int code);
    }
}
