/*
 * Stores the id of the task picked in a spinner as the task pin's start id. The selected position
 * indexes taskIds directly, so that list must follow the adapter's item order and length. Clearing
 * the selection changes nothing.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import top.bogey.touch_tool_pro.bean.pin.pins.PinTask;

public final class StartTaskSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ArrayList taskIds;
    public final PinWidgetTask widget;

    public StartTaskSelectionListener(PinWidgetTask pinWidgetTask, ArrayList taskIds) {
        this.widget = pinWidgetTask;
        this.taskIds = taskIds;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        ((PinTask) this.widget.pinObject).setStartId((String) this.taskIds.get(position));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
