// Stand-in for Material's date text watcher: parses what is typed into a's field with the date
// format c, and when that fails posts DelegatingRunnable kind 13, which puts the format error on
// a; i hears of the invalid date, j is the layout the error is read back from, k the pattern.
package com.google.android.material.datepicker;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

import java.text.DateFormat;
import java.text.ParseException;

import app.executor.DelegatingRunnable;

public class b0_2 implements TextWatcher {
    public final TextInputLayout a;
    public final DateFormat c;
    public final OnInvalid i;
    public final TextInputLayout j;
    public final String k;

    public b0_2(TextInputLayout layout, String pattern, DateFormat format, OnInvalid onInvalid) {
        a = j = layout;
        k = pattern;
        c = format;
        i = onInvalid;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        a.setError(null);
        if (s.length() == 0) return;
        try {
            c.parse(s.toString());
        } catch (ParseException e) {
            new Handler(Looper.getMainLooper()).post(new DelegatingRunnable(this, 13, k));
        }
    }

    public interface OnInvalid {
        void a();
    }
}
