/*
 * Inflates the single-field input layout, attaches it to the parent at once and exposes its edit
 * text. If the layout lacks that view, it throws a NullPointerException that names the missing id.
 */
package top.bogey.touch_tool_pro.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import top.bogey.touch_tool_pro.beta.R;

// Binding of layout pin_widget_input, added to its parent.
public final class PinWidgetInputBinding {
    public final TextInputEditText editText;

    private PinWidgetInputBinding(TextInputEditText editText) {
        this.editText = editText;
    }

    public static PinWidgetInputBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Passing the parent with false applies the parent's layout params without attaching, and
        // the next line then adds the view as the parent's last child.
        View view = inflater.inflate(R.layout.pin_widget_input, parent, false);
        parent.addView(view);
        TextInputEditText editText = ViewBindings.findChildViewById(view, R.id.editText);
        if (editText != null) return new PinWidgetInputBinding(editText);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.editText)));
    }
}
