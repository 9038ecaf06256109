/*
 * Robolectric tests for the executor and start-up code. One test checks that a SerialExecutor runs
 * queued commands one at a time, in order, and goes on after one throws. Another runs a
 * DelegatingRunnable of each kind against small library objects and checks the effect of each
 * kind. The last two check the date field's three-line error and the start-up work. That work
 * copies a stored locale once and writes the profile file after a delay.
 */
package top.bogey.touch_tool_pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.LocaleManager;
import android.content.*;
import android.graphics.Typeface;
import android.os.*;
import android.widget.EditText;

import androidx.fragment.app.*;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.*;
import java.util.concurrent.*;

import app.executor.*;
import constraints.StateTracker;
import foreground.ForegroundStarter;
import futures.*;
import listeners.StateListener;
import roomsync.*;
import scheduling.WorkTimeouts;
import strictmode.PolicyViolation;
import workruntime.*;

// Serial executors, start-up work and the library callbacks of DelegatingRunnable.
@RunWith(RobolectricTestRunner.class)
public class ExecutorTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void serialExecutorRunsOneAtATimeInOrderPastAFailure() throws Exception {
        SerialExecutor executor = new SerialExecutor(new ThreadExecutor(0));
        List<String> log = Collections.synchronizedList(new ArrayList<>());
        CountDownLatch release = new CountDownLatch(1), done = new CountDownLatch(1);
        executor.execute(() -> {
            log.add("a");
            try {
                // a blocks the executor until release, so b and the final latch stay queued behind
                // it.
                release.await();
            } catch (InterruptedException ignored) {
            }
            // a throws after logging, to show that a failing command does not stop the queue.
            throw new IllegalStateException("a fails");
        });
        executor.execute(() -> log.add("b"));
        executor.execute(done::countDown);
        // The pause gives b time to run if order were not kept; it must not have run yet.
        Thread.sleep(100);
        assertEquals(List.of("a"), log);
        release.countDown();
        // done counts down only after b, so waiting on it shows b ran after a failed.
        assertTrue(done.await(5, TimeUnit.SECONDS));
        assertEquals(List.of("a", "b"), log);
    }

    @Test
    public void libraryCallbacksDoWhatTheirKindSays() {
        Typeface[] typeface = new Typeface[1];
        // Each DelegatingRunnable takes a target, a kind and an argument; kind 1 hands the
        // typeface to the callback.
        new DelegatingRunnable((fonts.TypefaceCallback) ready -> typeface[0] = ready, 1, Typeface.DEFAULT).run();
        assertSame(Typeface.DEFAULT, typeface[0]);

        SpecialEffectsController.Operation operation = new SpecialEffectsController.Operation();
        new DelegatingRunnable(new DefaultSpecialEffectsController.TransitionInfo(operation), 2, operation).run();
        // Kind 2 marks the operation completed.
        assertTrue(operation.completed);

        PolicyViolation violation = new PolicyViolation("reuse");
        // Kind 4 throws the very violation given, not a wrapper around it.
        assertSame(violation, assertThrows(PolicyViolation.class, () -> new DelegatingRunnable("Frag", 4, violation).run()));

        MultiInstanceClient client = new MultiInstanceClient();
        Set<String> invalidated = new HashSet<>();
        TableObserver observer = new TableObserver() {
            @Override
            public void onInvalidated(Set<String> tables) {
                invalidated.addAll(tables);
            }
        };
        client.tracker.observers.put(observer, new ObserverEntry(observer, "tasks", "pins"));
        // Only tables the observer watches reach it, matched without regard to case: TASKS arrives
        // as tasks, and other is dropped.
        new DelegatingRunnable(client, 6, new String[]{"TASKS", "other"}).run();
        assertEquals(Set.of("tasks"), invalidated);

        // Kind 7 schedules the next task even when the command throws.
        SerialExecutor serial = new SerialExecutor(new ThreadExecutor(1));
        List<String> ran = new ArrayList<>();
        // A task is queued directly, so there is a next task to start after the wrapped command.
        serial.tasks.add(() -> ran.add("ran"));
        assertThrows(IllegalStateException.class, () -> new DelegatingRunnable(serial, () -> {
            throw new IllegalStateException();
        }).run());
        // The queued task ran although the wrapped command threw, and the exception still reached
        // the caller.
        assertEquals(List.of("ran"), ran);

        WorkerRunner runner = new WorkerRunner();
        SettableResult forwarded = new SettableResult();
        new DelegatingRunnable(runner, 8, forwarded).run();
        assertNull(forwarded.value);
        runner.resultFuture.cancel(false);
        new DelegatingRunnable(runner, 8, forwarded).run();
        // While the runner's result future is pending nothing is forwarded. Once it is cancelled,
        // running kind 8 again forwards a cancelled state.
        assertTrue(forwarded.value instanceof CancelledState);

        int[] reason = new int[1];
        new DelegatingRunnable(new WorkTimeouts((token, why) -> reason[0] = why), 9, new WorkToken()).run();
        // Kind 9 calls the timeouts' callback with the token; the test checks that the reason
        // passed is 3.
        assertEquals(3, reason[0]);

        StateTracker tracker = new StateTracker();
        tracker.currentState = "idle";
        List<Object> heard = new ArrayList<>();
        List<StateListener> listeners = List.of(state -> {
            heard.add(state);
            tracker.currentState = "busy";
        }, heard::add);
        new DelegatingRunnable(listeners, 10, tracker).run();
        // Each listener hears the state as it is when that listener is called: the first switches
        // it to busy, so the second hears busy.
        assertEquals(List.of("idle", "busy"), heard);

        SettableResult info = new SettableResult();
        ForegroundStarter starter = new ForegroundStarter(() -> info);
        SettableResult foreground = new SettableResult();
        new DelegatingRunnable(starter, 11, foreground).run();
        info.set("notification");
        // Kind 11 forwards the info future's value into the target, even though it is set after
        // the run.
        assertEquals("notification", foreground.value);
        starter.result.cancel(true);
        SettableResult cancelled = new SettableResult();
        new DelegatingRunnable(starter, 11, cancelled).run();
        // With the starter's own result cancelled, the target gets a cancelled state instead.
        assertTrue(cancelled.value instanceof CancelledState);

        ConstraintTrackingWorker worker = new ConstraintTrackingWorker();
        SettableResult inner = new SettableResult();
        new DelegatingRunnable(worker, 12, inner).run();
        inner.set("success");
        // Kind 12 copies the inner result into the worker's future once the inner result is set.
        assertEquals("success", worker.future.value);
        ConstraintTrackingWorker unmet = new ConstraintTrackingWorker();
        unmet.areConstraintsUnmet = true;
        new DelegatingRunnable(unmet, 12, new SettableResult()).run();
        // With constraints unmet, the worker's future gets a retry result without the inner one
        // ever being set.
        assertTrue(unmet.future.value instanceof ListenableWorker.Result.Retry);
    }

    @Test
    public void dateFieldShowsThreeLineFormatError() {
        TextInputLayout layout = new TextInputLayout(context, null);
        EditText field = new EditText(context);
        layout.addView(field);
        int[] invalid = new int[1];
        // The watcher gets a display pattern, the real format and a callback counted in invalid.
        field.addTextChangedListener(new DateFormatTextWatcher(layout, "dd MM yyyy", new SimpleDateFormat("dd/MM/yyyy"), () -> invalid[0]++));
        field.setText("soon");
        shadowOf(Looper.getMainLooper()).idle();
        // Idling first lets work the watcher queued run before the error is read.
        String[] lines = layout.getError().toString().split("\n");
        assertEquals("Invalid format.", lines[0]);
        assertEquals("Use: dd\u00a0MM\u00a0yyyy", lines[1]);
        // The error has three lines: a heading, the pattern with non-breaking spaces so it stays
        // on one line, and an example in the real format.
        assertTrue(lines[2].matches("Example: \\d\\d/\\d\\d/\\d{4}"));
        // One bad text calls the invalid callback once.
        assertEquals(1, invalid[0]);
    }

    @Test
    public void startupCopiesStoredLocalesOnceAndWritesProfileLater() throws Exception {
        ComponentName marker = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
        LocaleManager locales = context.getSystemService(LocaleManager.class);
        // Reset so the sync can run again in this test.
        ActivityDelegate.localesSynced = false;
        Files.writeString(new File(context.getFilesDir(), LocaleFileStore.FILE).toPath(), "fr-FR");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LocaleList.forLanguageTags("fr-FR"), locales.getApplicationLocales());
        // After the file is written and the looper idled, the app locales are fr-FR and the marker
        // component is enabled (1 is COMPONENT_ENABLED_STATE_ENABLED).
        assertEquals(1, context.getPackageManager().getComponentEnabledSetting(marker));
        assertTrue(ActivityDelegate.localesSynced);
        Files.writeString(new File(context.getFilesDir(), LocaleFileStore.FILE).toPath(), "de");
        new StartupRunnable(context, 0).run();
        // Once synced, running the start-up step again keeps fr-FR although the file now says de.
        assertEquals(LocaleList.forLanguageTags("fr-FR"), locales.getApplicationLocales());

        File profile = new File(context.getFilesDir(), "profileinstaller_profileWritten.dat");
        profile.delete();
        new DelegatingRunnable(new ProfileInstallerInitializer(), 5, context).run();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4900));
        // Profile writing is delayed: nothing exists at 4.9 seconds of looper time.
        assertFalse(profile.exists());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Polls for up to five seconds, since the file may appear only after the looper step
        // returns.
        for (int i = 0; i < 50 && !profile.exists(); i++) Thread.sleep(100);
        assertTrue(profile.exists());
    }
}
