/*
 * Builds a vertical list of cards for the action map of a task or a function. The map is shared
 * with the model, so additions go straight into it. Each card shows an action's title and one row
 * per pin with a + button, and input pins also get a value widget when one exists. Pressing +
 * opens a dialog holding a SelectView that is given this view. addAction dismisses that dialog,
 * stores the action and appends its card.
 */
package top.bogey.touch_tool_pro.ui.blueprint;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.LinkedHashMap;

import app.ui.picker.SelectView;
import top.bogey.touch_tool_pro.bean.action.Action;
import top.bogey.touch_tool_pro.bean.action.ActionType;
import top.bogey.touch_tool_pro.bean.function.Function;
import top.bogey.touch_tool_pro.bean.pin.Pin;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.ui.blueprint.pin_widget.PinWidgetBase;

// The blueprint of a task or function: a card for each of its actions, with a widget for each
// pin that takes a value. A pin's + button opens the action picker for actions that can join it.
public final class CardLayoutView extends LinearLayout {
    private final Object functionContext;
    private final LinkedHashMap<String, Action> cardMap;
    // One action of each built-in type, to see which pins the type has.
    private final HashMap<ActionType, Action> tmpActions = new HashMap<>();
    private Dialog picker;

    public CardLayoutView(Context context, Object functionContext) {
        super(context);
        setOrientation(VERTICAL);
        this.functionContext = functionContext;
        // Any context that is not a Task must be a Function, or the cast throws
        // ClassCastException.
        cardMap = functionContext instanceof Task task ? task.actions : ((Function) functionContext).actions;
        for (ActionType type : ActionType.values()) tmpActions.put(type, type.create());
        cardMap.values().forEach(this::addCard);
    }

    public Object getFunctionContext() {
        return functionContext;
    }

    public HashMap<ActionType, Action> getTmpActions() {
        return tmpActions;
    }

    public LinkedHashMap<String, Action> getCardMap() {
        return cardMap;
    }

    // Closes the picker and places action as a card below the others, unless it is placed already.
    public void addAction(Action action) {
        if (picker != null) picker.dismiss();
        // Adding an action that is already in the map does nothing, so a card is never duplicated.
        if (cardMap.containsKey(action.id)) return;
        // y becomes the count before insertion. In a new task the first added action gets 1, after
        // the manual start at index 0.
        action.y = cardMap.size();
        cardMap.put(action.id, action);
        addCard(action);
    }

    private void addCard(Action action) {
        Context context = getContext();
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(VERTICAL);
        card.setTag(action);
        TextView title = new TextView(context);
        title.setText(action.getTitle(context));
        card.addView(title);
        for (Pin pin : action.getPins()) {
            LinearLayout row = new LinearLayout(context);
            Button add = new Button(context);
            add.setText("+");
            add.setOnClickListener(view -> openPicker(pin));
            row.addView(add);
            TextView pinTitle = new TextView(context);
            pinTitle.setText(pin.title);
            row.addView(pinTitle);
            // Output pins get no widget. Input pins get one only when PinWidgetBase.create knows
            // their value type.
            View widget = pin.isOut() ? null : PinWidgetBase.create(context, pin.value);
            if (widget != null) row.addView(widget);
            card.addView(row);
        }
        addView(card);
    }

    private void openPicker(Pin pin) {
        // Each press replaces the stored dialog, so addAction dismisses only the most recent one.
        picker = new Dialog(getContext());
        picker.setContentView(new SelectView(getContext(), this, pin.getPinClass(), !pin.isOut()));
        picker.show();
    }
}
