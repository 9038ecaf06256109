/*
 * Both branches hand the titles to the given Collator, so the order follows that collator's locale
 * rules rather than char codes. Each list must hold only the class its kind expects, or the cast
 * fails with ClassCastException.
 */
package top.bogey.touch_tool_pro.bean.base;

import java.text.Collator;
import java.util.Comparator;

import top.bogey.touch_tool_pro.bean.function.Function;
import top.bogey.touch_tool_pro.bean.pin.Pin;

// Kind 7 orders functions by title, any other kind orders variables' pins by name.
public final class CollatorComparator implements Comparator<Object> {
    public final Collator collator;
    public final int kind;

    public CollatorComparator(Collator collator, int kind) {
        this.collator = collator;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 7:
                return collator.compare(((Function) a).title, ((Function) b).title);
            default:
                return collator.compare(((Pin) a).title, ((Pin) b).title);
        }
    }
}
