/*
 * Runs one of three startup steps chosen by kind. Kind 0 carries stored per-app locales over once
 * on API 33 and later, then sets ActivityDelegate.localesSynced. Kind 1 hands a kind 2 instance to
 * a one-thread pool, and kind 2 writes the profile through ProfileWriter, so running kind 1 moves
 * that write off the calling thread.
 */
package app.executor;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.LocaleList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import dispatch.SimpleExecutor;
import helpers.VersionChecks;
import locales.AppLocaleList;
import locales.PlatformLocales;
import profiles.ProfileWriter;
import workruntime.LocaleFileStore;

public final class StartupRunnable implements Runnable {
    public final int kind;
    public final Context context;

    public StartupRunnable(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ComponentName componentName = new ComponentName(context,
                            "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The holder component's enabled state marks the migration as done: once it is
                    // enabled below, later runs skip this whole block.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
                        AppLocaleList appLocales;
                        resolved: {
                            if (VersionChecks.isAtLeastT()) {
                                // Read the locales from the locale service of the first live delegate with a context.
                                Iterator iterator = ActivityDelegate.activeDelegates.iterator();
                                while (true) {
                                    Object localeManager;
                                    if (iterator.hasNext()) {
                                        // Cleared weak references and delegates with a null
                                        // context are skipped; when the delegates run out,
                                        // localeManager is null and the result falls to EMPTY.
                                        ActivityDelegate delegate = (ActivityDelegate) ((WeakReference) iterator.next()).get();
                                        if (delegate == null) {
                                            continue;
                                        }
                                        Context delegateContext = ((ActivityDelegateImpl) delegate).context;
                                        if (delegateContext == null) {
                                            continue;
                                        }
                                        localeManager = delegateContext.getSystemService(Context.LOCALE_SERVICE);
                                    } else {
                                        localeManager = null;
                                    }
                                    if (localeManager != null) {
                                        LocaleList localeList = LocaleManagerCalls.getLocales(localeManager);
                                        appLocales = new AppLocaleList(new PlatformLocales(localeList));
                                        break resolved;
                                    }
                                    break;
                                }
                                appLocales = AppLocaleList.EMPTY;
                            } else {
                                // When VersionChecks.isAtLeastT() is false, the locales stored in
                                // ActivityDelegate.requestedLocales are used, or EMPTY when none
                                // were set.
                                appLocales = ActivityDelegate.requestedLocales;
                                if (appLocales == null) {
                                    appLocales = AppLocaleList.EMPTY;
                                }
                            }
                        }
                        // Stored locales are applied only when the app currently has none; e.g. an
                        // empty list from the locale service causes the tags read by
                        // LocaleFileStore to be set.
                        if (((PlatformLocales) appLocales.impl).localeList.isEmpty()) {
                            String storedLocales = LocaleFileStore.readLocales(context);
                            Object localeManager = context.getSystemService(Context.LOCALE_SERVICE);
                            if (localeManager != null) {
                                LocaleManagerCalls.setLocales(localeManager, LocaleListCalls.fromTags(storedLocales));
                            }
                        }
                        // DONT_KILL_APP keeps the running process alive while the component state
                        // changes.
                        context.getPackageManager().setComponentEnabledSetting(componentName,
                                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
                    }
                }
                // Set on every run of kind 0, whatever the API level and whether or not the
                // migration ran.
                ActivityDelegate.localesSynced = true;
                return;
            case 1:
                // With zero core threads, a maximum of one and zero keep-alive, the pool's single
                // thread exits once the queued write is done and the pool is not kept anywhere.
                new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue()).execute(new StartupRunnable(context, 2));
                return;
            default:
                // Every kind other than 0 and 1 ends here, writing the profile with a
                // SimpleExecutor and ProfileWriter.emptyDiagnostics.
                ProfileWriter.writeProfile(context, new SimpleExecutor(5), ProfileWriter.emptyDiagnostics, false);
                return;
        }
    }
}
