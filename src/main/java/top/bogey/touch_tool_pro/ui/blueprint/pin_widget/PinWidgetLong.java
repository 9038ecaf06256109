/*
 * Shows a long pin's value as text. When the pin's subtype maps to a button, it adds one that
 * opens a platform picker; the pick writes the value back to the pin and refreshes the text.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;

import top.bogey.touch_tool_pro.bean.pin.PinSubType;
import top.bogey.touch_tool_pro.bean.pin.pins.PinLong;
import top.bogey.touch_tool_pro.beta.R;

// Shows a date, a time of day or a period, with the platform picker that sets it.
public final class PinWidgetLong extends PinWidgetBase {
    /**
     * Indexed by the mapped button number minus one, so 1 is date, 2 time and 3 period. A mapped 0
     * means no button.
     */
    private static final int[] BUTTONS = {R.string.pick_date, R.string.pick_time, R.string.pick_period};
    /**
     * Milliseconds in an hour and in a minute.
     */
    private static final long HOUR = 3600000, MINUTE = 60000;
    private final TextView valueText;

    public PinWidgetLong(Context context, PinLong pinLong) {
        super(context, pinLong);
        valueText = new TextView(context);
        addView(valueText);
        refresh();
        // A null subtype gets no button.
        int button = pinLong.subType == null ? 0 : TimeSubTypeOrdinalMap.BUTTON_BY_SUB_TYPE[pinLong.subType.ordinal()];
        if (button > 0) addButton(BUTTONS[button - 1], new PinWidgetLongClickListener(this, button - 1));
    }

    // A date is the time of its start; a time of day and a period are hours and minutes in ms.
    private void refresh() {
        PinLong pinLong = (PinLong) pinObject;
        long value = pinLong.getValue();
        // 5400000 ms shows as 01:30, since 5400000 / 3600000 = 1 and 5400000 / 60000 % 60 = 30.
        // Hours are not wrapped, so 90000000 shows as 25:00.
        valueText.setText(pinLong.subType == PinSubType.DATE ? DateFormat.getDateInstance().format(value)
                : String.format(Locale.ROOT, "%02d:%02d", value / HOUR, value / MINUTE % 60));
    }

    private void setValue(long value) {
        ((PinLong) pinObject).setValue(value);
        refresh();
    }

    public static void onFirstButtonClick(PinWidgetLong widget, View view) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(((PinLong) widget.pinObject).getValue());
        new DatePickerDialog(widget.context, (picker, year, month, day) -> {
            // clear resets the time-of-day fields, so the stored value is local midnight at the
            // start of the picked day.
            calendar.clear();
            calendar.set(year, month, day);
            widget.setValue(calendar.getTimeInMillis());
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public static void onSecondButtonClick(PinWidgetLong widget, View view) {
        long value = ((PinLong) widget.pinObject).getValue();
        // The picked hour and minute become ms, so 2:15 gives 2 * 3600000 + 15 * 60000 = 8100000.
        // The dialog opens at the current value in 24-hour mode.
        new TimePickerDialog(widget.context, (picker, hour, minute) -> widget.setValue(hour * HOUR + minute * MINUTE),
                (int) (value / HOUR), (int) (value / MINUTE % 60), true).show();
    }

    // A period is picked as hours and minutes, as a time of day is.
    public static void onThirdButtonClick(PinWidgetLong widget, View view) {
        onSecondButtonClick(widget, view);
    }
}
