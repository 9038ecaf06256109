/*
 * Shows a point's x and y, resolved against the context, as two fields whose
 * PointCoordinateWatchers get 0 for x and 1 for y.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;

import top.bogey.touch_tool_pro.bean.pin.pins.PinPoint;

// Edits the x and y of a point.
public final class PinWidgetPoint extends PinWidgetBase {
    public PinWidgetPoint(Context context, PinPoint pinPoint) {
        super(context, pinPoint);
        addInput(String.valueOf(pinPoint.getX(context)), new PointCoordinateWatcher(this, 0));
        addInput(String.valueOf(pinPoint.getY(context)), new PointCoordinateWatcher(this, 1));
    }
}
