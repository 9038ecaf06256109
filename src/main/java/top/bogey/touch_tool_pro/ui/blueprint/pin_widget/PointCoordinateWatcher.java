/*
 * Writes the x or y coordinate of a point pin from the text typed into its field. The axis code
 * picks the coordinate: 0 is x, and any other value y. Only that coordinate is replaced. The other
 * is read from the PinPoint through the widget's context and passed back to setPoint unchanged.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;
import android.text.Editable;

import top.bogey.touch_tool_pro.bean.pin.pins.PinPoint;

public final class PointCoordinateWatcher extends watcher.SimpleTextWatcher {
    public final int axis;
    public final PinWidgetPoint widget;

    public PointCoordinateWatcher(PinWidgetPoint pinWidgetPoint, int axis) {
        this.axis = axis;
        this.widget = pinWidgetPoint;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.axis;
        PinWidgetPoint pinWidgetPoint = this.widget;
        switch (i) {
            case 0:
                try {
                    // Unparsable text, empty included, falls back to the current x. The comparison
                    // below then finds no change and nothing is stored, so clearing the field
                    // keeps x as it was.
                    i = Integer.parseInt(editable.toString());
                } catch (NumberFormatException unused) {
                    i = ((PinPoint) pinWidgetPoint.pinObject).getX(pinWidgetPoint.context);
                }
                // setPoint runs only when the typed value differs from the stored x, so
                // re-entering the same number causes no write.
                if (i != ((PinPoint) pinWidgetPoint.pinObject).getX(pinWidgetPoint.context)) {
                    PinPoint pinPoint = (PinPoint) pinWidgetPoint.pinObject;
                    Context context = pinWidgetPoint.context;
                    pinPoint.setPoint(context, i, pinPoint.getY(context));
                    return;
                }
                return;
            default:
                try {
                    i = Integer.parseInt(editable.toString());
                } catch (NumberFormatException unused2) {
                    // The same fallback applies to y: bad text yields the current y, and the point
                    // is left untouched.
                    i = ((PinPoint) pinWidgetPoint.pinObject).getY(pinWidgetPoint.context);
                }
                if (i != ((PinPoint) pinWidgetPoint.pinObject).getY(pinWidgetPoint.context)) {
                    PinPoint pinPoint = (PinPoint) pinWidgetPoint.pinObject;
                    Context context = pinWidgetPoint.context;
                    pinPoint.setPoint(context, pinPoint.getX(context), i);
                    return;
                }
                return;
        }
    }
}
