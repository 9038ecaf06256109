/*
 * Holds one row whose whole item view is either a switch or a checkbox, leaving the other field
 * null. It wires an ItemCheckListener with kind 1 for a switch and kind 0 for a checkbox.
 */
package app.ui.picker;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.switchmaterial.SwitchMaterial;

import androidx.recyclerview.widget.RecyclerView;

public final class CheckViewHolder extends RecyclerView.ViewHolder {
    /**
     * Adapter whose items and selected list the row's listener reads and changes.
     */
    public final CheckAdapter owner;
    public SwitchMaterial switchButton;
    public MaterialCheckBox checkBox;

    public CheckViewHolder(CheckAdapter owner, SwitchMaterial switchButton) {
        super(switchButton);
        this.owner = owner;
        this.switchButton = switchButton;
        this.switchButton.setOnCheckedChangeListener(new ItemCheckListener(this, 1));
    }

    public CheckViewHolder(CheckAdapter owner, MaterialCheckBox checkBox) {
        super(checkBox);
        this.owner = owner;
        this.checkBox = checkBox;
        this.checkBox.setOnCheckedChangeListener(new ItemCheckListener(this, 0));
    }
}
