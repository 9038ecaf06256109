/*
 * Inflates the task layout into its parent and keeps the ViewPager2 found by id. Without that
 * view, inflation ends in a NullPointerException naming the missing id.
 */
package top.bogey.touch_tool_pro.beta.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import top.bogey.touch_tool_pro.beta.R;

// Binding of layout view_task, added to its parent.
public final class ViewTaskBinding {
    public final ViewPager2 pager;

    private ViewTaskBinding(ViewPager2 pager) {
        this.pager = pager;
    }

    public static ViewTaskBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_task, parent, false);
        parent.addView(view);
        // The lookup searches below the inflated root, so the pager must be a descendant, not the
        // root itself.
        ViewPager2 pager = ViewBindings.findChildViewById(view, R.id.pager);
        if (pager != null) return new ViewTaskBinding(pager);
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.pager)));
    }
}
