/*
 * Shows string keys as rows of switches or checkboxes, labelled from the labels map and checked
 * according to the shared selected list. ItemCheckListener edits that list when a row is toggled.
 * setItems keeps items in step with a new key set by removing and appending single rows with
 * matching notifications, rather than replacing the list.
 */
package app.ui.picker;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public final class CheckAdapter extends RecyclerView.Adapter<CheckViewHolder> {
    /**
     * Keys currently on screen; rows index into this list by position.
     */
    public final ArrayList<String> items = new ArrayList<>();
    /**
     * True gives switch rows, which get the single-choice listener; false gives checkboxes with
     * the multi-choice listener.
     */
    public final boolean useSwitch;
    public final HashMap<String, String> labels;
    /**
     * The caller's list itself, held by reference, so the caller sees every selection change.
     */
    public final ArrayList<String> selected;

    public CheckAdapter(boolean useSwitch, HashMap<String, String> labels, ArrayList<String> selected) {
        this.useSwitch = useSwitch;
        this.labels = labels;
        this.selected = selected;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(CheckViewHolder viewHolder, int position) {
        String key = items.get(position);
        String value = viewHolder.owner.labels.get(key);
        // A key with no label shows as itself.
        if (value == null) value = key;

        SwitchMaterial switchButton = viewHolder.switchButton;
        ArrayList<String> selected = viewHolder.owner.selected;
        if (switchButton != null) {
            switchButton.setText(value);
            // setChecked can fire the row listener, but the listener returns early when the state
            // already matches selected, so binding never changes the selection.
            switchButton.setChecked(selected.contains(key));
        }
        MaterialCheckBox checkBox = viewHolder.checkBox;
        if (checkBox != null) {
            checkBox.setText(value);
            checkBox.setChecked(selected.contains(key));
        }
    }

    @Override
    public final CheckViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (useSwitch) return new CheckViewHolder(this, new SwitchMaterial(parent.getContext(), null));
        return new CheckViewHolder(this, new MaterialCheckBox(parent.getContext(), null));
    }

    public final void setItems(ArrayList<String> newKeys) {
        // Copied so the inserts and the sort below leave the caller's list untouched.
        newKeys = new ArrayList<>(newKeys);
        // 已选中的项始终保留在列表中
        for (int i = selected.size() - 1; i >= 0; i--) {
            String key = selected.get(i);
            if (!newKeys.contains(key)) newKeys.add(0, key);
        }

        // Happens only when both the new keys and the selection are empty.
        if (newKeys.size() == 0) {
            int size = items.size();
            items.clear();
            notifyItemRangeRemoved(0, size);
            return;
        }

        newKeys.sort(Collator.getInstance(Locale.CHINA)::compare);
        // Walks backwards so that removing a row does not shift indices not yet visited.
        for (int i = items.size() - 1; i >= 0; i--) {
            String oldKey = items.get(i);
            if (!newKeys.contains(oldKey)) {
                items.remove(i);
                notifyItemRangeRemoved(i, 1);
            }
        }
        // New keys are appended at the end, and existing rows keep their place. Example: items [a,
        // c] with sorted keys [a, b, c] become [a, c, b].
        for (int i = 0; i < newKeys.size(); i++) {
            String key = newKeys.get(i);
            if (!items.contains(key)) {
                items.add(key);
                notifyItemInserted(items.size() - 1);
            }
        }
    }
}
