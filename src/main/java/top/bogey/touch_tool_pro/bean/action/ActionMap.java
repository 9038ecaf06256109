/*
 * Each group holds a string resource for its heading and its built-in ActionTypes in picker order.
 * getTypes returns the enum's own array, so callers must not change it. A group with no types
 * gives an empty array, not null.
 */
package top.bogey.touch_tool_pro.bean.action;

import static top.bogey.touch_tool_pro.bean.action.ActionType.*;

import top.bogey.touch_tool_pro.beta.R;

// The groups of the action picker, in the order shown. CUSTOM, VARIABLE and EXIST_CARD hold no
// built-in types: the picker fills them.
public enum ActionMap {
    CUSTOM(R.string.group_custom),
    START(R.string.group_start, MANUAL_START, TIME_START),
    NORMAL(R.string.group_normal, DELAY, CLICK_POINT, CLICK_AREA, CLICK_NODE, OPEN_URL, OPEN_SHORTCUT, PLAY_RINGTONE, RUN_TASK),
    LOGIC(R.string.group_logic, REPEAT, ADD),
    VARIABLE(R.string.group_variable),
    EXIST_CARD(R.string.group_exist_card);

    public final int title;
    private final ActionType[] types;

    ActionMap(int title, ActionType... types) {
        this.title = title;
        this.types = types;
    }

    public ActionType[] getTypes() {
        return types;
    }
}
