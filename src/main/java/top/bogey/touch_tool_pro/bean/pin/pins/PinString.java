/*
 * A string pin value with a subType fixed at creation and a value that setValue replaces. subType
 * is null for plain strings such as PinNodePath.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

import top.bogey.touch_tool_pro.bean.pin.PinSubType;

public class PinString extends PinObject {
    public final PinSubType subType;
    private String value;

    public PinString(PinSubType subType, String value) {
        this.subType = subType;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
