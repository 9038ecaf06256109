/*
 * Maps each PinSubType ordinal to a small code for string widgets: URL 1, SHORTCUT 2, NODE_ID 3
 * and RINGTONE 4, with every other sub type left at the array default of 0. Each entry has its own
 * try block, so a missing enum constant leaves only that slot at 0.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import top.bogey.touch_tool_pro.bean.pin.PinSubType;

public abstract class StringSubTypeOrdinalMap {
    public static final int[] BUTTON_BY_SUB_TYPE = new int[PinSubType.values().length];

    static {
        try {
            BUTTON_BY_SUB_TYPE[PinSubType.URL.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            BUTTON_BY_SUB_TYPE[PinSubType.SHORTCUT.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            BUTTON_BY_SUB_TYPE[PinSubType.NODE_ID.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            BUTTON_BY_SUB_TYPE[PinSubType.RINGTONE.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
    }
}
