// Stand-in for WorkManager's WorkTimer: a work that runs too long is stopped through launcher
// (DelegatingRunnable kind 9).
package scheduling;

import workruntime.WorkToken;

public class WorkTimeouts {
    public final Launcher launcher;

    public WorkTimeouts(Launcher launcher) {
        this.launcher = launcher;
    }

    public interface Launcher {
        void stopWork(WorkToken token, int reason);
    }
}
