// Stand-in for AndroidX RecyclerView.Adapter: a() counts rows, h makes a row holder, g binds it.
// Field a is its change observer; the list it is set on follows d (row inserted), e (rows removed)
// and e(int) (row changed).
package e1;

import androidx.recyclerview.widget.RecyclerView;

public abstract class g0_2 {
    public final Observer a = new Observer();

    public abstract int a();

    public abstract void g(g1_2 holder, int position);

    public abstract g1_2 h(RecyclerView parent, int viewType);

    // Binds the row at position again.
    public final void e(int position) {
        if (a.view != null) g(a.view.holders.get(position), position);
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
