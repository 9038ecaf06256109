/*
 * Forwards a click to one of four static button handlers on PinWidgetString, picked by the action
 * code set at construction. Code 0 calls the first, 1 the second, 2 the third, and any other value
 * the fourth. The clicked view is handed on, and the handlers do the work.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.view.View;

public final class StringWidgetClickListener implements View.OnClickListener {
    public final int action;
    public final PinWidgetString widget;

    public StringWidgetClickListener(PinWidgetString pinWidgetString, int action) {
        this.action = action;
        this.widget = pinWidgetString;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PinWidgetString pinWidgetString = this.widget;
        switch (i) {
            case 0:
                PinWidgetString.onFirstButtonClick(pinWidgetString, view);
                return;
            case 1:
                PinWidgetString.onSecondButtonClick(pinWidgetString, view);
                return;
            case 2:
                PinWidgetString.onThirdButtonClick(pinWidgetString, view);
                return;
            default:
                PinWidgetString.onFourthButtonClick(pinWidgetString, view);
                return;
        }
    }
}
