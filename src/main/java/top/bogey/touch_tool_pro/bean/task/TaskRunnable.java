/*
 * Wraps a task for the service's serial executor. Running it marks the task as running, then as
 * not running, and after each change it posts a callback to every registered task view.
 */
package top.bogey.touch_tool_pro.bean.task;

import app.executor.DelegatingRunnable;
import top.bogey.touch_tool_pro.ui.task.TaskView;

// One run of a task: it tells each shown task list when the run starts and when it ends.
public final class TaskRunnable implements Runnable {
    private final Task task;

    public TaskRunnable(Task task) {
        this.task = task;
    }

    public Task getTask() {
        return task;
    }

    @Override
    public void run() {
        report(true);
        report(false);
    }

    private void report(boolean running) {
        task.running = running;
        // Posting hands the work to each view's UI thread instead of touching views from the
        // executor thread.
        for (TaskView view : TaskView.views) view.post(new DelegatingRunnable(view, 3, this));
    }
}
