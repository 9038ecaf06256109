/*
 * Edits a node path in one text field, with changes reported to a PinValueWatcher built with this
 * widget and 2. onPathChanged sets or clears the field's error.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.content.Context;

import java.util.Arrays;

import top.bogey.touch_tool_pro.bean.pin.pins.PinNodePath;
import top.bogey.touch_tool_pro.beta.R;
import top.bogey.touch_tool_pro.beta.databinding.PinWidgetInputBinding;

public final class PinWidgetNodePath extends PinWidgetBase {
    private final PinWidgetInputBinding binding;

    public PinWidgetNodePath(Context context, PinNodePath pinNodePath) {
        super(context, pinNodePath);
        binding = addInput(pinNodePath.getValue(), new PinValueWatcher(this, 2));
    }

    // A path with an empty level, such as "a//b", is marked as not valid.
    public static void onPathChanged(PinWidgetNodePath widget, String path) {
        // split with limit -1 keeps trailing empty levels, so "a/b/" and "/a" fail while "" and
        // "a/b" pass.
        boolean valid = path.isEmpty() || !Arrays.asList(path.split("/", -1)).contains("");
        widget.binding.editText.setError(valid ? null : widget.context.getString(R.string.node_path_invalid));
    }
}
