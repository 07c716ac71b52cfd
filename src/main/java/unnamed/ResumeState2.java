/*
 * Continuation frame for a fling on its NestedScrollChild; on resumption it stores the result,
 * sets the sign bit of label and re-enters performFling with zero values and itself.
 */
package unnamed;

public final class ResumeState2 extends Continuation2 {
    public Object result;
    public int label;
    public long firstValue;
    public long secondValue;
    public final NestedScrollChild owner;

    public ResumeState2(NestedScrollChild nestedScrollChild, Continuation2 continuation) {
        super(continuation);
        this.owner = nestedScrollChild;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.performFling(0L, 0L, this);
    }
}
