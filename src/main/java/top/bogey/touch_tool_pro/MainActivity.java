/*
 * Swaps the whole content view between a TaskView and a CardLayoutView, with blueprint recording
 * which one is shown. It also hands one pending activity result to a single stored handler.
 */
package top.bogey.touch_tool_pro;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import result.ActivityResultHandler;
import top.bogey.touch_tool_pro.ui.blueprint.CardLayoutView;
import top.bogey.touch_tool_pro.ui.task.TaskView;

// The launcher: the task list, or the blueprint of a task picked from it.
public final class MainActivity extends Activity {
    private boolean blueprint;
    private ActivityResultHandler resultHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new TaskView(this));
    }

    // Shows the blueprint of a task or function.
    public void showBlueprint(Object functionContext) {
        blueprint = true;
        setContentView(new CardLayoutView(this, functionContext));
    }

    @Override
    public void onBackPressed() {
        // From the task list, Back behaves as usual; from a blueprint, it builds a new TaskView
        // instead of leaving.
        if (!blueprint) {
            super.onBackPressed();
            return;
        }
        blueprint = false;
        setContentView(new TaskView(this));
    }

    /**
     * Only one handler is held, so a second call before a result arrives replaces the first; the
     * request code is always 1.
     */
    public void startForResult(Intent intent, ActivityResultHandler handler) {
        resultHandler = handler;
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result reaches the stored handler, which is then dropped, so it runs at most once.
        if (resultHandler != null) resultHandler.onResult(resultCode, data);
        resultHandler = null;
    }
}
