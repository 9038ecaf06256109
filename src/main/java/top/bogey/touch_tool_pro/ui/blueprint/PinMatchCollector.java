/*
 * A BiConsumer for Map.forEach over actions keyed by id. It appends each action that, according to
 * SelectView, has a pin matching varClass and direction to a list the caller owns.
 */
package top.bogey.touch_tool_pro.ui.blueprint;

import java.util.ArrayList;
import java.util.function.BiConsumer;

import app.ui.picker.SelectView;
import top.bogey.touch_tool_pro.bean.action.Action;

// Collects the actions of a map by id that have a pin matching varClass in direction out: kind 0
// the repository's functions, kind 1 the cards placed.
public final class PinMatchCollector implements BiConsumer<String, Action> {
    public final Class<?> varClass;
    public final boolean out;
    public final ArrayList actions;
    public final int kind;

    public PinMatchCollector(SelectView selectView, Class<?> varClass, boolean out, ArrayList actions, int kind) {
        this.varClass = varClass;
        this.out = out;
        this.actions = actions;
        this.kind = kind;
    }

    @Override
    public void accept(String id, Action action) {
        // The id key is not consulted; the match depends only on the action.
        if (SelectView.hasMatchingPin(action, varClass, out)) actions.add(action);
    }
}
