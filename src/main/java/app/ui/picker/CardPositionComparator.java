/*
 * Sorts by y first and by x only when y is equal. So (x 50, y 10) comes before (x 0, y 20), and (x
 * 0, y 10) before (x 50, y 10).
 */
package app.ui.picker;

import java.util.Comparator;

import top.bogey.touch_tool_pro.bean.action.Action;

// Kind 3 orders cards as they stand in the blueprint: top to bottom, then left to right.
public final class CardPositionComparator implements Comparator<Action> {
    public final int kind;

    public CardPositionComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Action a, Action b) {
        return a.y != b.y ? Integer.compare(a.y, b.y) : Integer.compare(a.x, b.x);
    }
}
