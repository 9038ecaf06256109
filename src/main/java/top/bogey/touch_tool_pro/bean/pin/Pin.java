/*
 * Title, value and direction are fixed once built, though the value object can change inside.
 * getPinClass returns value's runtime class, so a PinLong value reports PinLong.
 */
package top.bogey.touch_tool_pro.bean.pin;

import top.bogey.touch_tool_pro.bean.pin.pins.PinObject;

// One pin of an action: its value, whose class is the pin's type, and its direction.
public final class Pin {
    public final String title;
    public final PinObject value;
    public final boolean out;

    public Pin(String title, PinObject value, boolean out) {
        this.title = title;
        this.value = value;
        this.out = out;
    }

    public Class<?> getPinClass() {
        return value.getClass();
    }

    public boolean isOut() {
        return out;
    }
}
