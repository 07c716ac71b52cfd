/*
 * Saved frame for a suspending routine in SuspendOwner: its fields keep the routine's label and
 * locals between suspensions, and invokeSuspend re-enters owner.resumeFrom with this frame.
 */
package unnamed;

import java.util.List;

public final class ContinuationState2 extends ContinuationBase {
    public int label;

    public Object result;

    public int flags;

    public List items;

    public StatePair first;

    public ChannelCursor state;

    public List entries;

    public StatePair second;

    public int pending;

    public final SuspendOwner owner;

    public ContinuationState2(SuspendOwner owner, SuspendContinuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // The resumed value is stored and the sign bit of flags set before re-entry, so resumeFrom
        // sees this frame as one being resumed.
        this.flags |= Integer.MIN_VALUE;
        return owner.resumeFrom(null, 0, null, this);
    }
}
