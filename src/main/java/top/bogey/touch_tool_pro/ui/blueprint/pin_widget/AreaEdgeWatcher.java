/*
 * Writes one edge of a rectangle pin's area from the text typed into an edit field. Each instance
 * is bound to one PinWidgetArea and one edge code. After every text change it parses the text as
 * an int and reads the current Rect from the PinArea through the widget's context. It then
 * replaces only the chosen edge and stores the Rect back with setArea.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.graphics.Rect;
import android.text.Editable;

import top.bogey.touch_tool_pro.bean.pin.pins.PinArea;

public final class AreaEdgeWatcher extends watcher.SimpleTextWatcher {
    /**
     * Edge selector: 0 is left, 1 top, 2 right, and any other value bottom.
     */
    public final int edge;
    public final PinWidgetArea widget;

    public AreaEdgeWatcher(PinWidgetArea area, int edge) {
        this.edge = edge;
        this.widget = area;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        int i = this.edge;
        PinWidgetArea pinWidgetArea = this.widget;
        switch (i) {
            case 0:
                int i2 = 0;
                // Null, empty or non-numeric text leaves the value at 0, so clearing the field
                // sets this edge to 0. Text such as "12a", or a number beyond int range, throws
                // and also stores 0.
                if (editable != null && editable.length() > 0) {
                    try {
                        i2 = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException unused) {
                    }
                }
                // The area is read fresh on each change, so the other three edges keep whatever
                // PinArea currently holds and only one edge is altered before writing back.
                Rect area = ((PinArea) pinWidgetArea.pinObject).getArea(pinWidgetArea.context);
                area.left = i2;
                ((PinArea) pinWidgetArea.pinObject).setArea(pinWidgetArea.context, area);
                return;
            case 1:
                int i3 = 0;
                if (editable != null && editable.length() > 0) {
                    try {
                        i3 = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException unused2) {
                    }
                }
                Rect area2 = ((PinArea) pinWidgetArea.pinObject).getArea(pinWidgetArea.context);
                area2.top = i3;
                ((PinArea) pinWidgetArea.pinObject).setArea(pinWidgetArea.context, area2);
                return;
            case 2:
                int i4 = 0;
                if (editable != null && editable.length() > 0) {
                    try {
                        i4 = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException unused3) {
                    }
                }
                Rect area3 = ((PinArea) pinWidgetArea.pinObject).getArea(pinWidgetArea.context);
                area3.right = i4;
                ((PinArea) pinWidgetArea.pinObject).setArea(pinWidgetArea.context, area3);
                return;
            // Any edge code other than 0, 1 or 2 lands here and edits the bottom edge.
            default:
                int i5 = 0;
                if (editable != null && editable.length() > 0) {
                    try {
                        i5 = Integer.parseInt(editable.toString());
                    } catch (NumberFormatException unused4) {
                    }
                }
                Rect area4 = ((PinArea) pinWidgetArea.pinObject).getArea(pinWidgetArea.context);
                area4.bottom = i5;
                ((PinArea) pinWidgetArea.pinObject).setArea(pinWidgetArea.context, area4);
                return;
        }
    }
}
