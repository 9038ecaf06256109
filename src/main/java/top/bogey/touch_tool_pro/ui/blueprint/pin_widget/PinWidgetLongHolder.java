/*
 * Holds a final reference to one PinWidgetLong and has no behaviour of its own.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

public final class PinWidgetLongHolder {
    public final PinWidgetLong widget;

    public PinWidgetLongHolder(PinWidgetLong pinWidgetLong) {
        this.widget = pinWidgetLong;
    }
}
