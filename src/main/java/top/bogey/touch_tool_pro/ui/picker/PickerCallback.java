/*
 * A single argument-free callback; the picker decides when to call it.
 */
package top.bogey.touch_tool_pro.ui.picker;

// Told when a picker has changed the pin it picks for, so its widget shows the pin again.
public interface PickerCallback {
    void onReset();
}
