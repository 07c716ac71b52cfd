/*
 * Resumption record for FontCache.load. It keeps the resumed result, sets the top bit of label,
 * and calls load again with null and zero arguments and itself as the continuation.
 */
package unnamed;

public final class SuspendingContinuation3 extends ContinuationBase {
    public final FontCache fontCache;
    public Object result;
    public int label;

    public SuspendingContinuation3(FontCache fontCache, ContinuationBase continuationBase) {
        super(continuationBase);
        this.fontCache = fontCache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.fontCache.load(null, null, 0L, null, this);
    }
}
