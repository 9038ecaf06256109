/*
 * Edits a string pin in a text field and, depending on the subtype, adds one picker button. Its
 * static handler either fills in the value at once or starts an activity through MainActivity with
 * the widget's callback. onPickResult stores the result as a string and reloads the field from the
 * pin.
 */
package top.bogey.touch_tool_pro.ui.blueprint.pin_widget;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import top.bogey.touch_tool_pro.MainActivity;
import top.bogey.touch_tool_pro.MainApplication;
import top.bogey.touch_tool_pro.bean.pin.PinSubType;
import top.bogey.touch_tool_pro.bean.pin.pins.PinString;
import top.bogey.touch_tool_pro.beta.R;
import top.bogey.touch_tool_pro.beta.databinding.PinWidgetInputBinding;
import top.bogey.touch_tool_pro.service.MainAccessibilityService;

// Edits a text; a URL, shortcut, node id or ringtone also gets the button that picks one.
public final class PinWidgetString extends PinWidgetBase {
    /**
     * Indexed by the mapped button number minus one. A mapped 0 adds no button.
     */
    private static final int[] BUTTONS = {R.string.pick_url, R.string.pick_shortcut, R.string.pick_node, R.string.pick_ringtone};
    private final PinWidgetInputBinding binding;
    /**
     * One callback per widget, handed to every activity that this widget starts.
     */
    private final StringWidgetPickerCallback callback = new StringWidgetPickerCallback(this);

    public PinWidgetString(Context context, PinString pinString) {
        super(context, pinString);
        binding = addInput(pinString.getValue(), new StringWatcher(this, 0));
        int button = pinString.subType == null ? 0 : StringSubTypeOrdinalMap.BUTTON_BY_SUB_TYPE[pinString.subType.ordinal()];
        if (button > 0) addButton(BUTTONS[button - 1], new StringWidgetClickListener(this, button - 1));
    }

    // Opens the URL.
    public static void onFirstButtonClick(PinWidgetString widget, View view) {
        // If no installed app can open the stored address, startActivity throws
        // ActivityNotFoundException.
        widget.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(((PinString) widget.pinObject).getValue())));
    }

    // Picks an app's activity; the intent that opens it is the shortcut.
    public static void onSecondButtonClick(PinWidgetString widget, View view) {
        // ACTION_PICK_ACTIVITY offers the activities that match this launcher intent, so only
        // launchable app entries are listed.
        Intent apps = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ((MainActivity) widget.context).startForResult(new Intent(Intent.ACTION_PICK_ACTIVITY).putExtra(Intent.EXTRA_INTENT, apps), widget.callback);
    }

    // Takes the id of the node with input focus on the screen, when there is one.
    public static void onThirdButtonClick(PinWidgetString widget, View view) {
        MainAccessibilityService service = MainApplication.instance.getService();
        // With no connected service, no active window or no focused node, the method returns
        // without changing anything.
        AccessibilityNodeInfo root = service == null ? null : service.getRootInActiveWindow();
        AccessibilityNodeInfo node = root == null ? null : root.findFocus(AccessibilityNodeInfo.FOCUS_INPUT);
        if (node == null) return;
        ((PinString) widget.pinObject).setValue(node.getViewIdResourceName());
        widget.callback.onReset();
    }

    public static void onFourthButtonClick(PinWidgetString widget, View view) {
        ((MainActivity) widget.context).startForResult(new Intent(RingtoneManager.ACTION_RINGTONE_PICKER), widget.callback);
    }

    // The picked ringtone's uri (empty for silence), or the picked shortcut's intent, is the value.
    public static void onPickResult(PinWidgetString widget, int resultCode, Intent data) {
        // A cancelled or empty result leaves the value unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return;
        PinString pinString = (PinString) widget.pinObject;
        if (pinString.subType == PinSubType.RINGTONE) {
            Uri ringtone = data.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.class);
            pinString.setValue(ringtone == null ? "" : ringtone.toString());
        } else {
            // Other subtypes store the result intent as a URI_INTENT_SCHEME string, a form that
            // Intent.parseUri can read back.
            pinString.setValue(data.toUri(Intent.URI_INTENT_SCHEME));
        }
        onPickerReset(widget);
    }

    // Shows the pin's value again.
    public static void onPickerReset(PinWidgetString widget) {
        // Setting the text also fires the field's StringWatcher.
        widget.binding.editText.setText(((PinString) widget.pinObject).getValue());
    }
}
