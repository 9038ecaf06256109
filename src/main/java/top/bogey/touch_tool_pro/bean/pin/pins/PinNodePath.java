/*
 * A PinString whose subType is always null.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

// A path to a node on screen: its levels joined by '/'.
public final class PinNodePath extends PinString {
    public PinNodePath(String value) {
        super(null, value);
    }
}
