// Stand-in for AndroidX ViewBindings: p finds a view by id below view, or returns null.
package h1;

import android.view.View;
import android.view.ViewGroup;

public final class a_2 {
    public static View p(View view, int id) {
        if (!(view instanceof ViewGroup group)) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id) return child;
            View found = p(child, id);
            if (found != null) return found;
        }
        return null;
    }
}
