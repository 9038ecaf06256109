/*
 * Lists installed apps for pickers by querying the given context's PackageManager. One path takes
 * every installed package with its activities. The other resolves the activities that accept an
 * ACTION_SEND of any type and groups them per package into PackageInfo objects built here. Both
 * paths filter through isShown, which drops disabled apps unless they are asked for and matches
 * the search text against package name and label. The single shared instance keeps no state.
 */
package top.bogey.touch_tool_pro.bean.task;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Locale;

// What the device holds: the installed apps, read from the PackageManager.
public final class WorldState {
    private static final WorldState instance = new WorldState();

    public static WorldState getInstance() {
        return instance;
    }

    // Installed apps (disabled ones only if asked) whose label or package holds search.
    public ArrayList<PackageInfo> findPackageList(Context context, boolean includeDisabled, CharSequence search, boolean single) {
        PackageManager manager = context.getPackageManager();
        ArrayList<PackageInfo> list = new ArrayList<>();
        // MATCH_DISABLED_COMPONENTS fetches disabled apps too, so isShown alone decides on them.
        // GET_ACTIVITIES fills info.activities.
        for (PackageInfo info : manager.getInstalledPackages(PackageManager.GET_ACTIVITIES | PackageManager.MATCH_DISABLED_COMPONENTS)) {
            if (isShown(manager, info, includeDisabled, search)) list.add(info);
        }
        return list;
    }

    // Apps that take a share, with their share activities.
    public ArrayList<PackageInfo> findSharePackageList(Context context, boolean includeDisabled, CharSequence search) {
        PackageManager manager = context.getPackageManager();
        LinkedHashMap<String, ArrayList<ActivityInfo>> shareActivities = new LinkedHashMap<>();
        for (ResolveInfo resolveInfo : manager.queryIntentActivities(new Intent(Intent.ACTION_SEND).setType("*/*"), PackageManager.MATCH_DISABLED_COMPONENTS)) {
            // Groups share targets by package, keeping the order in which the resolver first
            // returned each package.
            shareActivities.computeIfAbsent(resolveInfo.activityInfo.packageName, key -> new ArrayList<>()).add(resolveInfo.activityInfo);
        }
        ArrayList<PackageInfo> list = new ArrayList<>();
        shareActivities.forEach((packageName, activities) -> {
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            // All activities in a group come from one package, so the first one's applicationInfo
            // stands for the whole package.
            info.applicationInfo = activities.get(0).applicationInfo;
            info.activities = activities.toArray(new ActivityInfo[0]);
            if (isShown(manager, info, includeDisabled, search)) list.add(info);
        });
        return list;
    }

    private static boolean isShown(PackageManager manager, PackageInfo info, boolean includeDisabled, CharSequence search) {
        if (!includeDisabled && !info.applicationInfo.enabled) return false;
        // Lowercasing both sides with Locale.ROOT makes the match case-insensitive whatever the
        // device language. An empty search matches every app, and search must not be null.
        String key = search.toString().toLowerCase(Locale.ROOT);
        return info.packageName.toLowerCase(Locale.ROOT).contains(key)
                || info.applicationInfo.loadLabel(manager).toString().toLowerCase(Locale.ROOT).contains(key);
    }
}
