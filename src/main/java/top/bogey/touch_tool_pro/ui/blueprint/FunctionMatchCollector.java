/*
 * A Consumer fed a task's functions one at a time. It appends each function for which SelectView
 * reports a pin of the wanted class and direction to a list the caller owns.
 */
package top.bogey.touch_tool_pro.ui.blueprint;

import java.util.ArrayList;
import java.util.function.Consumer;

import app.ui.picker.SelectView;
import top.bogey.touch_tool_pro.bean.function.Function;

// Collects a task's functions that have a pin matching varClass in direction out.
public final class FunctionMatchCollector implements Consumer<Function> {
    public final Class<?> varClass;
    public final boolean out;
    public final ArrayList functions;

    public FunctionMatchCollector(SelectView selectView, Class<?> varClass, boolean out, ArrayList functions) {
        this.varClass = varClass;
        this.out = out;
        this.functions = functions;
    }

    @Override
    public void accept(Function function) {
        // The list is shared and raw, so results are appended after whatever the caller already
        // put in it.
        if (SelectView.hasMatchingPin(function, varClass, out)) functions.add(function);
    }
}
