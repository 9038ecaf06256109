/*
 * Every action gets a fresh random UUID as its id when created. A typed action takes its shown
 * title from its type's string resource, while a typeless one shows title. The given pins are
 * copied into a list, which getPins hands out for editing.
 */
package top.bogey.touch_tool_pro.bean.action;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.UUID;

import top.bogey.touch_tool_pro.bean.pin.Pin;

// One card of a blueprint: a built-in type's action, a function, or a variable's card; x and y are
// its place.
public class Action {
    public final String id = UUID.randomUUID().toString();
    public final ActionType type;
    public final String title;
    public int x, y;
    private final ArrayList<Pin> pins;

    public Action(ActionType type, String title, Pin... pins) {
        this.type = type;
        this.title = title;
        this.pins = new ArrayList<>(Arrays.asList(pins));
    }

    public ArrayList<Pin> getPins() {
        return pins;
    }

    public String getTitle(Context context) {
        return type == null ? title : context.getString(type.title);
    }
}
