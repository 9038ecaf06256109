/*
 * Routes a button click to one of three static handlers on PinWidgetLong, chosen by the action
 * code given at construction: 0 calls the first, 1 the second, and any other value the third. The
 * clicked view is passed through unchanged.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.view.View;

public final class PinWidgetLongClickListener implements View.OnClickListener {
    public final int action;
    public final PinWidgetLong widget;

    public PinWidgetLongClickListener(PinWidgetLong pinWidgetLong, int action) {
        this.action = action;
        this.widget = pinWidgetLong;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        PinWidgetLong pinWidgetLong = this.widget;
        switch (i) {
            case 0:
                PinWidgetLong.onFirstButtonClick(pinWidgetLong, view);
                return;
            case 1:
                PinWidgetLong.onSecondButtonClick(pinWidgetLong, view);
                return;
            default:
                PinWidgetLong.onThirdButtonClick(pinWidgetLong, view);
                return;
        }
    }
}
