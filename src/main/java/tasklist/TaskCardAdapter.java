package tasklist;

import android.content.Context;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;

import e1.g0_2;
import e1.g1_2;
import top.bogey.touch_tool_pro.MainActivity;
import top.bogey.touch_tool_pro.MainApplication;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.beta.R;
import top.bogey.touch_tool_pro.service.MainAccessibilityService;

// A card per task, with its run state: a click opens its blueprint, a long click runs it.
public final class TaskCardAdapter extends g0_2 {
    public final ArrayList<Task> tasks;

    public TaskCardAdapter(ArrayList<Task> tasks) {
        this.tasks = tasks;
    }

    @Override
    public int a() {
        return tasks.size();
    }

    @Override
    public void g(g1_2 holder, int position) {
        Task task = tasks.get(position);
        TextView card = (TextView) holder.itemView;
        Context context = card.getContext();
        card.setText(context.getString(R.string.task_card, task.title, context.getString(task.running ? R.string.task_running : R.string.task_idle)));
        card.setOnClickListener(view -> ((MainActivity) context).showBlueprint(task));
        card.setOnLongClickListener(view -> {
            MainAccessibilityService service = MainApplication.instance.getService();
            if (service != null) service.runTask(task);
            return service != null;
        });
    }

    @Override
    public g1_2 h(RecyclerView parent, int viewType) {
        return new g1_2(new MaterialTextView(parent.getContext(), null));
    }

    // Shows the task's state again on its card.
    public void onChanged(Task task) {
        int position = tasks.indexOf(task);
        if (position >= 0) e(position);
    }
}
