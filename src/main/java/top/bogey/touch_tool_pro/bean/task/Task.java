/*
 * Holds one task's data: its actions in insertion order keyed by action id, its functions and its
 * named variables. The constructor seeds the action map with a fresh manual start action.
 * Blueprint views edit that map directly, and TaskRunnable sets the running flag.
 */
package top.bogey.touch_tool_pro.bean.task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.UUID;

import top.bogey.touch_tool_pro.bean.action.Action;
import top.bogey.touch_tool_pro.bean.action.ActionType;
import top.bogey.touch_tool_pro.bean.function.Function;
import top.bogey.touch_tool_pro.bean.pin.pins.PinObject;

// A saved task: its cards, starting with a manual start, its functions and variables; tag names
// the page of the task list it is on, and running is true while it runs.
public final class Task {
    /**
     * A new random UUID for every instance, so two tasks with the same title and tag still differ.
     */
    public final String id = UUID.randomUUID().toString();
    public final String title, tag;
    public final LinkedHashMap<String, Action> actions = new LinkedHashMap<>();
    private final ArrayList<Function> functions = new ArrayList<>();
    private final HashMap<String, PinObject> vars = new HashMap<>();
    /**
     * Volatile, so a write from the executor thread that runs the task is seen by other threads.
     */
    public volatile boolean running;

    public Task(String title, String tag) {
        this.title = title;
        this.tag = tag;
        Action start = ActionType.MANUAL_START.create();
        actions.put(start.id, start);
    }

    public ArrayList<Function> getFunctions() {
        return functions;
    }

    public HashMap<String, PinObject> getVars() {
        return vars;
    }
}
