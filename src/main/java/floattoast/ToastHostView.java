/*
 * showToast may be called from any thread: it posts the message to the main looper, where a
 * DelegatingRunnable of kind 14 takes it together with this view.
 */
package floattoast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import app.executor.DelegatingRunnable;

// Shows messages in the floating toast, or in a system toast while the service is off.
public final class ToastHostView extends View {
    public ToastHostView(Context context) {
        super(context);
    }

    public void showToast(String message) {
        new Handler(Looper.getMainLooper()).post(new DelegatingRunnable(this, 14, message));
    }
}
