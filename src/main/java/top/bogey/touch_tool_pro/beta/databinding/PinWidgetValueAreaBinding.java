/*
 * Inflates the value-area layout into its parent and looks up five text fields and one checkbox by
 * id, in a fixed order that the private constructor relies on. A missing view stops the lookup
 * with a NullPointerException naming its id. By then the inflated layout has already been added to
 * the parent.
 */
package top.bogey.touch_tool_pro.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import top.bogey.touch_tool_pro.beta.R;

// Binding of layout pin_widget_value_area, added to its parent: low, high (linkedEdit, which
// follows low while linkCheck is checked), step, min and max.
public final class PinWidgetValueAreaBinding {
    public final TextInputEditText lowEdit, linkedEdit, stepEdit, minEdit, maxEdit;
    public final MaterialCheckBox linkCheck;

    /**
     * The indexes follow the ids array in inflate: 0 low, 1 linked, 2 step, 3 min, 4 max, 5
     * checkbox.
     */
    private PinWidgetValueAreaBinding(View[] views) {
        lowEdit = (TextInputEditText) views[0];
        linkedEdit = (TextInputEditText) views[1];
        stepEdit = (TextInputEditText) views[2];
        minEdit = (TextInputEditText) views[3];
        maxEdit = (TextInputEditText) views[4];
        linkCheck = (MaterialCheckBox) views[5];
    }

    public static PinWidgetValueAreaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.pin_widget_value_area, parent, false);
        parent.addView(view);
        // Reordering this array would shift the casts in the constructor and end in a
        // ClassCastException.
        int[] ids = {R.id.lowEdit, R.id.linkedEdit, R.id.stepEdit, R.id.minEdit, R.id.maxEdit, R.id.linkCheck};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(view, ids[i]);
            if (views[i] == null) throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(ids[i])));
        }
        return new PinWidgetValueAreaBinding(views);
    }
}
