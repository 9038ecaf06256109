// Stand-in for Material's DateFormatTextWatcher: when what is typed into textInputLayout's field
// does not parse with dateFormat, setErrorCallback posts DelegatingRunnable kind 13 with the
// pattern, which shows the format error, reads it back from errorLayout and tells onInvalid.
package com.google.android.material.datepicker;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;

import app.executor.DelegatingRunnable;

public class DateFormatTextWatcher extends watcher.SimpleTextWatcher {
    public final TextInputLayout textInputLayout, errorLayout;
    public final DateFormat dateFormat;
    public final Runnable setErrorCallback;
    public final OnInvalid onInvalid;

    public DateFormatTextWatcher(TextInputLayout layout, String pattern, DateFormat format, OnInvalid onInvalid) {
        textInputLayout = errorLayout = layout;
        setErrorCallback = () -> new Handler(Looper.getMainLooper()).post(new DelegatingRunnable(this, 13, pattern));
        dateFormat = format;
        this.onInvalid = onInvalid;
    }

    @Override
    public void afterTextChanged(Editable s) {
        textInputLayout.setError(null);
        try {
            if (s.length() > 0) dateFormat.parse(s.toString());
        } catch (ParseException e) {
            // Posted at once and never cancelled by a later edit here; Material removes the
            // pending callback on each change and posts it after a delay.
            setErrorCallback.run();
        }
    }

    public interface OnInvalid {
        void onInvalidDate();
    }
}
