// Stand-in for AndroidX RecyclerView: a vertical list that makes one row per adapter item with
// onCreateViewHolder, binds it with onBindViewHolder, and follows the changes the adapter reports.
// It does not scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public final ArrayList<ViewHolder> holders = new ArrayList<>();
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        removeAllViews();
        holders.clear();
        if (this.adapter != null) this.adapter.view = null;
        this.adapter = adapter;
        if (adapter == null) return;
        adapter.view = this;
        // Every item gets a bound row at once, unlike AndroidX, which makes rows only for what
        // fits on screen.
        for (int i = 0; i < adapter.getItemCount(); i++) insertRow(i);
    }

    public Adapter getAdapter() {
        return adapter;
    }

    private void insertRow(int position) {
        // viewType is always 0 here, where AndroidX passes getItemViewType(position).
        ViewHolder holder = adapter.onCreateViewHolder(this, 0);
        holders.add(position, holder);
        addView(holder.itemView, position);
        adapter.onBindViewHolder(holder, position);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private RecyclerView view;

        public abstract int getItemCount();

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public final void notifyItemInserted(int position) {
            if (view != null) view.insertRow(position);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            if (view == null) return;
            view.holders.subList(positionStart, positionStart + itemCount).clear();
            view.removeViews(positionStart, itemCount);
        }

        // As in AndroidX, the row is bound again on the next pass, not at once.
        public final void notifyItemChanged(int position) {
            if (view == null) return;
            VH holder = (VH) view.holders.get(position);
            view.post(() -> {
                if (holder.getLayoutPosition() >= 0) onBindViewHolder(holder, holder.getLayoutPosition());
            });
        }
    }

    // One row view; its layout position is its place in the list.
    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getLayoutPosition() {
            ViewGroup parent = (ViewGroup) itemView.getParent();
            // The child index, or -1 when detached; AndroidX returns the position from the last
            // layout pass.
            return parent == null ? -1 : parent.indexOfChild(itemView);
        }
    }
}
