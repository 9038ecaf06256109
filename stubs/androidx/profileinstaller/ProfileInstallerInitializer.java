// Stand-in for AndroidX ProfileInstallerInitializer: the start-up component that schedules the
// profile write (DelegatingRunnable kind 5).
package androidx.profileinstaller;

public class ProfileInstallerInitializer {
}
