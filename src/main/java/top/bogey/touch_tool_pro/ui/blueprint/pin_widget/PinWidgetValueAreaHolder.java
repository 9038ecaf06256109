/*
 * Keeps a final reference to one PinWidgetValueArea and adds no behaviour of its own.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

public final class PinWidgetValueAreaHolder {
    public final PinWidgetValueArea widget;

    public PinWidgetValueAreaHolder(PinWidgetValueArea pinWidgetValueArea) {
        this.widget = pinWidgetValueArea;
    }
}
