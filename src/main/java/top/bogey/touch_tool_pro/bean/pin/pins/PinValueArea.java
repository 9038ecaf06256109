/*
 * setArea stores the bounds and clamps low and high into them. The constructor calls it while both
 * are still 0, then sets low and high to the full range.
 */
package top.bogey.touch_tool_pro.bean.pin.pins;

// A value between low and high, both kept within min and max; step is the unit they move by.
public final class PinValueArea extends PinObject {
    private int low, high, min, max, step;

    public PinValueArea(int min, int max, int step) {
        setArea(min, max, step);
        low = min;
        high = max;
    }

    public int getLow() {
        return low;
    }

    public int getHigh() {
        return high;
    }

    public int getMin() {
        return min;
    }

    public int getMax() {
        return max;
    }

    public int getStep() {
        return step;
    }

    public void setLow(int low) {
        this.low = low;
    }

    public void setHigh(int high) {
        this.high = high;
    }

    // Moves low and high into the new range.
    public void setArea(int min, int max, int step) {
        this.min = min;
        this.max = max;
        this.step = step;
        // Clamping uses max last, so min wins if min exceeds max. For example, with range 0 to
        // 10000, a low of 12000 becomes min(10000, 12000), then max(0, 10000), which is 10000.
        low = Math.max(min, Math.min(max, low));
        high = Math.max(min, Math.min(max, high));
    }
}
