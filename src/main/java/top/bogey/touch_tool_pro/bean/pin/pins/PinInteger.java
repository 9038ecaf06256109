/*
 * An int pin value, kept boxed as Integer; REPEAT starts one at 1.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

public final class PinInteger extends PinNumber<Integer> {
    public PinInteger(int value) {
        super(value);
    }
}
