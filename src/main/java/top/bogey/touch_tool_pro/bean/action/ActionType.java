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
    MANUAL_START(R.string.action_manual_start, true, () -> new Pin(null, new PinObject(), true)),
    TIME_START(R.string.action_time_start, true, () -> new Pin(null, new PinLong(PinSubType.DATE, 0), false),
            () -> new Pin(null, new PinLong(PinSubType.TIME, 0), false), () -> new Pin(null, new PinLong(PinSubType.PERIODIC, 0), false)),
    DELAY(R.string.action_delay, false, () -> new Pin(null, new PinValueArea(0, 10000, 100), false)),
    CLICK_POINT(R.string.action_click_point, false, () -> new Pin(null, new PinPoint(), false)),
    CLICK_AREA(R.string.action_click_area, false, () -> new Pin(null, new PinArea(), false)),
    CLICK_NODE(R.string.action_click_node, false, () -> new Pin(null, new PinNodePath(""), false),
            () -> new Pin(null, new PinString(PinSubType.NODE_ID, ""), false)),
    OPEN_URL(R.string.action_open_url, false, () -> new Pin(null, new PinString(PinSubType.URL, ""), false)),
    OPEN_SHORTCUT(R.string.action_open_shortcut, false, () -> new Pin(null, new PinString(PinSubType.SHORTCUT, ""), false)),
    PLAY_RINGTONE(R.string.action_play_ringtone, false, () -> new Pin(null, new PinString(PinSubType.RINGTONE, ""), false)),
    RUN_TASK(R.string.action_run_task, false, () -> new Pin(null, new PinTask(), false)),
    REPEAT(R.string.action_repeat, false, () -> new Pin(null, new PinInteger(1), false)),
    ADD(R.string.action_add, false, () -> new Pin(null, new PinFloat(0), false), () -> new Pin(null, new PinFloat(0), false),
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

    // A new action of this type, with new pins.
    public Action create() {
        Pin[] newPins = new Pin[pins.length];
        for (int i = 0; i < pins.length; i++) newPins[i] = pins[i].get();
        return new Action(this, null, newPins);
    }
}
