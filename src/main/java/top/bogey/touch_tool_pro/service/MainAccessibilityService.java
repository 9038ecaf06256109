/*
 * When connected, the service registers itself on the application and sets a live flag that
 * observers can watch. On destroy it clears the floating windows and undoes both. Tasks passed to
 * runTask queue on one serial executor. captureScreen wraps the platform screenshot call and
 * delivers a bitmap, or null, through the main executor.
 */
package top.bogey.touch_tool_pro.service;

import android.accessibilityservice.AccessibilityService;
import android.graphics.Bitmap;
import android.view.Display;
import android.view.accessibility.AccessibilityEvent;

import androidx.lifecycle.MutableLiveData;

import java.util.function.Consumer;

import app.executor.SerialExecutor;
import app.executor.ThreadExecutor;
import floatwindow.FloatWindowManager;
import top.bogey.touch_tool_pro.MainApplication;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.bean.task.TaskRunnable;

// Registered with the application while connected; it takes the screen and runs tasks one at a time.
public final class MainAccessibilityService extends AccessibilityService {
    /**
     * Static, so the UI can observe the state without holding the service. setValue must run on
     * the main thread, where these lifecycle callbacks run.
     */
    public static final MutableLiveData<Boolean> serviceEnabled = new MutableLiveData<>(false);
    private final SerialExecutor taskExecutor = new SerialExecutor(new ThreadExecutor(0));

    public static boolean isServiceEnabled() {
        // A null value counts as disabled.
        return Boolean.TRUE.equals(serviceEnabled.getValue());
    }

    @Override
    protected void onServiceConnected() {
        MainApplication.instance.setService(this);
        serviceEnabled.setValue(true);
    }

    // Its floating windows go with it.
    @Override
    public void onDestroy() {
        FloatWindowManager.helpers.clear();
        serviceEnabled.setValue(false);
        MainApplication.instance.setService(null);
        super.onDestroy();
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    @Override
    public void onInterrupt() {
    }

    public void runTask(Task task) {
        // Each call wraps the task in a new TaskRunnable and queues it behind any earlier ones.
        taskExecutor.execute(new TaskRunnable(task));
    }

    // Gives callback a copy of the screen that can be read, or null when it cannot be taken.
    public void captureScreen(Consumer<Bitmap> callback) {
        takeScreenshot(Display.DEFAULT_DISPLAY, getMainExecutor(), new TakeScreenshotCallback() {
            @Override
            public void onSuccess(ScreenshotResult result) {
                // The screenshot's hardware buffer is wrapped rather than copied.
                // wrapHardwareBuffer returns null when it cannot use the buffer.
                Bitmap bitmap = Bitmap.wrapHardwareBuffer(result.getHardwareBuffer(), result.getColorSpace());
                // Copying to ARGB_8888 gives a software bitmap whose pixels can be read, which a
                // hardware bitmap does not allow.
                callback.accept(bitmap == null ? null : bitmap.copy(Bitmap.Config.ARGB_8888, false));
            }

            @Override
            public void onFailure(int errorCode) {
                callback.accept(null);
            }
        });
    }
}
