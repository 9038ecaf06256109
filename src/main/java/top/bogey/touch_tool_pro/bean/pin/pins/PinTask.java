/*
 * Both ids start null until set, and each setter changes only its own id, so setting a new taskId
 * leaves startId as it was.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

// A saved task, and the start card of it that runs.
public final class PinTask extends PinObject {
    private String taskId, startId;

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getStartId() {
        return startId;
    }

    public void setStartId(String startId) {
        this.startId = startId;
    }
}
