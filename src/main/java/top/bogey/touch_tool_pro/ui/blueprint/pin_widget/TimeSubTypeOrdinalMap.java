package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import top.bogey.touch_tool_pro.bean.pin.PinSubType;

public abstract class TimeSubTypeOrdinalMap {
    /**
     * Indexed by PinSubType ordinal: DATE maps to 1, TIME to 2, PERIODIC to 3, and every other
     * subtype to 0.
     */
    public static final int[] BUTTON_BY_SUB_TYPE = new int[PinSubType.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError. It is caught, so that slot stays
        // 0.
        try {
            BUTTON_BY_SUB_TYPE[PinSubType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            BUTTON_BY_SUB_TYPE[PinSubType.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            BUTTON_BY_SUB_TYPE[PinSubType.PERIODIC.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
