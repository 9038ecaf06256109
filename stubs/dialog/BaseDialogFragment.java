// Stand-in for AndroidX DialogFragment: shows the view of onCreateView in a platform Dialog.
package dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseDialogFragment implements DialogInterface.OnDismissListener {
    private Dialog dialog;

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup parent);

    public void show(Context context) {
        dialog = new Dialog(context);
        dialog.setContentView(onCreateView(LayoutInflater.from(context), null));
        dialog.setOnDismissListener(this);
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    // The context the dialog is shown in.
    public final Context requireContext() {
        // Before show this throws NullPointerException on the null dialog, where AndroidX throws
        // IllegalStateException when not attached.
        return dialog.getContext();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }
}
