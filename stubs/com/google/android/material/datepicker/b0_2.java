// Stand-in for Material's date text watcher: when what is typed into a's field does not parse
// with format c, it posts DelegatingRunnable kind 13 with pattern k, which shows the format error
// on a, reads it back from j and tells i.
package com.google.android.material.datepicker;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;

import app.executor.DelegatingRunnable;

public class b0_2 extends watcher.SimpleTextWatcher {
    public final TextInputLayout a, j;
    public final DateFormat c;
    public final Runnable k;
    public final OnInvalid i;

    public b0_2(TextInputLayout layout, String pattern, DateFormat format, OnInvalid onInvalid) {
        a = j = layout;
        k = () -> new Handler(Looper.getMainLooper()).post(new DelegatingRunnable(this, 13, pattern));
        c = format;
        i = onInvalid;
    }

    @Override
    public void afterTextChanged(Editable s) {
        a.setError(null);
        try {
            if (s.length() > 0) c.parse(s.toString());
        } catch (ParseException e) {
            k.run();
        }
    }

    public interface OnInvalid {
        void a();
    }
}
