// Stand-in for AndroidX RecyclerView.ViewHolder: one row view; c() is its position in the list.
package e1;

import android.view.View;
import android.view.ViewGroup;

public class g1_2 {
    public final View itemView;

    public g1_2(View itemView) {
        this.itemView = itemView;
    }

    public final int c() {
        ViewGroup parent = (ViewGroup) itemView.getParent();
        return parent == null ? -1 : parent.indexOfChild(itemView);
    }
}
