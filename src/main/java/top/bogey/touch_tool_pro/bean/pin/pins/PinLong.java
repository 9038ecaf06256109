/*
 * subType is fixed at creation and says how to read the stored long; TIME_START makes one of each,
 * all starting at 0.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

import top.bogey.touch_tool_pro.bean.pin.PinSubType;

// A time in ms: a date for DATE, a time of day for TIME, a period for PERIODIC.
public final class PinLong extends PinNumber<Long> {
    public final PinSubType subType;

    public PinLong(PinSubType subType, long value) {
        super(value);
        this.subType = subType;
    }
}
