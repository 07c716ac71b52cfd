/*
 * Continuation state for a suspend step: invokeSuspend stores the resumed value, marks flags, and
 * re-enters SuspendSteps.resumeStep with this object, whose label and saved fields carry the
 * step's progress.
 */
package unnamed;

public final class ResumableContinuation2 extends ContinuationBase {
    public Object input;
    public int label;
    public byte phase;
    public ResumableOwner owner;
    public int flags;
    public float startX;
    public float startY;
    public float startZ;
    public SourceState source;
    public ScopeState scope;
    public EntryState entry;
    public int index;

    public ResumableContinuation2(ContinuationHandle continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        // Sets the top bit of flags before re-entering the step.
        flags |= 0x80000000;
        return SuspendSteps.resumeStep(null, 0, 0, null, this);
    }
}
