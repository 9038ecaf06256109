/*
 * Robolectric tests for the app picker dialog, run against fake packages installed before each
 * test. Alpha is enabled and Beta is disabled, both with no activities. Gamma has Main and a
 * non-exported Hidden activity. Share's Send activity answers the share intent. Each test opens
 * the dialog and types com., which every test package name starts with. It then reads the rows
 * shown and the picks map the dialog writes into.
 */
package top.bogey.touch_tool_pro;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.*;
import android.os.Looper;
import android.view.View;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

import java.util.*;

import app.ui.picker.AppPickerDialog;
import top.bogey.touch_tool_pro.bean.pin.PinSubType;
import top.bogey.touch_tool_pro.beta.R;

// The app picker and the activity picker it opens.
@RunWith(RobolectricTestRunner.class)
public class AppPickerTest {
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);
    /**
     * Shared by every dialog opened within one test, so one dialog's picks are seen by the next.
     * Keys are package names and values are chosen activity class names. JUnit makes a new test
     * instance per test, so each test starts empty.
     */
    private final LinkedHashMap<String, ArrayList<String>> picks = new LinkedHashMap<>();

    @Before
    public void install() {
        install("com.alpha", "Alpha", true);
        install("com.beta", "Beta", false);
        // install returns the last activity listed, here Hidden, which is then made non-exported.
        ActivityInfo hidden = install("com.gamma", "Gamma", true, "Main", "Hidden");
        hidden.exported = false;
        ResolveInfo share = new ResolveInfo();
        share.activityInfo = install("com.share", "Share", true, "Send");
        // Registers Share's activity as a handler for a send intent of any type.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("*/*"), share);
    }

    private ActivityInfo install(String name, String label, boolean enabled, String... activities) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.enabled = enabled;
        info.activities = new ActivityInfo[activities.length];
        for (int i = 0; i < activities.length; i++) {
            ActivityInfo activity = info.activities[i] = new ActivityInfo();
            activity.name = name + "." + activities[i];
            activity.nonLocalizedLabel = activities[i];
            activity.packageName = name;
            activity.applicationInfo = info.applicationInfo;
            activity.exported = true;
        }
        shadowOf(activity.getPackageManager()).installPackage(info);
        // null when no activities were given, as for Alpha and Beta.
        return activities.length == 0 ? null : info.activities[activities.length - 1];
    }

    private Dialog open(PinSubType subType) {
        new AppPickerDialog(picks, subType, null).show(activity);
        // The picker is found as the newest dialog shown.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.searchEdit)).setText("com.");
        return dialog;
    }

    private static String rows(Dialog dialog, int list) {
        return MainActivityTest.texts(dialog.findViewById(list));
    }

    @Test
    public void appsAreSearchedToggledAndPicked() {
        Dialog dialog = open(PinSubType.MULTI);
        // Beta is missing at first because it is disabled; the exchange button brings it in.
        assertEquals("Alpha | Gamma | Share", rows(dialog, R.id.appIconBox));
        dialog.findViewById(R.id.exchangeButton).performClick();
        assertEquals("Alpha | Beta | Gamma | Share", rows(dialog, R.id.appIconBox));
        // Clicking Alpha twice toggles it off again, so only Gamma is left picked, with no
        // activities. In multi mode the dialog stays open.
        for (String app : List.of("Alpha", "Gamma", "Alpha")) MainActivityTest.find(dialog.getWindow().getDecorView(), app).performClick();
        assertEquals(Map.of("com.gamma", List.of()), picks);
        assertTrue(dialog.isShowing());

        dialog = open(PinSubType.SINGLE);
        // A single pick replaces the earlier picks and closes the dialog.
        MainActivityTest.find(dialog.getWindow().getDecorView(), "Alpha").performClick();
        assertEquals(Map.of("com.alpha", List.of()), picks);
        assertFalse(dialog.isShowing());

        dialog = open(PinSubType.SHARE_ACTIVITY);
        // Only apps with an activity answering the share intent are listed.
        assertEquals("Share", rows(dialog, R.id.appIconBox));
    }

    @Test
    public void activitiesAreCheckedIntoThePackagesList() {
        Dialog dialog = open(PinSubType.MULTI_ALL_ACTIVITY);
        MainActivityTest.find(dialog.getWindow().getDecorView(), "Gamma").performClick();
        Dialog activities = ShadowDialog.getLatestDialog();
        // Both activities show, the non-exported one too, in name order.
        assertEquals("Hidden | Main", rows(activities, R.id.activityBox));
        ((CompoundButton) MainActivityTest.find(activities.getWindow().getDecorView(), "Main")).setChecked(true);
        ((EditText) activities.findViewById(R.id.searchEdit)).setText("mai");
        assertEquals("Main", rows(activities, R.id.activityBox));
        ((EditText) activities.findViewById(R.id.searchEdit)).setText("hid");
        // The checked Main stays listed, and first, even under a search it does not match.
        assertEquals("Main | Hidden", rows(activities, R.id.activityBox));
        activities.dismiss();
        // Idling lets any work queued by the dismiss run before picks is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Only the checked activity is stored under Gamma.
        assertEquals(Map.of("com.gamma", List.of("com.gamma.Main")), picks);

        dialog = open(PinSubType.SINGLE_ACTIVITY);
        MainActivityTest.find(dialog.getWindow().getDecorView(), "Gamma").performClick();
        activities = ShadowDialog.getLatestDialog();
        View main = MainActivityTest.find(activities.getWindow().getDecorView(), "Main");
        // In single mode Gamma's list shows its picked Main as a checked Switch, and only that
        // row.
        assertTrue(main instanceof Switch && ((Switch) main).isChecked());
        assertEquals("Main", rows(activities, R.id.activityBox));
        activities.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        // Closing the activity list in single mode also closes the app picker.
        assertFalse(dialog.isShowing());
    }
}
