/*
 * Holds one saved value and the result for a suspended delay call; r stores the result, sets
 * labelIndex's sign bit and re-enters DelayUtils.delay with this object.
 */
package unnamed;

public final class DelayContinuation extends v12 {
    public dp6 L$0;
    public Object result;
    public int labelIndex;

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return DelayUtils.delay(0L, null, this);
    }

    public DelayContinuation(u12 u) {
        super(u);
    }
}
