// Stand-in for WorkManager's WorkForegroundRunnable: while result is not cancelled, the worker is
// asked for its foreground info (DelegatingRunnable kind 11).
package foreground;

import futureapi.ObservableFuture;
import futures.SettableResult;

public class ForegroundStarter {
    public final SettableResult result = new SettableResult();
    public final Worker worker;

    public ForegroundStarter(Worker worker) {
        this.worker = worker;
    }

    public interface Worker {
        ObservableFuture getForegroundInfoAsync();
    }
}
