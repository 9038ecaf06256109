/*
 * Used with Map.forEach over maps from variable names to values. It turns each compatible variable
 * into a new pin that carries the variable's value object.
 */
package top.bogey.touch_tool_pro.ui.blueprint;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import top.bogey.touch_tool_pro.bean.pin.Pin;
import top.bogey.touch_tool_pro.bean.pin.pins.PinObject;

/**
 * Collects, as pins named after them in direction out, the variables whose value is a subtype or
 * a supertype of varClass. kind names where they come from: 0 global, 1 function, 2 task.
 */
public final class VariableMatchCollector implements BiConsumer<String, PinObject> {
    public final Class<?> varClass;
    public final ArrayList variables;
    public final boolean out;
    public final int kind;

    public VariableMatchCollector(Class<?> varClass, ArrayList variables, boolean out, int kind) {
        this.varClass = varClass;
        this.variables = variables;
        this.out = out;
        this.kind = kind;
    }

    @Override
    public void accept(String name, PinObject value) {
        // The check runs in both directions: a PinString variable matches a varClass of PinObject
        // and the other way round, while two unrelated sibling types do not.
        if (value.getClass().isAssignableFrom(varClass) || varClass.isAssignableFrom(value.getClass())) {
            // The pin holds the variable's own value object, not a copy made here.
            variables.add(new Pin(name, value, out));
        }
    }
}
