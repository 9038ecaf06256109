package top.bogey.touch_tool_pro.bean.pin.pins;

// The value of a pin; a pin of this class itself takes a value of any type.
public class PinObject {
}
