/*
 * A FrameLayout that inflates the toast layout into itself and keeps the binding to reach its
 * views. The handler is tied to the main looper, so whatever it runs touches the view on the UI
 * thread.
 */
package floattoast;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import top.bogey.touch_tool_pro.beta.databinding.ViewFloatToastBinding;

// A toast in a floating window; handler runs its hide timer.
public final class FloatToastView extends FrameLayout {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final ViewFloatToastBinding binding;

    public FloatToastView(Context context) {
        super(context);
        binding = ViewFloatToastBinding.inflate(LayoutInflater.from(context), this);
    }
}
