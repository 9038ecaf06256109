/*
 * A static registry of shown floating windows, keyed by tag. FloatWindowBuilder.show adds an entry
 * the first time it adds a window, and a later window under the same tag replaces it. findView and
 * getHelper return null for a tag never shown.
 */
package floatwindow;

import android.content.Context;
import android.view.View;

import java.util.HashMap;

import helpers.FloatWindowBuilder;

// The floating windows shown, by tag.
public final class FloatWindowManager {
    public static final HashMap<String, FloatWindowBuilder> helpers = new HashMap<>();

    // context must be the accessibility service, whose overlays the windows are.
    public static FloatWindowBuilder builder(Context context) {
        return new FloatWindowBuilder(context);
    }

    public static View findView(String tag) {
        FloatWindowBuilder helper = helpers.get(tag);
        return helper == null ? null : helper.config.view;
    }

    public static FloatWindowBuilder getHelper(String tag) {
        return helpers.get(tag);
    }
}
