/*
 * Full-screen touch recorder for a touch pin, with kind 18 unless a subclass passes its own. Each
 * touch event becomes the set of finger points in screen coordinates, which is handed to deliver.
 * addRecord appends to the pin's records. refreshTouches replaces the points drawn as circles,
 * each shifted by the view's screen position.
 */
package touchrecord;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;

import java.util.HashSet;

import top.bogey.touch_tool_pro.bean.pin.pins.PinTouch;
import top.bogey.touch_tool_pro.ui.picker.PickerFloatView;

// Records touches into the pin: each touch event gives the points of the fingers on the screen.
public class TouchRecordFloatView extends PickerFloatView {
    public final PinTouch pinTouch;
    /**
     * The time, from System.currentTimeMillis, that move events are throttled against.
     */
    public long lastTime;
    private HashSet<Point> touches = new HashSet<>();

    public TouchRecordFloatView(Context context, PinTouch pinTouch) {
        this(context, pinTouch, 18);
    }

    protected TouchRecordFloatView(Context context, PinTouch pinTouch, int kind) {
        super(context, kind);
        this.pinTouch = pinTouch;
    }

    // Touches, not the screen, are what is picked.
    @Override
    protected void onShown() {
    }

    public void addRecord(PinTouch.TouchRecord record) {
        pinTouch.records.add(record);
    }

    public void refreshTouches(HashSet<Point> touches) {
        // The set is kept, not copied, so changing it afterwards changes what the next draw shows.
        this.touches = touches;
        refreshUi();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Moves are taken at most once a record's time, 100 ms; downs and ups always are.
        if (event.getActionMasked() == MotionEvent.ACTION_MOVE && System.currentTimeMillis() - lastTime < 100) return true;
        HashSet<Point> points = new HashSet<>();
        // getRawX and getRawY give screen coordinates for each pointer, not view coordinates.
        for (int i = 0; i < event.getPointerCount(); i++) points.add(new Point((int) event.getRawX(i), (int) event.getRawY(i)));
        deliver(points);
        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Screen points minus the view's screen position, filled in by show, give view
        // coordinates; the radius is 24 pixels.
        for (Point point : touches) canvas.drawCircle(point.x - location[0], point.y - location[1], 24, markPaint);
    }
}
