/*
 * Inflates the floating toast layout, adds it to the given parent and keeps its message text view.
 * If that view is missing, it throws a NullPointerException carrying the resource name.
 */
package top.bogey.touch_tool_pro.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;

import top.bogey.touch_tool_pro.beta.R;

// Binding of layout view_float_toast, added to its parent.
public final class ViewFloatToastBinding {
    public final MaterialTextView messageText;

    private ViewFloatToastBinding(MaterialTextView messageText) {
        this.messageText = messageText;
    }

    public static ViewFloatToastBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_float_toast, parent, false);
        // The view is attached before the lookup, so when the message view is missing the parent
        // still keeps the inflated layout.
        parent.addView(view);
        MaterialTextView messageText = ViewBindings.findChildViewById(view, R.id.messageText);
        if (messageText != null) return new ViewFloatToastBinding(messageText);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.messageText)));
    }
}
