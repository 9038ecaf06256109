/*
 * Constants with no fields or methods; PinLong and PinString keep one in a final subType field.
 */
package top.bogey.touch_tool_pro.bean.pin;

// What a pin's value stands for: which apps or activities an app pin picks, what a string or a
// time pin holds.
public enum PinSubType {
    SINGLE, MULTI, SINGLE_ACTIVITY, SINGLE_ALL_ACTIVITY, MULTI_ALL_ACTIVITY, SHARE_ACTIVITY,
    URL, SHORTCUT, NODE_ID, RINGTONE,
    DATE, TIME, PERIODIC
}
