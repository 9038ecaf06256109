/*
 * Keeps a FIFO queue of commands and runs them one at a time on the delegate executor. execute()
 * wraps each command in a DelegatingRunnable whose run() calls scheduleNext() after the command,
 * and scheduleNext() hands the next queued wrapper to the delegate. active holds the wrapper being
 * run, or null when idle, so execute() starts the chain only when nothing is running.
 */
package app.executor;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import checks.NullChecks;

// Runs submitted tasks one at a time on the delegate executor.
public final class SerialExecutor implements Executor {
    public Runnable active;
    public final int mode;
    /**
     * Guards tasks and active; both are read and written only while holding it.
     */
    public final Object lock;
    public final ArrayDeque<Runnable> tasks;
    public final Executor delegate;

    public SerialExecutor(ThreadExecutor threadExecutor) {
        mode = 0;
        lock = new Object();
        tasks = new ArrayDeque<>();
        delegate = threadExecutor;
    }

    /**
     * Called by execute() when idle and by each wrapper after its command; an empty queue sets
     * active to null, which ends the chain until the next execute().
     */
    public final void scheduleNext() {
        switch (mode) {
            case 0: {
                synchronized (lock) {
                    Runnable runnable = tasks.poll();
                    active = runnable;
                    if (runnable != null) {
                        delegate.execute(runnable);
                    }
                }
                break;
            }
            default: {
                synchronized (lock) {
                    Runnable runnable = tasks.poll();
                    active = runnable;
                    if (runnable != null) {
                        delegate.execute(runnable);
                    }
                }
                break;
            }
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0: {
                synchronized (lock) {
                    tasks.add(new DelegatingRunnable(this, 0, runnable));
                    if (active == null) {
                        scheduleNext();
                    }
                }
                break;
            }
            default: {
                NullChecks.checkParameter("command", runnable);
                synchronized (lock) {
                    tasks.offer(new DelegatingRunnable(this, runnable));
                    if (active == null) {
                        scheduleNext();
                    }
                }
                break;
            }
        }
    }
}
