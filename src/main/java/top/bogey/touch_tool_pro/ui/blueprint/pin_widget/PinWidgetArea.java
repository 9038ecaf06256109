/*
 * Shows an area's four edges, resolved against the context, as four input fields.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;
import android.graphics.Rect;

import top.bogey.touch_tool_pro.bean.pin.pins.PinArea;

// Edits the left, top, right and bottom of an area.
public final class PinWidgetArea extends PinWidgetBase {
    public PinWidgetArea(Context context, PinArea pinArea) {
        super(context, pinArea);
        Rect area = pinArea.getArea(context);
        // Each watcher's index follows this order: 0 left, 1 top, 2 right, 3 bottom.
        int[] edges = {area.left, area.top, area.right, area.bottom};
        for (int i = 0; i < edges.length; i++) addInput(String.valueOf(edges[i]), new AreaEdgeWatcher(this, i));
    }
}
