/*
 * Shows a searchable list of packages to pick from, in a mode set by pinSubType. onCreateView
 * binds three child views, derives the mode flags from pinSubType, and fills an AppAdapter from
 * loadPackages. The exchange button flips includeDisabled and reloads the list, and typing in the
 * search field goes to a SearchTextWatcher. loadPackages reads flags that only onCreateView sets,
 * so it must run after the view is created. Dismissing the dialog reports true to resultCallback.
 */
package app.ui.picker;

import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import callback.ResultCallback;
import dialog.BaseDialogFragment;
import top.bogey.touch_tool_pro.bean.pin.PinSubType;
import top.bogey.touch_tool_pro.bean.task.WorldState;
import top.bogey.touch_tool_pro.beta.R;

public final class AppPickerDialog extends BaseDialogFragment {
    public final PinSubType pinSubType;
    /**
     * Passed unchanged to the AppAdapter.
     */
    public final HashMap labelMap;
    /**
     * Both stay false until onCreateView derives them from pinSubType.
     */
    public boolean singleSelect, shareMode;
    /**
     * Search filter given to both package queries; it starts empty, so the first load is
     * unfiltered.
     */
    public CharSequence searchText = "";
    /**
     * Flipped by the exchange button and passed to both package queries.
     */
    public boolean includeDisabled = false;
    public ResultCallback resultCallback;

    // 构造函数初始化
    public AppPickerDialog(LinkedHashMap labelMap, PinSubType pinSubType, DismissCallback resultCallback) {
        this.labelMap = labelMap;
        this.pinSubType = pinSubType;
        this.resultCallback = resultCallback;
    }

    /**
     * Share mode uses its own query, which takes no singleSelect flag; every other mode uses
     * findPackageList.
     */
    public final ArrayList loadPackages() {
        if (shareMode) return WorldState.getInstance().findSharePackageList(requireContext(), includeDisabled, searchText);
        return WorldState.getInstance().findPackageList(requireContext(), includeDisabled, searchText, singleSelect);
    }

    // 关闭时通知回调
    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Reads the field once so the null check and the call use the same reference.
        ResultCallback tmpCallback = resultCallback;
        // Reports true on every dismissal, however the dialog was closed.
        if (tmpCallback != null) tmpCallback.onResult(true);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.view_app, parent, false);
        // 绑定视图，缺少控件时抛出异常
        int missingId = R.id.appIconBox;
        RecyclerView appIconBox = ViewBindings.findChildViewById(view, R.id.appIconBox);
        if (appIconBox != null) {
            missingId = R.id.exchangeButton;
            FloatingActionButton exchangeButton = ViewBindings.findChildViewById(view, R.id.exchangeButton);
            if (exchangeButton != null) {
                missingId = R.id.searchEdit;
                TextInputEditText searchEdit = ViewBindings.findChildViewById(view, R.id.searchEdit);
                if (searchEdit != null) {
                    // Assumes the root of the layout is a FrameLayout; any other root throws
                    // ClassCastException here.
                    FrameLayout layout = (FrameLayout) view;

                    // Example: SHARE_ACTIVITY sets both singleSelect and shareMode to true, while
                    // MULTI leaves both false.
                    singleSelect = pinSubType == PinSubType.SINGLE || pinSubType == PinSubType.SINGLE_ACTIVITY || pinSubType == PinSubType.SINGLE_ALL_ACTIVITY || pinSubType == PinSubType.SHARE_ACTIVITY;
                    shareMode = pinSubType == PinSubType.SHARE_ACTIVITY;
                    boolean allActivity = pinSubType == PinSubType.SINGLE_ALL_ACTIVITY || pinSubType == PinSubType.MULTI_ALL_ACTIVITY;
                    // True for every subtype except SINGLE and MULTI, for example SINGLE_ACTIVITY
                    // or MULTI_ALL_ACTIVITY.
                    boolean activityMode = pinSubType != PinSubType.SINGLE && pinSubType != PinSubType.MULTI;

                    AppAdapter appAdapter = new AppAdapter(labelMap, new DismissCallback(6, this), singleSelect, allActivity, shareMode, activityMode);
                    appIconBox.setAdapter(appAdapter);
                    // The first fill runs with an empty search and includeDisabled false.
                    appAdapter.refreshApps(loadPackages());

                    // Each click reverses the filter and reloads the whole list.
                    exchangeButton.setOnClickListener(button -> {
                        includeDisabled = !includeDisabled;
                        appAdapter.refreshApps(loadPackages());
                    });

                    searchEdit.addTextChangedListener(new SearchTextWatcher(this, 0, appAdapter));

                    return layout;
                }
            }
        }
        // Reached only when one of the three lookups returned null.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
