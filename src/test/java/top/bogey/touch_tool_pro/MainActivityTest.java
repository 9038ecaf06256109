/*
 * Robolectric test that seeds the shared SaveRepository with one task, starts MainActivity and,
 * reading the screen as text, checks that the task list is shown first and that a click on the
 * task's card replaces it with the blueprint view. The static helpers walk the view tree
 * depth-first and are shared with ServiceTest, which reads task cards through texts.
 */
package top.bogey.touch_tool_pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import top.bogey.touch_tool_pro.bean.base.SaveRepository;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.ui.blueprint.CardLayoutView;
import top.bogey.touch_tool_pro.ui.task.TaskView;

// The start: the launcher shows the task list; a task's card opens its blueprint. Printed is what
// the screen shows.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherShowsTasksAndOpensBlueprint() {
        // The repository is a singleton, so it is emptied first; a task left by another test would
        // add a card and change the joined text.
        SaveRepository.getInstance().tasks.clear();
        Task task = new Task("Morning", null);
        SaveRepository.getInstance().tasks.put(task.id, task);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        View content = activity.findViewById(android.R.id.content);
        System.out.println(texts(content));
        assertTrue(((ViewGroup) content).getChildAt(0) instanceof TaskView);
        assertEquals("Morning: idle", texts(content));

        TextView card = find(content, "Morning: idle");
        card.performClick();
        assertTrue(((ViewGroup) content).getChildAt(0) instanceof CardLayoutView);
        System.out.println(texts(content));
    }

    /**
     * A TextView gives its own text and ends the descent, so an EditText or Button counts as one
     * leaf; a ViewGroup joins its children's non-empty results with " | ", e.g. two cards give
     * "First: running | Second: idle"; any other view gives an empty string.
     */
    static String texts(View view) {
        if (view instanceof TextView text) return text.getText().toString();
        StringBuilder all = new StringBuilder();
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = texts(group.getChildAt(i));
                if (!child.isEmpty()) all.append(all.length() == 0 ? "" : " | ").append(child);
            }
        }
        return all.toString();
    }

    /**
     * Every EditText at or below view, in depth-first order, view itself first when it is one.
     */
    static List<EditText> edits(View view) {
        List<EditText> all = new ArrayList<>();
        if (view instanceof EditText edit) all.add(edit);
        if (view instanceof ViewGroup group) for (int i = 0; i < group.getChildCount(); i++) all.addAll(edits(group.getChildAt(i)));
        return all;
    }

    /**
     * First TextView in depth-first order whose text equals text exactly, or null when none does.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView found && text.contentEquals(found.getText())) return found;
        if (view instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView child = find(group.getChildAt(i), text);
                if (child != null) return child;
            }
        }
        return null;
    }
}
