/*
 * Robolectric tests for the blueprint editor. The first test builds a task with functions,
 * variables and two repeat cards. It opens the action picker filtered to integer pins and checks
 * the groups offered and their order, then picks an entry and checks the new card. The second test
 * makes a widget for each kind of pin through PinWidgetBase.create, types or picks values, and
 * checks what the pin then holds. Both use the repository singleton, which outlives a test, so
 * each clears what it fills.
 */
package top.bogey.touch_tool_pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

import app.ui.picker.SelectView;
import top.bogey.touch_tool_pro.bean.action.*;
import top.bogey.touch_tool_pro.bean.base.SaveRepository;
import top.bogey.touch_tool_pro.bean.function.Function;
import top.bogey.touch_tool_pro.bean.pin.*;
import top.bogey.touch_tool_pro.bean.pin.pins.*;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.ui.blueprint.CardLayoutView;
import top.bogey.touch_tool_pro.ui.blueprint.pin_widget.*;

// The blueprint, its action picker, and the pin widgets on its cards.
@RunWith(RobolectricTestRunner.class)
public class BlueprintTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    private final SaveRepository repository = SaveRepository.getInstance();

    private static Function function(String title, Task parent, PinObject value) {
        // Every function gets one pin titled p around the given value, so that value's type
        // decides whether the integer filter lists it.
        return new Function(title, parent, new Pin("p", value, false));
    }

    @Test
    public void pickerListsMatchingEntriesInOrderAndAddsPickedCard() {
        // Stale functions and variables from other tests are removed first.
        repository.getAllFunctionActions().clear();
        repository.getAllVariables().clear();
        Task task = new Task("T", null);
        Function any = function("any", null, new PinObject()), zed = function("zed", task, new PinInteger(0));
        repository.getAllFunctionActions().put(any.id, any);
        repository.getAllFunctionActions().put("f", function("float", null, new PinFloat(0)));
        // Functions are added out of title order and with non-integer pins, so the checks below
        // show both the filter and the sort.
        task.getFunctions().addAll(List.of(zed, function("text", task, new PinString(null, "")), function("alpha", task, new PinInteger(0))));
        task.getVars().put("b", new PinInteger(1));
        task.getVars().put("a", new PinInteger(2));
        task.getVars().put("s", new PinString(null, ""));
        zed.getVars().put("local", new PinInteger(3));
        Action low = ActionType.REPEAT.create(), high = ActionType.REPEAT.create();
        low.y = 5;
        task.actions.put(low.id, low);
        task.actions.put(high.id, high);
        CardLayoutView layout = new CardLayoutView(activity, task);

        SelectView select = new SelectView(activity, layout, PinInteger.class, false);
        LinkedHashMap<ActionMap, List<?>> groups = (LinkedHashMap) select.adapter;
        assertEquals(List.of(ActionMap.CUSTOM, ActionMap.LOGIC, ActionMap.VARIABLE, ActionMap.EXIST_CARD), new ArrayList<>(groups.keySet()));
        // any, with a plain PinObject pin, passes the integer filter, while float and text do not.
        // The repository's functions come before the task's, and the task's are in title order.
        assertEquals(List.of("any", "alpha", "zed"), groups.get(ActionMap.CUSTOM).stream().map(f -> ((Function) f).title).toList());
        assertEquals(List.of(ActionType.REPEAT), groups.get(ActionMap.LOGIC));
        // Variables come in title order, with the string one left out.
        assertEquals(List.of("a", "b"), groups.get(ActionMap.VARIABLE).stream().map(v -> ((Pin) v).title).toList());
        // high, whose y was left at its default, is listed before low, whose y was set to 5.
        assertEquals(List.of(high, low), groups.get(ActionMap.EXIST_CARD));
        SelectView inFunction = new SelectView(activity, new CardLayoutView(activity, zed), PinInteger.class, true);
        // zed's local variable is offered only when the picker is opened inside zed.
        assertEquals(List.of("a", "b", "local"), ((LinkedHashMap<ActionMap, List<?>>) inFunction.adapter).get(ActionMap.VARIABLE).stream().map(v -> ((Pin) v).title).toList());

        MainActivityTest.find(select, "Repeat").performClick();
        // Picking Repeat adds a card to the task.
        assertEquals(4, task.actions.size());
        View card = layout.getChildAt(3);
        assertEquals(ActionType.REPEAT, ((Action) card.getTag()).type);
        // The layout's fourth child is the new Repeat card, showing one edit field.
        assertEquals(1, MainActivityTest.edits(card).size());
    }

    @Test
    public void widgetsWritePinsAsTypedAndPicked() {
        PinArea area = new PinArea();
        List<EditText> edits = MainActivityTest.edits(PinWidgetBase.create(activity, area));
        edits.get(2).setText("40");
        edits.get(1).setText("7");
        // Text that is not a whole number leaves that value at 0, not at the earlier 7.
        edits.get(1).setText("7a");
        assertEquals(new Rect(0, 0, 40, 0), area.getArea(activity));

        PinFloat number = new PinFloat(1);
        EditText field = MainActivityTest.edits(PinWidgetBase.create(activity, number)).get(0);
        field.setText("2.5");
        // An unparsable number is refused: the pin keeps 2.5 and the field text is put back to
        // 2.5.
        field.setText("1.2.3");
        assertEquals(2.5f, number.getValue(), 0);
        assertEquals("2.5", field.getText().toString());
        // An empty field counts as 0.
        field.setText("");
        assertEquals(0f, number.getValue(), 0);

        PinNodePath path = new PinNodePath("");
        field = MainActivityTest.edits(PinWidgetBase.create(activity, path)).get(0);
        field.setText("a//b");
        assertEquals("a//b", path.getValue());
        // A path with an empty step is still stored as typed, but the field shows an error.
        assertNotNull(field.getError());

        PinPoint point = new PinPoint();
        edits = MainActivityTest.edits(PinWidgetBase.create(activity, point));
        edits.get(0).setText("12");
        // Clearing the y field makes y 0, as with the float.
        edits.get(1).setText("");
        assertEquals(List.of(12, 0), List.of(point.getX(activity), point.getY(activity)));

        PinValueArea range = new PinValueArea(0, 10, 1);
        // Setting high to 0 makes it equal to low, so the widget starts with the link box checked.
        range.setHigh(0);
        edits = MainActivityTest.edits(PinWidgetBase.create(activity, range));
        // While linked, typing low also sets high.
        edits.get(0).setText("5");
        assertEquals(5, range.getHigh());
        edits.get(4).setText("3");
        // Lowering max, the fifth field, to 3 pulls low and high down to 3, and the low field is
        // rewritten to 3.
        assertEquals(List.of(3, 3, "3"), List.of(range.getLow(), range.getHigh(), edits.get(0).getText().toString()));
        // An emptied low field counts as 0.
        edits.get(0).setText("");
        assertEquals(0, range.getLow());

        PinString ringtone = new PinString(PinSubType.RINGTONE, "");
        PinWidgetBase widget = PinWidgetBase.create(activity, ringtone);
        MainActivityTest.find(widget, "Ringtone").performClick();
        // The ringtone button starts an activity for a result; the test answers it with a picked
        // uri.
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, Uri.parse("content://bell")));
        assertEquals("content://bell", ringtone.getValue());
        // The uri is stored as text and also shown in the widget's field.
        assertEquals("content://bell", MainActivityTest.edits(widget).get(0).getText().toString());

        PinLong date = new PinLong(PinSubType.DATE, 0);
        MainActivityTest.find(PinWidgetBase.create(activity, date), "Date").performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months count from zero, so the month passed to updateDate is compared unchanged
        // with Calendar.MONTH.
        dialog.updateDate(2024, 1, 29);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Calendar day = Calendar.getInstance();
        day.setTimeInMillis(date.getValue());
        // The picked day is stored at hour 0 in the default time zone.
        assertEquals(List.of(2024, 1, 29, 0), List.of(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH), day.get(Calendar.HOUR_OF_DAY)));

        repository.tasks.clear();
        Task first = new Task("First", null), second = new Task("Second", null);
        Action timed = ActionType.TIME_START.create();
        second.actions.put(timed.id, timed);
        repository.tasks.put(first.id, first);
        // Row 1 of the task spinner is expected to be Second, so the repository lists First before
        // it.
        repository.tasks.put(second.id, second);
        PinTask pinTask = new PinTask();
        PinWidgetTask taskWidget = (PinWidgetTask) PinWidgetBase.create(activity, pinTask);
        // The widget is put on screen, and the looper idled after each setSelection, because a
        // Spinner reports a selection from its layout pass, not from setSelection itself.
        activity.setContentView(taskWidget);
        taskWidget.taskSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Row 1 of the start spinner is expected to be the time start card put into Second.
        taskWidget.startSpinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // Both ids reach the pin only through the spinners.
        assertEquals(List.of(second.id, timed.id), List.of(pinTask.getTaskId(), pinTask.getStartId()));
    }
}
