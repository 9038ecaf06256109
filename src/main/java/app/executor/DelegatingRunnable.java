/*
 * Packs one of many deferred actions into a single Runnable: the constructor stores a kind code, a
 * target and a payload, and run() casts the last two to the types that kind expects and performs
 * the action. Kinds 0 and 7 wrap a command for SerialExecutor and call its scheduleNext from a
 * finally block after the command, so its queue keeps draining. Other kinds finish fragment
 * transitions, throw strict-mode violations, delay profile installation, notify table observers,
 * settle or cancel work futures, report date-format errors, show float toasts, refresh picker and
 * recorder views, and push task changes to task cards. A non-null target or payload of the wrong
 * type for its kind fails with ClassCastException at the cast.
 */
package app.executor;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DefaultSpecialEffectsController;
import androidx.fragment.app.SpecialEffectsController;
import androidx.profileinstaller.ProfileInstallerInitializer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.ListenableWorker;
import androidx.work.impl.workers.ConstraintTrackingWorker;

import com.google.android.material.datepicker.DateFormatTextWatcher;
import com.google.android.material.datepicker.UtcDates;
import com.google.android.material.textfield.TextInputLayout;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;

import checks.NullChecks;
import collections.SafeMapIterator;
import constraints.StateTracker;
import floattoast.FloatToastTask;
import floattoast.FloatToastView;
import floattoast.ToastHostView;
import floatwindow.FloatWindowManager;
import fonts.TypefaceCallback;
import foreground.ForegroundStarter;
import futureapi.ObservableFuture;
import futures.CancelledState;
import futures.SettableResult;
import helpers.FloatWindowBuilder;
import listeners.StateListener;
import profiles.AsyncHandlers;
import roomsync.MultiInstanceClient;
import roomsync.ObserverEntry;
import roomsync.TableObserver;
import roomsync.TableTracker;
import scheduling.WorkTimeouts;
import strictmode.PolicyViolation;
import tasklist.TaskCardAdapter;
import top.bogey.touch_tool_pro.MainApplication;
import top.bogey.touch_tool_pro.bean.pin.pins.PinColor;
import top.bogey.touch_tool_pro.bean.pin.pins.PinTouch;
import top.bogey.touch_tool_pro.bean.pin.pins.PinTouchAction;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.bean.task.TaskRunnable;
import top.bogey.touch_tool_pro.beta.R;
import top.bogey.touch_tool_pro.service.MainAccessibilityService;
import top.bogey.touch_tool_pro.ui.picker.ColorPickerFloatView;
import top.bogey.touch_tool_pro.ui.picker.ImagePickerFloatView;
import top.bogey.touch_tool_pro.ui.picker.TouchPickerFloatView;
import top.bogey.touch_tool_pro.ui.picker.TouchPointAction;
import top.bogey.touch_tool_pro.ui.task.TaskView;
import top.bogey.touch_tool_pro.utils.DisplayUtils;
import top.bogey.touch_tool_pro.utils.easy_float.FloatGravity;
import touchrecord.TouchRecordFloatView;
import workruntime.WorkToken;
import workruntime.WorkerRunner;

// kind selects which deferred action run() performs on target and payload.
public final class DelegatingRunnable implements Runnable {
    /**
     * Selects the branch of run(); values without their own case, such as 3 or anything from 19
     * up, reach the default TaskView branch.
     */
    public final int kind;
    /**
     * Second input of the action; its type depends on kind, e.g. a Runnable for kinds 0 and 7, a
     * String for 13 and 14, or a Bitmap for 15 and 16, which may be null there.
     */
    public final Object payload;
    /**
     * Object the action works on; for kind 4 it is a String fragment name and for kind 10 a List
     * of listeners rather than an owner object.
     */
    public final Object target;

    /**
     * Builds the kind 7 wrapper that SerialExecutor queues outside mode 0; kind 7 null-checks the
     * command and executor before running the command.
     */
    public DelegatingRunnable(SerialExecutor serialExecutor, Runnable runnable) {
        kind = 7;
        payload = runnable;
        target = serialExecutor;
    }

