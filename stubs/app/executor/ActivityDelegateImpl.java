// Stand-in for AppCompat's AppCompatDelegateImpl: a delegate with its activity's context.
package app.executor;

import android.content.Context;

public final class ActivityDelegateImpl extends ActivityDelegate {
    public final Context context;

    public ActivityDelegateImpl(Context context) {
        this.context = context;
    }
}
