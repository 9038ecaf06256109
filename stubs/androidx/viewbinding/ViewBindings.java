// Stand-in for AndroidX ViewBindings: finds a view by id below rootView, or returns null.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public final class ViewBindings {
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup group)) return null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id) return (T) child;
            View found = findChildViewById(child, id);
            if (found != null) return (T) found;
        }
        return null;
    }
}
