/*
 * Passes a picker's result on to a dialog: true dismisses target, which must be a
 * BaseDialogFragment, and false leaves it open.
 */
package app.ui.picker;

import callback.ResultCallback;
import dialog.BaseDialogFragment;

// Kind 6 closes the dialog it holds once a pick is done.
public final class DismissCallback implements ResultCallback {
    public final int kind;
    public final Object target;

    public DismissCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(boolean result) {
        if (result) ((BaseDialogFragment) target).dismiss();
    }
}
