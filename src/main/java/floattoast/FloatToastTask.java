/*
 * A Runnable for the toast's handler: when run, it sets the view GONE whatever kind holds, which
 * ends the toast.
 */
package floattoast;

import android.view.View;

// Hides the floating toast when its time is up; kinds 0 and 1 both hide it.
public final class FloatToastTask implements Runnable {
    public final int kind;
    public final FloatToastView view;

    public FloatToastTask(FloatToastView view, int kind) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void run() {
        view.setVisibility(View.GONE);
    }
}
