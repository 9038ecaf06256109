// Stand-in for AndroidX RecyclerView.Adapter: a() counts rows, h makes a holder, g binds it; a
// tells the list of rows inserted (d) and removed (e), e(int) binds a row again.
package e1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public final Observer a = new Observer();

    public abstract int a();

    public abstract void g(g1_2 holder, int position);

    public abstract g1_2 h(RecyclerView parent, int viewType);

    // As in AndroidX, the row is bound again on the next pass, not at once.
    public final void e(int position) {
        if (a.view == null) return;
        g1_2 holder = a.view.holders.get(position);
        a.view.post(() -> {
            if (holder.c() >= 0) g(holder, holder.c());
        });
    }

    public static final class Observer {
        public RecyclerView view;

        public void d(int position) {
            if (view != null) view.insertRow(position);
        }

        public void e(int position, int count) {
            if (view != null) view.removeRows(position, count);
        }
    }
}
