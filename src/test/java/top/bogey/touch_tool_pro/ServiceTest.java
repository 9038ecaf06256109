/*
 * Robolectric tests of what runs on MainAccessibilityService: the floating toast host, the colour,
 * image and touch pickers, the touch recorder, and tasks whose cards show on MainActivity. Before
 * each test, connect sets up and connects a fresh service with screenshots made to fail, so
 * pickers get a painted bitmap through DelegatingRunnable instead. Time moves only through idle on
 * the main looper.
 */
package top.bogey.touch_tool_pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.os.Looper;
import android.os.SystemClock;
import android.view.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.*;

import app.executor.DelegatingRunnable;
import floattoast.*;
import floatwindow.FloatWindowManager;
import top.bogey.touch_tool_pro.bean.base.SaveRepository;
import top.bogey.touch_tool_pro.bean.pin.pins.*;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.service.MainAccessibilityService;
import top.bogey.touch_tool_pro.ui.picker.*;
import touchrecord.TouchRecordFloatView;

// What runs on the accessibility service: the floating toast, the screen pickers and tasks.
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {
    private MainAccessibilityService service;

    @Before
    public void connect() {
        service = Robolectric.setupService(MainAccessibilityService.class);
        // The stand-in screenshot's buffer cannot be wrapped as a bitmap, so the screen comes as none.
        shadowOf(service).setTakeScreenshotErrorCode(1);
        // onServiceConnected is protected and setupService does not call it, so it is invoked by
        // reflection after the screenshot failure is set.
        ReflectionHelpers.callInstanceMethod(service, "onServiceConnected");
    }

    /**
     * Moves the main looper's clock forward by ms and runs every posted task due by then; idle(0)
     * runs only what is due now.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void toastReusesOneFloatingWindowThenFallsBackToSystemToast() {
        ToastHostView host = new ToastHostView(service);
        // Two messages in a row share one FloatToastView, found by its class name, and the second
        // text replaces the first.
        host.showToast("one");
        host.showToast("two");
        idle(0);
        FloatToastView toast = (FloatToastView) FloatWindowManager.findView(FloatToastView.class.getName());
        assertEquals("two", toast.binding.messageText.getText().toString());
        assertTrue(toast.isAttachedToWindow());
        // The toast is still shown 1000 ms after the last message and gone by 1600 ms, with no
        // platform Toast raised meanwhile.
        idle(1000);
        assertEquals(View.VISIBLE, toast.getVisibility());
        idle(600);
        assertEquals(View.GONE, toast.getVisibility());
        assertNull(ShadowToast.getLatestToast());
        // A message after hiding shows the same view again rather than adding a window.
        host.showToast("again");
        idle(0);
        assertSame(toast, FloatWindowManager.findView(FloatToastView.class.getName()));
        assertEquals(View.VISIBLE, toast.getVisibility());

        // Once the service is destroyed, showToast falls back to a platform Toast with the text.
        service.onDestroy();
        host.showToast("three");
        idle(0);
        assertEquals("three", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Fills the rectangle, right and bottom excluded, in a row-major array; Rect(20, 30, 30, 40)
     * sets x 20..29 on rows 30..39, each row starting at y * width + 20.
     */
    private static void paint(int[] pixels, int width, Rect area, int color) {
        for (int y = area.top; y < area.bottom; y++) Arrays.fill(pixels, y * width + area.left, y * width + area.right, color);
    }

    @Test
    public void pickersMarkWhereColourAndImageAreAndRecordTouches() {
        Point size = top.bogey.touch_tool_pro.utils.DisplayUtils.getScreenSize(service);
        int[] pixels = new int[size.x * size.y];
        Arrays.fill(pixels, Color.WHITE);
        // A 10 by 10 red block, a 2 by 2 red block and a 10 by 5 blue block on white; the colour
        // picker must report only the first red block.
        paint(pixels, size.x, new Rect(20, 30, 30, 40), Color.RED);
        paint(pixels, size.x, new Rect(100, 100, 102, 102), Color.RED);
        paint(pixels, size.x, new Rect(60, 70, 70, 75), Color.BLUE);
        Bitmap screen = Bitmap.createBitmap(pixels, size.x, size.y, Bitmap.Config.ARGB_8888);
        ColorPickerFloatView colorPicker = new ColorPickerFloatView(service, new PinColor(Color.RED, 50, 200));
        colorPicker.show();
        idle(0);
        // Screenshots fail after connect, so the painted screen is handed to the picker by running
        // the kind-15 runnable here on the test thread.
        new DelegatingRunnable(colorPicker, 15, screen).run();
        assertEquals(List.of(new Rect(20, 30, 30, 40)), colorPicker.matches);

        // The image is cut at (55, 65), 20 wide and 15 high, so it holds the blue block with a
        // white margin; the marked area is therefore Rect(55, 65, 55 + 20, 65 + 15).
        ImagePickerFloatView imagePicker = new ImagePickerFloatView(service, new PinImage(Bitmap.createBitmap(screen, 55, 65, 20, 15)));
        imagePicker.show();
        idle(0);
        new DelegatingRunnable(imagePicker, 16, screen).run();
        assertTrue(imagePicker.isMarked);
        assertEquals(new Rect(55, 65, 75, 80), imagePicker.pickArea);
        // Green appears nowhere on the painted screen, so this picker must leave isMarked false.
        Bitmap green = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        green.eraseColor(Color.GREEN);
        ImagePickerFloatView absent = new ImagePickerFloatView(service, new PinImage(green));
        absent.show();
        idle(0);
        new DelegatingRunnable(absent, 16, screen).run();
        assertFalse(absent.isMarked);

        PinTouch touch = new PinTouch();
        TouchRecordFloatView recorder = new TouchRecordFloatView(service, touch);
        recorder.show();
        long now = SystemClock.uptimeMillis();
        // A down at (10, 20) and an up at (30, 40) give two records, the second holding only the
        // up point.
        recorder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 20, 0));
        recorder.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 30, 40, 0));
        idle(0);
        assertEquals(2, touch.records.size());
        assertEquals(List.of(new Point(30, 40)), touch.records.get(1).points);
        PinTouch picked = new PinTouch();
        TouchPickerFloatView picker = new TouchPickerFloatView(service, picked);
        picker.show();
        picker.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 5, 6, 0));
        idle(0);
        assertEquals(List.of(new Point(5, 6)), picked.records.get(0).points);
    }

    @Test
    public void tasksRunOneAfterAnotherAndTheirCardsFollow() throws Exception {
        SaveRepository.getInstance().tasks.clear();
        Task first = new Task("First", null), second = new Task("Second", null);
        SaveRepository.getInstance().tasks.put(first.id, first);
        SaveRepository.getInstance().tasks.put(second.id, second);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View content = activity.findViewById(android.R.id.content);
        // The card is set running by hand and the update delivered through the kind-3 runnable on
        // the list view, so the list reads running before any task starts.
        first.running = true;
        new DelegatingRunnable(((ViewGroup) content).getChildAt(0), 3, new top.bogey.touch_tool_pro.bean.task.TaskRunnable(first)).run();
        idle(0);
        assertEquals("First: running | Second: idle", MainActivityTest.texts(content));
        service.runTask(first);
        service.runTask(second);
        // The real-time sleep gives both runTask calls time to finish before idle(0) runs what
        // they posted to the main looper; both cards then read idle again.
        Thread.sleep(300);
        idle(0);
        assertEquals("First: idle | Second: idle", MainActivityTest.texts(content));
    }
}
