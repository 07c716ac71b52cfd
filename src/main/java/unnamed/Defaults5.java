/*
 * Holds shared starting cells: one int cell holding 0 and two LongCell objects whose value is 0.
 */
package unnamed;

public abstract class Defaults5 {
    public static final IntCell ZERO = Cells.intCell(0);
    public static final LongCell FIRST;
    public static final LongCell SECOND;

    static {
        // FIRST and SECOND are separate instances, so a write to one's value leaves the other at
        // 0.
        LongCell firstObj = new LongCell();
        firstObj.value = 0L;
        FIRST = firstObj;

        LongCell secondObj = new LongCell();
        secondObj.value = 0L;
        SECOND = secondObj;
    }
}
