/*
 * Passes a null type to Action, so getTitle shows the given title. actions keeps the cards in
 * insertion order. getVars returns the live map of local values, which callers change in place.
 */
package top.bogey.touch_tool_pro.bean.function;

import java.util.HashMap;
import java.util.LinkedHashMap;

import top.bogey.touch_tool_pro.bean.action.Action;
import top.bogey.touch_tool_pro.bean.pin.Pin;
import top.bogey.touch_tool_pro.bean.pin.pins.PinObject;
import top.bogey.touch_tool_pro.bean.task.Task;

// A custom action: its pins are its parameters, its cards its blueprint. parent is the task it
// belongs to, or null for a global function.
public final class Function extends Action {
    public final Task parent;
    public final LinkedHashMap<String, Action> actions = new LinkedHashMap<>();
    private final HashMap<String, PinObject> vars = new HashMap<>();

    public Function(String title, Task parent, Pin... pins) {
        super(null, title, pins);
        this.parent = parent;
    }

    public Task getParent() {
        return parent;
    }

    public HashMap<String, PinObject> getVars() {
        return vars;
    }
}
