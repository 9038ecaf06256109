// Stand-in for Material's date picker utilities: getTodayCalendar() is today at midnight, in UTC.
package com.google.android.material.datepicker;

import java.util.Calendar;
import java.util.TimeZone;

public final class UtcDates {
    public static Calendar getTodayCalendar() {
        Calendar today = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        return today;
    }
}
