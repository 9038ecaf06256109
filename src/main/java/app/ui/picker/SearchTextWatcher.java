/*
 * Runs after every edit of a picker's search box. For kind 0, searchText is stored on the dialog
 * before loadPackages is called, and the adapter then replaces all its rows with the result. For
 * other kinds, owner must be a SelectView whose adapter is a CheckAdapter.
 */
package app.ui.picker;

import android.text.Editable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

// Filters a picker by what is typed. Kind 0: the AppPickerDialog owner's AppAdapter extra loads
// again. Else the activity SelectView shows the keys of extra whose key or label holds the text.
public final class SearchTextWatcher extends watcher.SimpleTextWatcher {
    public final Object owner;
    public final int kind;
    public final Object extra;

    public SearchTextWatcher(Object owner, int kind, Object extra) {
        this.owner = owner;
        this.kind = kind;
        this.extra = extra;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        switch (kind) {
            case 0:
                AppPickerDialog dialog = (AppPickerDialog) owner;
                dialog.searchText = editable.toString();
                ((AppAdapter) extra).refreshApps(dialog.loadPackages());
                return;
            default:
                // Both sides are lower-cased with Locale.ROOT, so "main" matches the key
                // "com.x.MainActivity" on any device language. An empty search matches every key.
                String search = editable.toString().toLowerCase(Locale.ROOT);
                ArrayList<String> keys = new ArrayList<>();
                ((HashMap<String, String>) extra).forEach((key, label) -> {
                    if (key.toLowerCase(Locale.ROOT).contains(search) || label.toLowerCase(Locale.ROOT).contains(search)) keys.add(key);
                });
                ((CheckAdapter) ((SelectView) owner).adapter).setItems(keys);
        }
    }
}
