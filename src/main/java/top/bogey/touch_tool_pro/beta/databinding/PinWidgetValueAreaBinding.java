package top.bogey.touch_tool_pro.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;

import top.bogey.touch_tool_pro.beta.R;

// Binding of layout pin_widget_value_area: low and high (linkedEdit), step, min and max, and the
// box that links high to low.
public final class PinWidgetValueAreaBinding {
    public final View rootView;
    public final TextInputEditText lowEdit, linkedEdit, stepEdit, minEdit, maxEdit;
    public final MaterialCheckBox linkCheck;

    private PinWidgetValueAreaBinding(View rootView, TextInputEditText[] edits, MaterialCheckBox linkCheck) {
        this.rootView = rootView;
        lowEdit = edits[0];
        linkedEdit = edits[1];
        stepEdit = edits[2];
        minEdit = edits[3];
        maxEdit = edits[4];
        this.linkCheck = linkCheck;
    }

    public static PinWidgetValueAreaBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.pin_widget_value_area, parent, false);
        parent.addView(view);
        int[] ids = {R.id.lowEdit, R.id.linkedEdit, R.id.stepEdit, R.id.minEdit, R.id.maxEdit};
        TextInputEditText[] edits = new TextInputEditText[ids.length];
        int missingId = R.id.linkCheck;
        for (int i = 0; i < ids.length; i++) {
            edits[i] = (TextInputEditText) h1.a_2.p(view, ids[i]);
            if (edits[i] == null) missingId = ids[i];
        }
        MaterialCheckBox linkCheck = (MaterialCheckBox) h1.a_2.p(view, R.id.linkCheck);
        if (linkCheck != null && missingId == R.id.linkCheck) return new PinWidgetValueAreaBinding(view, edits, linkCheck);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
