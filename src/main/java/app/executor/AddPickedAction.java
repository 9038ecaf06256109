/*
 * Turns whatever the action picker hands over into an Action and adds it to the given
 * CardLayoutView. An ActionType is built afresh with new pins, a Pin is wrapped in a typeless
 * action, and anything else must already be an Action or the cast fails.
 */
package app.executor;

import java.util.function.BiConsumer;

import top.bogey.touch_tool_pro.bean.action.Action;
import top.bogey.touch_tool_pro.bean.action.ActionType;
import top.bogey.touch_tool_pro.bean.pin.Pin;
import top.bogey.touch_tool_pro.ui.blueprint.CardLayoutView;

// Kind 24 adds what is picked in the action picker to the blueprint: a new action of a built-in
// type, a card for a variable's pin, or the function or card itself.
public final class AddPickedAction implements BiConsumer<CardLayoutView, Object> {
    public final int kind;

    public AddPickedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(CardLayoutView cardLayoutView, Object picked) {
        Action action;
        if (picked instanceof ActionType type) action = type.create();
        else if (picked instanceof Pin pin) action = new Action(null, pin.title, pin);
        else action = (Action) picked;
        cardLayoutView.addAction(action);
    }
}
