// Stand-in for a library's direct executor: SimpleExecutor(kind) runs as ThreadExecutor(kind),
// so any kind but 0 runs the task on the calling thread.
package dispatch;

import java.util.concurrent.Executor;

import app.executor.ThreadExecutor;

public final class SimpleExecutor implements Executor {
    private final ThreadExecutor executor;

    public SimpleExecutor(int kind) {
        executor = new ThreadExecutor(kind);
    }

    @Override
    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
