/*
 * Handles a task spinner selection by storing the chosen task id on the PinTask and then passing
 * the matching Task to the widget's onTaskChanged. taskIds and tasks are read at the same
 * position, so both lists must follow the adapter's order and length.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

import top.bogey.touch_tool_pro.bean.pin.pins.PinTask;
import top.bogey.touch_tool_pro.bean.task.Task;

public final class TaskSelectionListener implements AdapterView.OnItemSelectedListener {
    public final ArrayList taskIds;
    public final ArrayList tasks;
    public final PinWidgetTask widget;

    public TaskSelectionListener(PinWidgetTask pinWidgetTask, ArrayList taskIds, ArrayList tasks) {
        this.widget = pinWidgetTask;
        this.taskIds = taskIds;
        this.tasks = tasks;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        PinWidgetTask pinWidgetTask = this.widget;
        ((PinTask) pinWidgetTask.pinObject).setTaskId((String) this.taskIds.get(position));
        // The id is set first, so when onTaskChanged runs the pin already points at the new task.
        PinWidgetTask.onTaskChanged(pinWidgetTask, (Task) this.tasks.get(position));
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
