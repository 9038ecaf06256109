package app.executor;

import java.util.concurrent.Executor;

// Mode 0 starts a new thread per task; any other mode runs the task on the calling thread.
public final class ThreadExecutor implements Executor {
    public final int mode;

    public ThreadExecutor(int mode) {
        this.mode = mode;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (mode) {
            case 0:
                // A fresh, unpooled thread per call means tasks submitted together may run at the
                // same time.
                new Thread(runnable).start();
                return;
            default:
                runnable.run();
                return;
        }
    }
}
