/*
 * Applies a row's check change to the owning adapter's selected list. The row's key comes from its
 * layout position in items. Kind 0 adds or removes that key; any other kind keeps only the last
 * checked key and refreshes the row it replaced.
 */
package app.ui.picker;

import android.widget.CompoundButton;

import java.util.ArrayList;

public final class ItemCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final CheckViewHolder holder;

    public ItemCheckListener(CheckViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (kind) {
            case 0 -> { // 多选模式
                int layoutPosition = holder.getLayoutPosition();
                CheckAdapter adapter = holder.owner;
                String key = adapter.items.get(layoutPosition);
                ArrayList<String> selected = adapter.selected;
                if (isChecked) {
                    // These guards ignore changes that already match the list, including those
                    // fired by setChecked during binding.
                    if (selected.contains(key)) return;
                    selected.add(key);
                } else {
                    if (!selected.remove(key)) return;
                }
                adapter.notifyItemChanged(layoutPosition);
            }
            default -> { // 单选模式
                // Unchecking a row leaves the selection as it is; it changes only when another row
                // is checked.
                if (!isChecked) return;
                int layoutPosition = holder.getLayoutPosition();
                CheckAdapter adapter = holder.owner;
                String key = adapter.items.get(layoutPosition);
                ArrayList<String> selected = adapter.selected;
                // Null when nothing is selected yet.
                String firstKey = selected.size() > 0 ? selected.get(0) : null;
                if (key.equals(firstKey)) return;
                if (firstKey != null) {
                    // Refreshes the previous row so it is bound unchecked; this is skipped when
                    // that key is not currently in items.
                    int i = adapter.items.indexOf(firstKey);
                    if (i >= 0) adapter.notifyItemChanged(i);
                }
                // Example: with selected [x], checking y refreshes x's row, sets selected to [y],
                // then refreshes y's row.
                selected.clear();
                selected.add(key);
                adapter.notifyItemChanged(layoutPosition);
            }
        }
    }
}
