// Stand-in for WorkManager's WorkerWrapper: resultFuture is the run's result.
package workruntime;

import futures.SettableResult;

public class WorkerRunner {
    public final SettableResult resultFuture = new SettableResult();
}
