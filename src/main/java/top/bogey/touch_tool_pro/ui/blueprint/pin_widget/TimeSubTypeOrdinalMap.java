package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import top.bogey.touch_tool_pro.bean.pin.PinSubType;

public abstract class TimeSubTypeOrdinalMap {
    /**
     * Indexed by PinSubType ordinal: DATE maps to 1, TIME to 2, PERIODIC to 3, and every other
     * subtype to 0.
     */
    public static final int[] $SwitchMap$top$bogey$touch_tool_pro$bean$pin$PinSubType = new int[PinSubType.values().length];

    static {
        // A constant missing at run time throws NoSuchFieldError. It is caught, so that slot stays
        // 0.
        try {
            $SwitchMap$top$bogey$touch_tool_pro$bean$pin$PinSubType[PinSubType.DATE.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            $SwitchMap$top$bogey$touch_tool_pro$bean$pin$PinSubType[PinSubType.TIME.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            $SwitchMap$top$bogey$touch_tool_pro$bean$pin$PinSubType[PinSubType.PERIODIC.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
    }
}
