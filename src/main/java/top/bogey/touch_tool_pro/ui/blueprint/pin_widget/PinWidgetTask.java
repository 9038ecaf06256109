/*
 * Shows two spinners for a task pin. The first lists every task in the save repository by title.
 * Choosing a task fills the second spinner with that task's start actions. Row positions map back
 * to ids through lists built in the same order as the spinner rows. The selection listeners are
 * given those lists, so a row index can be turned back into an id.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.util.ArrayList;

import top.bogey.touch_tool_pro.bean.action.Action;
import top.bogey.touch_tool_pro.bean.base.SaveRepository;
import top.bogey.touch_tool_pro.bean.pin.pins.PinTask;
import top.bogey.touch_tool_pro.bean.task.Task;

// Picks a saved task, then one of its start cards.
public final class PinWidgetTask extends PinWidgetBase {
    public final Spinner taskSpinner, startSpinner;

    public PinWidgetTask(Context context, PinTask pinTask) {
        super(context, pinTask);
        taskSpinner = new Spinner(context);
        startSpinner = new Spinner(context);
        addView(taskSpinner);
        addView(startSpinner);
        ArrayList<String> taskIds = new ArrayList<>(), titles = new ArrayList<>();
        // Copied into a list so each task sits at the same index as its id and title. The map's
        // iteration order sets the row order.
        ArrayList<Task> tasks = new ArrayList<>(SaveRepository.getInstance().tasks.values());
        for (Task task : tasks) {
            taskIds.add(task.id);
            titles.add(task.title);
        }
        taskSpinner.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, titles));
        // indexOf gives -1 for an unset or unknown task id, so Math.max falls back to the first
        // row.
        taskSpinner.setSelection(Math.max(0, taskIds.indexOf(pinTask.getTaskId())));
        taskSpinner.setOnItemSelectedListener(new TaskSelectionListener(this, taskIds, tasks));
    }

    // Lists the start cards of task.
    public static void onTaskChanged(PinWidgetTask widget, Task task) {
        ArrayList<String> startIds = new ArrayList<>(), titles = new ArrayList<>();
        for (Action action : task.actions.values()) {
            // Only actions whose type is flagged start are offered. An action with no type is
            // skipped before its flag is read.
            if (action.type == null || !action.type.start) continue;
            startIds.add(action.id);
            titles.add(action.getTitle(widget.context));
        }
        widget.startSpinner.setAdapter(new ArrayAdapter<>(widget.context, android.R.layout.simple_spinner_item, titles));
        // Same fallback as for tasks: an unknown start id selects row 0, while an empty task
        // leaves the spinner with no rows.
        widget.startSpinner.setSelection(Math.max(0, startIds.indexOf(((PinTask) widget.pinObject).getStartId())));
        widget.startSpinner.setOnItemSelectedListener(new StartTaskSelectionListener(widget, startIds));
    }
}
