/*
 * A float pin value, kept boxed as Float in PinNumber.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

public final class PinFloat extends PinNumber<Float> {
    public PinFloat(float value) {
        super(value);
    }
}
