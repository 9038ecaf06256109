/*
 * Each constant holds its title resource, whether it starts a task, and one Supplier per pin in
 * the card's pin order. create calls every supplier anew, so two actions of one type never share
 * pin or value objects.
 */
package top.bogey.touch_tool_pro.bean.action;

import java.util.function.Supplier;

import top.bogey.touch_tool_pro.bean.pin.Pin;
import top.bogey.touch_tool_pro.bean.pin.PinSubType;
import top.bogey.touch_tool_pro.bean.pin.pins.PinArea;
import top.bogey.touch_tool_pro.bean.pin.pins.PinFloat;
import top.bogey.touch_tool_pro.bean.pin.pins.PinInteger;
import top.bogey.touch_tool_pro.bean.pin.pins.PinLong;
import top.bogey.touch_tool_pro.bean.pin.pins.PinNodePath;
import top.bogey.touch_tool_pro.bean.pin.pins.PinObject;
import top.bogey.touch_tool_pro.bean.pin.pins.PinPoint;
import top.bogey.touch_tool_pro.bean.pin.pins.PinString;
import top.bogey.touch_tool_pro.bean.pin.pins.PinTask;
import top.bogey.touch_tool_pro.bean.pin.pins.PinValueArea;
import top.bogey.touch_tool_pro.beta.R;

// The built-in actions and the pins each one has. Start types begin a task.
public enum ActionType {
    /**
     * MANUAL_START's only pin is an output holding a plain PinObject, so it takes no input.
     */
    MANUAL_START(R.string.action_manual_start, true, () -> new Pin(null, new PinObject(), true)),
    TIME_START(R.string.action_time_start, true, () -> in(new PinLong(PinSubType.DATE, 0)),
            () -> in(new PinLong(PinSubType.TIME, 0)), () -> in(new PinLong(PinSubType.PERIODIC, 0))),
    /**
     * DELAY's single input starts spanning its whole range, low 0 and high 10000, moving in steps
     * of 100.
     */
    DELAY(R.string.action_delay, false, () -> in(new PinValueArea(0, 10000, 100))),
    CLICK_POINT(R.string.action_click_point, false, () -> in(new PinPoint())),
    CLICK_AREA(R.string.action_click_area, false, () -> in(new PinArea())),
    CLICK_NODE(R.string.action_click_node, false, () -> in(new PinNodePath("")),
            () -> in(new PinString(PinSubType.NODE_ID, ""))),
    OPEN_URL(R.string.action_open_url, false, () -> in(new PinString(PinSubType.URL, ""))),
    OPEN_SHORTCUT(R.string.action_open_shortcut, false, () -> in(new PinString(PinSubType.SHORTCUT, ""))),
    PLAY_RINGTONE(R.string.action_play_ringtone, false, () -> in(new PinString(PinSubType.RINGTONE, ""))),
    RUN_TASK(R.string.action_run_task, false, () -> in(new PinTask())),
    REPEAT(R.string.action_repeat, false, () -> in(new PinInteger(1))),
    /**
     * ADD takes two float inputs and has one float output, all starting at 0.
     */
    ADD(R.string.action_add, false, () -> in(new PinFloat(0)), () -> in(new PinFloat(0)),
            () -> new Pin(null, new PinFloat(0), true));

    public final int title;
    public final boolean start;
    private final Supplier<Pin>[] pins;

    @SafeVarargs
    ActionType(int title, boolean start, Supplier<Pin>... pins) {
        this.title = title;
        this.start = start;
        this.pins = pins;
    }

    /**
     * Every pin built here is an untitled input.
     */
    private static Pin in(PinObject value) {
        return new Pin(null, value, false);
    }

    // A new action of this type, with new pins.
    public Action create() {
        // For example, TIME_START has three suppliers, so create returns an action with three new
        // PinLong inputs (DATE, TIME, PERIODIC), each at 0. Its title is null because the type
        // supplies it.
        Pin[] newPins = new Pin[pins.length];
        for (int i = 0; i < pins.length; i++) newPins[i] = pins[i].get();
        return new Action(this, null, newPins);
    }
}
