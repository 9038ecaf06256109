// Stand-in for AndroidX ViewPager2: its one child is a RecyclerView that shows the pages. Pages are
// stacked, not swiped.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

public class ViewPager2 extends FrameLayout {
    private final RecyclerView pages;

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new RecyclerView(context);
        addView(pages);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        pages.setAdapter(adapter);
    }
}
