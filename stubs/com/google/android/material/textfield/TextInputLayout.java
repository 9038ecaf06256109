// Stand-in for Material's TextInputLayout: a box around a text field that holds an error text.
package com.google.android.material.textfield;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class TextInputLayout extends LinearLayout {
    private CharSequence error;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setError(CharSequence error) {
        // Only stored here; Material also shows the text under the field.
        this.error = error;
    }

    public CharSequence getError() {
        return error;
    }
}
