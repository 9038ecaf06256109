/*
 * Base of the numeric pins: holds one boxed number of type T, which setValue replaces.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

public class PinNumber<T extends Number> extends PinObject {
    private T value;

    public PinNumber(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public void setValue(T value) {
        this.value = value;
    }
}
