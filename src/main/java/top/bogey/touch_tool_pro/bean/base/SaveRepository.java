/*
 * One shared instance, made when the class loads, holds three maps that callers read and change
 * through the returned maps themselves. Tasks and functions keep insertion order; variables have
 * no set order.
 */
package top.bogey.touch_tool_pro.bean.base;

import java.util.HashMap;
import java.util.LinkedHashMap;

import top.bogey.touch_tool_pro.bean.function.Function;
import top.bogey.touch_tool_pro.bean.pin.pins.PinObject;
import top.bogey.touch_tool_pro.bean.task.Task;

// The saved tasks, global functions and global variables, by id (variables by name).
public final class SaveRepository {
    private static final SaveRepository instance = new SaveRepository();
    public final LinkedHashMap<String, Task> tasks = new LinkedHashMap<>();
    private final LinkedHashMap<String, Function> functions = new LinkedHashMap<>();
    private final HashMap<String, PinObject> variables = new HashMap<>();

    public static SaveRepository getInstance() {
        return instance;
    }

    public LinkedHashMap<String, Function> getAllFunctionActions() {
        return functions;
    }

    public HashMap<String, PinObject> getAllVariables() {
        return variables;
    }
}