    /**
     * Dispatches on kind; each case casts target and payload, acts, and returns, except kind 4,
     * which ends by throwing.
     */
    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                SerialExecutor serialExecutor = (SerialExecutor) target;
                Runnable runnable = (Runnable) payload;
                serialExecutor.getClass();
                // The finally block makes scheduleNext run even when the command throws, so one
                // failing task does not stall the queue; the exception still propagates out of
                // run().
                try {
                    runnable.run();
                } finally {
                    serialExecutor.scheduleNext();
                }
                return;
            }
            case 1: {
                ((TypefaceCallback) target).onTypefaceReady((Typeface) payload);
                return;
            }
            case 2: {
                DefaultSpecialEffectsController.TransitionInfo transitionInfo = (DefaultSpecialEffectsController.TransitionInfo) target;
                SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) payload;
                NullChecks.checkParameter("$transitionInfo", transitionInfo);
                NullChecks.checkParameter("$operation", operation);
                // The effect is marked complete before the logging check, so completion happens
                // whether or not verbose logging is on.
                transitionInfo.completeSpecialEffect();
                // The message string is built only when verbose logging is enabled for the tag.
                if (Log.isLoggable("FragmentManager", Log.VERBOSE)) {
                    Log.v("FragmentManager", "Transition for operation " + operation + " has completed");
                    return;
                }
                return;
            }
            case 4: {
                String fragmentName = (String) target;
                PolicyViolation violation = (PolicyViolation) payload;
                NullChecks.checkParameter("$violation", violation);
                // After logging with the fragment name, the same violation is thrown out of run(),
                // so the failure reaches whatever thread runs this Runnable.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + fragmentName, violation);
                throw violation;
            }
            case 5: {
                ProfileInstallerInitializer profileInstallerInitializer = (ProfileInstallerInitializer) target;
                Context context = (Context) payload;
                profileInstallerInitializer.getClass();
                // From API 28 the handler comes from AsyncHandlers.createAsync on the main looper;
                // below that a plain main-looper Handler is used, so the posted work runs on the
                // main thread either way.
                Handler handler = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? AsyncHandlers.createAsync(Looper.getMainLooper())
                        : new Handler(Looper.getMainLooper());
                // max is always 1000, so nextInt returns 0 to 999 and the delay spans 5000 to 5999
                // ms; e.g. a draw of 250 posts after 5250 ms.
                int max = Math.max(1000, 1);
                // The StartupRunnable posted below has kind 1, which hands the profile write to a
                // one-thread pool instead of doing it on the main thread.
                Random random = new Random();
                // Starts the profile work after a randomized delay of at least five seconds.
                handler.postDelayed(new StartupRunnable(context, 1), random.nextInt(max) + 5000);
                return;
            }
            case 6: {
                MultiInstanceClient client = (MultiInstanceClient) target;
                String[] tables = (String[]) payload;
                NullChecks.checkParameter("this$0", client);
                NullChecks.checkParameter("$tables", tables);
                TableTracker tracker = client.tracker;
                // The names are copied into a fresh array, and that copy is what every observer
                // wrapper receives.
                String[] tableNames = Arrays.copyOf(tables, tables.length);
                tracker.getClass();
                NullChecks.checkParameter("tables", tableNames);
                // The walk runs while holding the observers lock; every wrapper is given the same
                // name array, and with no observers the loop returns at once.
                synchronized (tracker.observers) {
                    Iterator iterator = tracker.observers.iterator();
                    while (true) {
                        SafeMapIterator mapIterator = (SafeMapIterator) iterator;
                        if (mapIterator.hasNext()) {
                            Map.Entry entry = (Map.Entry) mapIterator.next();
                            NullChecks.checkValue("(observer, wrapper)", entry);
                            TableObserver observer = (TableObserver) entry.getKey();
                            ObserverEntry wrapper = (ObserverEntry) entry.getValue();
                            observer.getClass();
                            wrapper.notifyByTableNames(tableNames);
                        } else {
                            return;
                        }
                    }
                }
            }
            case 7: {
                Runnable command = (Runnable) payload;
                SerialExecutor serialExecutor = (SerialExecutor) target;
                NullChecks.checkParameter("$command", command);
                NullChecks.checkParameter("this$0", serialExecutor);
                try {
                    command.run();
                } finally {
                    serialExecutor.scheduleNext();
                }
                return;
            }
            case 8: {
                WorkerRunner runner = (WorkerRunner) target;
                ObservableFuture future = (ObservableFuture) payload;
                // Only cancellation of the runner's result is passed on: then future is cancelled
                // with interruption allowed; any other state of the result leaves future
                // untouched.
                if (runner.resultFuture.value instanceof CancelledState) {
                    future.cancel(true);
                    return;
                } else {
                    return;
                }
            }
            case 9: {
                WorkTimeouts timeouts = (WorkTimeouts) target;
                WorkToken token = (WorkToken) payload;
                NullChecks.checkParameter("this$0", timeouts);
                NullChecks.checkParameter("$token", token);
                timeouts.launcher.stopWork(token, 3);
                return;
            }
            case 10: {
                List listenersList = (List) target;
                StateTracker tracker = (StateTracker) payload;
                NullChecks.checkParameter("$listenersList", listenersList);
                NullChecks.checkParameter("this$0", tracker);
                // Listeners are called in list order, each given tracker.currentState as read at
                // its call; an empty list does nothing.
                Iterator iterator = listenersList.iterator();
                while (iterator.hasNext()) {
                    ((StateListener) iterator.next()).onStateChanged(tracker.currentState);
                }
                return;
            }
            case 11: {
                ForegroundStarter starter = (ForegroundStarter) target;
                SettableResult foregroundFuture = (SettableResult) payload;
                // A cancelled starter result cancels foregroundFuture with interruption allowed;
                // otherwise foregroundFuture is set to follow the worker's getForegroundInfoAsync
                // result and completes when that does.
                if (!(starter.result.value instanceof CancelledState)) {
                    foregroundFuture.setFuture(starter.worker.getForegroundInfoAsync());
                    return;
                } else {
                    foregroundFuture.cancel(true);
                    return;
                }
            }
            case 12: {
                ConstraintTrackingWorker constraintTrackingWorker = (ConstraintTrackingWorker) target;
                ObservableFuture innerFuture = (ObservableFuture) payload;
                NullChecks.checkParameter("this$0", constraintTrackingWorker);
                NullChecks.checkParameter("$innerFuture", innerFuture);
                // Reading the constraint flag and completing the future inside the worker's lock
                // makes the pair one step relative to any other code synchronized on that lock.
                synchronized (constraintTrackingWorker.lock) {
                    // With unmet constraints the inner result is discarded and future completes
                    // with a new retry result instead.
                    if (constraintTrackingWorker.areConstraintsUnmet) {
                        SettableResult future = constraintTrackingWorker.future;
                        NullChecks.checkValue("future", future);
                        future.set(new ListenableWorker.Result.Retry());
                    } else {
                        // Otherwise future takes on the outcome of innerFuture, whenever that
                        // completes.
                        constraintTrackingWorker.future.setFuture(innerFuture);
                    }
                }
                return;
            }
            case 13: {
                DateFormatTextWatcher formatWatcher = (DateFormatTextWatcher) target;
                String pattern = (String) payload;
                TextInputLayout textInputLayout = formatWatcher.textInputLayout;
                Context context = textInputLayout.getContext();
                String invalidFormat = context.getString(R.string.mtrl_picker_invalid_format);
                String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
                Object[] useArgs = new Object[1];
                // (char) 160 is the Unicode no-break space; swapping it in for spaces keeps a
                // pattern such as "MM dd yyyy" from being wrapped across lines in the error text.
                useArgs[0] = pattern.replace(' ', (char) 160);
                String format = String.format(useFormat, useArgs);
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                Date date = new Date(UtcDates.getTodayCalendar().getTimeInMillis());
                Object[] exampleArgs = new Object[1];
                exampleArgs[0] = formatWatcher.dateFormat.format(date).replace(' ', (char) 160);
                // The error has three lines: the invalid-format notice, the expected pattern, and
                // an example formatted by formatWatcher.dateFormat from today's date in UTC.
                textInputLayout.setError(invalidFormat + "\n" + format + "\n" + String.format(exampleFormat, exampleArgs));
                formatWatcher.errorLayout.getError();
                formatWatcher.setErrorCallback.getClass();
                // onInvalid is told only after setError, so its reaction runs with the error
                // already shown on textInputLayout.
                formatWatcher.onInvalid.onInvalidDate();
                return;
            }
            case 14: {
                ToastHostView hostView = (ToastHostView) target;
                String message = (String) payload;
                // An existing toast window is looked up by the canonical class name; a new view is
                // created only when none is found.
                FloatToastView toastView = (FloatToastView) FloatWindowManager.findView(FloatToastView.class.getCanonicalName());
                if (toastView == null) {
                    toastView = new FloatToastView(hostView.getContext());
                    MainAccessibilityService service = MainApplication.instance.getService();
                    // Only with a live, enabled accessibility service is the new view added as a
                    // float window, with a kind 1 FloatToastTask posted 1500 ms later.
                    if (service != null && MainAccessibilityService.isServiceEnabled()) {
                        Point screenSize = DisplayUtils.getScreenSize(toastView.getContext());
                        FloatWindowBuilder builder = FloatWindowManager.builder(service);
                        builder.setView(toastView);
                        // The y offset is minus a fifth of the screen height; a 2400 px high
                        // screen gives -480.
                        builder.setGravity(FloatGravity.BOTTOM_CENTER, 0, (-screenSize.y) / 5);
                        builder.setTag(FloatToastView.class.getName());
                        builder.config.passThrough = true;
                        builder.setAlwaysShow();
                        builder.setDragEnable(false);
                        builder.show();
                        toastView.handler.postDelayed(new FloatToastTask(toastView, 1), 1500L);
                    }
                }
                // Without a running, enabled service the message falls back to a system Toast. A
                // view created above is then never added as a window.
                if (MainApplication.instance.getService() == null || !MainAccessibilityService.isServiceEnabled()) {
                    Toast.makeText(toastView.getContext(), message, Toast.LENGTH_SHORT).show();
                } else {
                    Handler handler = toastView.handler;
                    // Clearing every pending callback first drops any earlier FloatToastTask, so
                    // each new message restarts the 1500 ms wait from now.
                    handler.removeCallbacksAndMessages(null);
                    toastView.binding.messageText.setText(message);
                    FloatWindowManager.getHelper(FloatToastView.class.getName()).show();
                    handler.postDelayed(new FloatToastTask(toastView, 0), 1500L);
                }
                return;
            }
            case 15: {
                ColorPickerFloatView pickerView = (ColorPickerFloatView) target;
                Bitmap bitmap = (Bitmap) payload;
                if (bitmap != null) {
                    Point screenSize = DisplayUtils.getScreenSize(pickerView.getContext());
                    // The crop and colour match run only when the capture covers the screen in
                    // both dimensions; e.g. a 1080x2400 bitmap on a 1080x2400 screen passes, a
                    // 720x1600 one skips them, but refreshUi still runs.
                    if (bitmap.getWidth() >= screenSize.x && bitmap.getHeight() >= screenSize.y) {
                        int[] location = pickerView.location;
                        // The crop starts at pickerView.location and takes the view's width and
                        // height, so showBitmap is the part of the capture at the view's place.
                        pickerView.showBitmap = DisplayUtils.cropBitmap(bitmap, location[0], location[1], pickerView.getWidth(), pickerView.getHeight());
                        PinColor pinColor = pickerView.pinColor;
                        pickerView.matchColor(pinColor.getColor(), pinColor.getMin(pickerView.getContext()), pinColor.getMax(pickerView.getContext()));
                    }
                    pickerView.refreshUi();
                    return;
                }
                // A null bitmap only null-checks pickerView; no state changes and the UI is not
                // refreshed.
                pickerView.getClass();
                return;
            }
            case 16: {
                ImagePickerFloatView pickerView = (ImagePickerFloatView) target;
                Bitmap bitmap = (Bitmap) payload;
                if (bitmap != null) {
                    // Unlike kind 15, no check against the screen size is made before cropping.
                    pickerView.showBitmap = DisplayUtils.cropBitmap(bitmap, pickerView.location[0], pickerView.location[1], pickerView.getWidth(), pickerView.getHeight());
                    Rect matchArea = DisplayUtils.matchTemplate(pickerView.showBitmap, pickerView.pinImage.getImage(pickerView.getContext()), 95, new Rect());
                    // A match replaces pickArea with a copy of the found rectangle and sets
                    // isMarked; with no match the earlier pickArea and isMarked stay as they were.
                    if (matchArea != null) {
                        pickerView.pickArea = new Rect(matchArea);
                        pickerView.isMarked = true;
                    }
                    pickerView.refreshUi();
                    return;
                }
                pickerView.getClass();
                return;
            }
            case 17: {
                TouchPickerFloatView pickerView = (TouchPickerFloatView) target;
                HashSet touches = (HashSet) payload;
                pickerView.getClass();
                PinTouch.TouchRecord record = new PinTouch.TouchRecord(100);
                // Every point in the set is handed to TouchPointAction together with record; then
                // the record is added, lastTime is stamped with the current time, and the same set
                // is used to refresh the drawn touches.
                touches.forEach(new TouchPointAction(record, 2));
                pickerView.addRecord(record);
                pickerView.lastTime = System.currentTimeMillis();
                pickerView.refreshTouches(touches);
                return;
            }
            case 18: {
                TouchRecordFloatView recordView = (TouchRecordFloatView) target;
                HashSet touches = (HashSet) payload;
                recordView.getClass();
                PinTouch.TouchRecord record = new PinTouch.TouchRecord(100);
                // Same steps as kind 17, except each point goes through PinTouchAction and the
                // record is added to the recording view.
                touches.forEach(new PinTouchAction(record, 2));
                recordView.addRecord(record);
                recordView.lastTime = System.currentTimeMillis();
                recordView.refreshTouches(touches);
                return;
            }
            default: {
                TaskView taskView = (TaskView) target;
                TaskRunnable taskRunnable = (TaskRunnable) payload;
                taskView.getClass();
                // The task is read once, and that one Task is passed to every adapter found.
                Task task = taskRunnable.getTask();
                // Only currently attached child views are visited: pager children that are
                // RecyclerViews, then their children that are RecyclerViews themselves; all other
                // views are skipped.
                for (int i = 0; i < taskView.binding.pager.getChildCount(); i++) {
                    View childAt = taskView.binding.pager.getChildAt(i);
                    if (childAt instanceof RecyclerView) {
                        RecyclerView recyclerView = (RecyclerView) childAt;
                        for (int j = 0; j < recyclerView.getChildCount(); j++) {
                            View itemView = recyclerView.getChildAt(j);
                            if (itemView instanceof RecyclerView) {
                                TaskCardAdapter adapter = (TaskCardAdapter) ((RecyclerView) itemView).getAdapter();
                                // Item lists without an adapter are skipped; for the rest,
                                // onChanged(Task) is looked up and called by reflection.
                                if (adapter != null) {
                                    try {
                                        TaskCardAdapter.class.getMethod("onChanged", Task.class).invoke(adapter, task);
                                    } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                                        throw new RuntimeException(e);
                                    }
                                }
                            }
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * General constructor for every kind other than 7; the arguments are stored as given, with no
     * null checks.
     */
    public DelegatingRunnable(Object target, int kind, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }
}
