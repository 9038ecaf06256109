// Stand-in for WorkManager's ConstraintTrackingWorker: future is its result; while
// areConstraintsUnmet the inner worker's result is replaced by a retry (DelegatingRunnable kind 12).
package androidx.work.impl.workers;

import futures.SettableResult;

public class ConstraintTrackingWorker {
    public final Object lock = new Object();
    public volatile boolean areConstraintsUnmet;
    public final SettableResult future = new SettableResult();
}
