/*
 * Flattens the groups into one RecyclerView list, each group key followed by its entries, and
 * binds every row to a plain text view. Entries may be action types, pins or actions, and each
 * kind gets its title from its own source. Tapping an entry hands the card view and the raw row
 * object to the AddPickedAction.
 */
package top.bogey.touch_tool_pro.ui.blueprint;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.executor.AddPickedAction;
import top.bogey.touch_tool_pro.bean.action.Action;
import top.bogey.touch_tool_pro.bean.action.ActionMap;
import top.bogey.touch_tool_pro.bean.action.ActionType;
import top.bogey.touch_tool_pro.bean.pin.Pin;

// The action picker's list: each group's title, then its entries; a picked entry goes to picker.
public final class SelectActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CardLayoutView cardLayoutView;
    public final AddPickedAction picker;
    /**
     * A mixed list of ActionMap headers and their entries, in the map's insertion order. Adapter
     * positions index straight into it.
     */
    public final ArrayList<Object> rows = new ArrayList<>();

    public SelectActionAdapter(CardLayoutView cardLayoutView, AddPickedAction picker, LinkedHashMap<ActionMap, ArrayList<?>> groups) {
        this.cardLayoutView = cardLayoutView;
        this.picker = picker;
        groups.forEach((group, entries) -> {
            rows.add(group);
            rows.addAll(entries);
        });
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        TextView view = (TextView) holder.itemView;
        Context context = view.getContext();
        if (row instanceof ActionMap group) {
            view.setText(context.getString(group.title));
            return;
        }
        // Any row that is neither an ActionType nor a Pin is cast to Action, so groups may only
        // hold these three kinds.
        view.setText(row instanceof ActionType type ? context.getString(type.title) : row instanceof Pin pin ? pin.title : ((Action) row).getTitle(context));
        view.setOnClickListener(clicked -> picker.accept(cardLayoutView, row));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // An empty anonymous holder is enough because binding only uses itemView as a TextView,
        // and all rows share one view type.
        return new RecyclerView.ViewHolder(new MaterialTextView(parent.getContext(), null)) {
        };
    }
}
