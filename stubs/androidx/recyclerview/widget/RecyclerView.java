// Stand-in for AndroidX RecyclerView: a vertical list that makes one row per adapter item with the
// adapter's h, binds it with g, and follows the changes the adapter reports. It does not scroll.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;

import e1.g0_2;
import e1.g1_2;

public class RecyclerView extends LinearLayout {
    public final ArrayList<g1_2> holders = new ArrayList<>();
    private g0_2 adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(g0_2 adapter) {
        removeAllViews();
        holders.clear();
        if (this.adapter != null) this.adapter.a.view = null;
        this.adapter = adapter;
        if (adapter == null) return;
        adapter.a.view = this;
        for (int i = 0; i < adapter.a(); i++) insertRow(i);
    }

    public g0_2 getAdapter() {
        return adapter;
    }

    public void insertRow(int position) {
        g1_2 holder = adapter.h(this, 0);
        holders.add(position, holder);
        addView(holder.itemView, position);
        adapter.g(holder, position);
    }

    public void removeRows(int position, int count) {
        holders.subList(position, position + count).clear();
        removeViews(position, count);
    }
}
