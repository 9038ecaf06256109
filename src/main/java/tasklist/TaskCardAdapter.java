/*
 * Adapter over the caller's task list, used as given rather than copied. Each row is a plain
 * MaterialTextView showing the title and whether the task is running. A click calls MainActivity,
 * so the card's context must be that activity. A long click goes to the accessibility service held
 * by MainApplication. Callers use onChanged to redraw a card after a task's running flag changes.
 */
package tasklist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import top.bogey.touch_tool_pro.MainActivity;
import top.bogey.touch_tool_pro.MainApplication;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.beta.R;
import top.bogey.touch_tool_pro.service.MainAccessibilityService;

// A card per task, with its run state: a click opens its blueprint, a long click runs it.
public final class TaskCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList<Task> tasks;

    public TaskCardAdapter(ArrayList<Task> tasks) {
        this.tasks = tasks;
    }

    @Override
    public int getItemCount() {
        return tasks.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Task task = tasks.get(position);
        TextView card = (TextView) holder.itemView;
        Context context = card.getContext();
        card.setText(context.getString(R.string.task_card, task.title, context.getString(task.running ? R.string.task_running : R.string.task_idle)));
        card.setOnClickListener(view -> ((MainActivity) context).showBlueprint(task));
        // Returns false when no service is connected, so the long press is not consumed and the
        // task does not run.
        card.setOnLongClickListener(view -> {
            MainAccessibilityService service = MainApplication.instance.getService();
            if (service != null) service.runTask(task);
            return service != null;
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new MaterialTextView(parent.getContext(), null)) {
        };
    }

    // Shows the task's state again on its card.
    public void onChanged(Task task) {
        // indexOf matches with equals; a task not in the list is ignored.
        int position = tasks.indexOf(task);
        if (position >= 0) notifyItemChanged(position);
    }
}
