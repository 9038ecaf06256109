/*
 * Groups the saved tasks by tag and shows each group as one page of a pager. Each page is a
 * RecyclerView of task cards. The tasks are read once, when the view is built, so later repository
 * changes show only in a new TaskView. The view is listed in the shared static views set while
 * attached to a window and taken out on detach.
 */
package top.bogey.touch_tool_pro.ui.task;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import tasklist.TaskCardAdapter;
import top.bogey.touch_tool_pro.bean.base.SaveRepository;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.beta.databinding.ViewTaskBinding;

// The task list: a page of task cards for each tag, in the order the tags first come.
public final class TaskView extends FrameLayout {
    // The task lists on screen; each run of a task reports to them.
    public static final CopyOnWriteArraySet<TaskView> views = new CopyOnWriteArraySet<>();
    public final ViewTaskBinding binding;

    public TaskView(Context context) {
        super(context);
        binding = ViewTaskBinding.inflate(LayoutInflater.from(context), this);
        LinkedHashMap<String, ArrayList<Task>> pages = new LinkedHashMap<>();
        for (Task task : SaveRepository.getInstance().tasks.values()) {
            // String.valueOf keeps a task with no tag from failing here, and all such tasks share
            // one page.
            pages.computeIfAbsent(String.valueOf(task.tag), tag -> new ArrayList<>()).add(task);
        }
        // Turned into a list so a pager position picks its page directly.
        ArrayList<ArrayList<Task>> pageTasks = new ArrayList<>(pages.values());
        binding.pager.setAdapter(new RecyclerView.Adapter<>() {
            @Override
            public int getItemCount() {
                return pageTasks.size();
            }

            // Each bind gives the page's RecyclerView a new card adapter for that page's tasks, so
            // a recycled page never keeps another tag's cards.
            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((RecyclerView) holder.itemView).setAdapter(new TaskCardAdapter(pageTasks.get(position)));
            }

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                // Each page is a bare RecyclerView. The empty anonymous subclass is needed because
                // ViewHolder is abstract.
                return new RecyclerView.ViewHolder(new RecyclerView(parent.getContext())) {
                };
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Held only while attached, so the static set does not keep a view that has left the
        // screen. The copy-on-write set lets others iterate it while views are added or removed.
        views.add(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        views.remove(this);
        super.onDetachedFromWindow();
    }
}
