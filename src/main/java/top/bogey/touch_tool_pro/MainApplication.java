/*
 * Keeps the process-wide instance, set in onCreate so other code can reach the application
 * statically. It also holds the connected accessibility service, set through setService;
 * getService returns null until then.
 */
package top.bogey.touch_tool_pro;

import android.app.Application;
import android.os.Handler;

import androidx.profileinstaller.ProfileInstallerInitializer;

import app.executor.DelegatingRunnable;
import app.executor.StartupRunnable;
import top.bogey.touch_tool_pro.service.MainAccessibilityService;

public final class MainApplication extends Application {
    public static MainApplication instance;
    private MainAccessibilityService service;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Start-up work: the stored app locales go to the platform once the app is up, and the
        // profile is written some seconds later.
        new Handler(getMainLooper()).post(new StartupRunnable(this, 0));
        // Runs at once on this thread, unlike the posted StartupRunnable, which waits in the main
        // looper's queue until onCreate has returned.
        new DelegatingRunnable(new ProfileInstallerInitializer(), 5, this).run();
    }

    // The connected accessibility service, or null.
    public MainAccessibilityService getService() {
        return service;
    }

    public void setService(MainAccessibilityService service) {
        this.service = service;
    }
}
