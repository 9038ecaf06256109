/*
 * Backs the app picker's list: each row shows an app's label, tinted while its package is a key of
 * selected. A click either picks the package directly or, in activity mode, opens a SelectView
 * dialog whose choice is applied when it closes. Every change goes through pick, which updates
 * selected, redraws the rows and, in single mode, reports true to the DismissCallback. selected is
 * the caller's own map, changed in place, so the caller reads the result from it.
 */
package app.ui.picker;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.HashMap;

import top.bogey.touch_tool_pro.beta.R;

// The app picker's rows; selected maps each picked package to its activities. In activity mode a
// click opens the app's activities to check first. A single pick replaces the others and closes.
public final class AppAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final HashMap<String, ArrayList<String>> selected;
    public final DismissCallback callback;
    public final boolean single, allActivity, shareMode, activityMode;
    public final ArrayList<PackageInfo> apps = new ArrayList<>();

    public AppAdapter(HashMap selected, DismissCallback callback, boolean single, boolean allActivity, boolean shareMode, boolean activityMode) {
        this.selected = selected;
        this.callback = callback;
        this.single = single;
        this.allActivity = allActivity;
        this.shareMode = shareMode;
        this.activityMode = activityMode;
    }

    /**
     * Removal of the old rows is announced before clearing, because its count comes from the old
     * size; then each new row is announced. The entries are copied into apps, so later changes to
     * the caller's list do not show.
     */
    public void refreshApps(ArrayList<PackageInfo> list) {
        notifyItemRangeRemoved(0, apps.size());
        apps.clear();
        apps.addAll(list);
        for (int i = 0; i < apps.size(); i++) notifyItemInserted(i);
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageInfo info = apps.get(position);
        TextView row = (TextView) holder.itemView;
        Context context = row.getContext();
        row.setText(info.applicationInfo.loadLabel(context.getPackageManager()));
        row.setBackgroundColor(selected.containsKey(info.packageName) ? context.getColor(R.color.picked) : Color.TRANSPARENT);
        row.setOnClickListener(view -> {
            // Outside activity mode a click toggles in multi mode: a package not yet picked gets
            // an empty list, and a picked one gets null and is removed. Single mode always passes
            // an empty list.
            if (activityMode) showActivities(context, info);
            else pick(info.packageName, single || !selected.containsKey(info.packageName) ? new ArrayList<>() : null);
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new MaterialTextView(parent.getContext(), null)) {
        };
    }

    // Share mode lists the share activities, which WorldState has already kept; otherwise every
    // activity, or the exported ones, as allActivity says.
    private void showActivities(Context context, PackageInfo info) {
        HashMap<String, String> labels = new HashMap<>();
        // A null activities array counts as none. Exported activities are the only ones listed
        // when neither shareMode nor allActivity is set.
        for (ActivityInfo activity : info.activities == null ? new ActivityInfo[0] : info.activities) {
            if (shareMode || allActivity || activity.exported) labels.put(activity.name, activity.loadLabel(context.getPackageManager()).toString());
        }
        // The dialog works on a copy, so selected changes only when it closes.
        ArrayList<String> chosen = new ArrayList<>(selected.getOrDefault(info.packageName, new ArrayList<>()));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(new SelectView(context, labels, single, chosen));
        // Closing with nothing checked passes null. In multi mode that removes the package; in
        // single mode pick ignores it and the picker stays open.
        dialog.setOnDismissListener(closed -> pick(info.packageName, chosen.isEmpty() ? null : chosen));
        dialog.show();
    }

    // chosen null takes the package out of the picks.
    private void pick(String packageName, ArrayList<String> chosen) {
        if (single) {
            // A single pick is never emptied. Otherwise the other packages are cleared, so only
            // this one remains.
            if (chosen == null) return;
            selected.clear();
        }
        if (chosen == null) selected.remove(packageName);
        else selected.put(packageName, chosen);
        // All rows are redrawn, since clearing in single mode can untint any of them.
        for (int i = 0; i < apps.size(); i++) notifyItemChanged(i);
        if (single) callback.onResult(true);
    }
}
