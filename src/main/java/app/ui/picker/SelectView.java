/*
 * A FrameLayout with two constructors for two pickers. The first gathers candidates whose pins fit
 * varClass and the requested direction: custom functions, built-in action types, variables and
 * existing cards. It groups them by ActionMap category in a LinkedHashMap for a
 * SelectActionAdapter. The second shows a searchable checklist of tmpMap keys through a
 * CheckAdapter. Which constructor ran decides what the adapter field holds.
 */
package app.ui.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;

import app.executor.AddPickedAction;

import java.text.Collator;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;

import top.bogey.touch_tool_pro.bean.action.Action;
import top.bogey.touch_tool_pro.bean.action.ActionMap;
import top.bogey.touch_tool_pro.bean.action.ActionType;
import top.bogey.touch_tool_pro.bean.base.CollatorComparator;
import top.bogey.touch_tool_pro.bean.base.SaveRepository;
import top.bogey.touch_tool_pro.bean.function.Function;
import top.bogey.touch_tool_pro.bean.pin.Pin;
import top.bogey.touch_tool_pro.bean.task.Task;
import top.bogey.touch_tool_pro.beta.R;
import top.bogey.touch_tool_pro.ui.blueprint.CardLayoutView;
import top.bogey.touch_tool_pro.ui.blueprint.FunctionMatchCollector;
import top.bogey.touch_tool_pro.ui.blueprint.PinMatchCollector;
import top.bogey.touch_tool_pro.ui.blueprint.SelectActionAdapter;
import top.bogey.touch_tool_pro.ui.blueprint.VariableMatchCollector;

public final class SelectView extends FrameLayout {
    public static final int defaultMode = 0;
    /**
     * Holds a LinkedHashMap after the first constructor and a CheckAdapter after the second; each
     * cast below relies on which one built it.
     */
    public final Object adapter;

    public SelectView(Context context, CardLayoutView cardLayoutView, Class<?> varClass, boolean aBoolean) {
        super(context);
        adapter = new LinkedHashMap<>();
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_action, this, false);
        addView(view);
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The inflated root must itself be the RecyclerView.
        RecyclerView actionBox = (RecyclerView) view;

        Collator instance = Collator.getInstance(Locale.CHINA);

        // 自定义功能
        ArrayList<Object> customActions = new ArrayList<>();
        // 自定义变量
        ArrayList variableActions = new ArrayList<>();
        // Functions and variables from the saved repository are gathered first, before the current
        // context is checked.
        SaveRepository.getInstance().getAllFunctionActions().forEach(new PinMatchCollector(this, varClass, aBoolean, customActions, 0));
        SaveRepository.getInstance().getAllVariables().forEach(new VariableMatchCollector(varClass, variableActions, aBoolean, 0));

        // Inside a function, the folder moves up to the function's parent, so the Task check below
        // can also gather from the enclosing task.
        Object folder = cardLayoutView.getFunctionContext();
        if (folder instanceof Function function) {
            folder = function.getParent();

            function.getVars().forEach(new VariableMatchCollector(varClass, variableActions, aBoolean, 1));
        }

        // Task functions are sorted among themselves and then appended after the repository ones.
        if (folder instanceof Task task) {
            ArrayList taskActions = new ArrayList<>();
            task.getFunctions().forEach(new FunctionMatchCollector(this, varClass, aBoolean, taskActions));
            taskActions.sort(new CollatorComparator(instance, 7));
            customActions.addAll(taskActions);

            task.getVars().forEach(new VariableMatchCollector(varClass, variableActions, aBoolean, 2));
        }

        // Put first, so custom entries form the first category.
        if (!customActions.isEmpty()) ((LinkedHashMap) adapter).put(ActionMap.CUSTOM, customActions);

        // 遍历所有动作分类，存放符合条件的Action
        HashMap<ActionType, Action> tmpActions = cardLayoutView.getTmpActions();
        // Categories follow the order of ActionMap.values(). A type is skipped when it has no
        // template in tmpActions or none of its pins fit.
        for (ActionMap type : ActionMap.values()) {
            ArrayList<ActionType> actions = new ArrayList<>();
            for (ActionType action : type.getTypes()) {
                Action bean = tmpActions.get(action);
                if (bean != null && hasMatchingPin(bean, varClass, aBoolean)) actions.add(action);
            }
            if (!actions.isEmpty()) ((LinkedHashMap) adapter).put(type, actions);
        }

        // 所有变量的处理
        if (!variableActions.isEmpty()) {
            // Variables from every scope are sorted together into one category.
            variableActions.sort(new CollatorComparator(instance, 8));
            ((LinkedHashMap) adapter).put(ActionMap.VARIABLE, variableActions);
        }

        // 遍历已存在的卡片
        ArrayList existCards = new ArrayList<>();
        // Existing cards go through the same pin check and are then ordered by
        // CardPositionComparator.
        cardLayoutView.getCardMap().forEach(new PinMatchCollector(this, varClass, aBoolean, existCards, 1));
        if (!existCards.isEmpty()) {
            existCards.sort(new CardPositionComparator(3));
            ((LinkedHashMap) adapter).put(ActionMap.EXIST_CARD, existCards);
        }

        // The map order is custom, then built-in categories, then variables, then existing cards;
        // empty categories are left out.
        actionBox.setAdapter(new SelectActionAdapter(cardLayoutView, new AddPickedAction(24), (LinkedHashMap) adapter));
    }

    public SelectView(Context context, HashMap<String, String> tmpMap, boolean isSingle, ArrayList<String> checkedList) {
        super(context);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_select_activity, this, false);
        addView(view);
        // 绑定视图，缺少控件时抛出异常
        int missingId = R.id.activityBox;
        RecyclerView activityBox = ViewBindings.findChildViewById(view, R.id.activityBox);
        if (activityBox != null) {
            missingId = R.id.searchBox;
            if (ViewBindings.findChildViewById(view, R.id.searchBox) != null) {
                missingId = R.id.searchEdit;
                TextInputEditText searchEdit = ViewBindings.findChildViewById(view, R.id.searchEdit);
                if (searchEdit != null) {
                    // isSingle becomes useSwitch, so single choice uses switch rows with the
                    // single-choice listener.
                    adapter = new CheckAdapter(isSingle, tmpMap, checkedList);
                    activityBox.setAdapter((RecyclerView.Adapter) adapter);
                    ((CheckAdapter) adapter).setItems(new ArrayList<>(tmpMap.keySet()));

                    // The watcher gets tmpMap, the full set of keys and labels.
                    searchEdit.addTextChangedListener(new SearchTextWatcher(this, 1, tmpMap));
                    return;
                }
            }
        }
        // Reached only when a lookup returned null; missingId names that view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * True when some pin's class and varClass are assignable in either direction and the pin's
     * output flag equals aBoolean. Example: an Object pin fits a String varClass because
     * Object.isAssignableFrom(String) is true.
     */
    public static boolean hasMatchingPin(Action action, Class<?> varClass, boolean aBoolean) {
        for (Pin pin : action.getPins()) {
            boolean prop = pin.getPinClass().isAssignableFrom(varClass) || varClass.isAssignableFrom(pin.getPinClass());
            if (prop && pin.isOut() == aBoolean) {
                return true;
            }
        }
        return false;
    }

}
