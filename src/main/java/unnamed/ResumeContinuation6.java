/*
 * Coroutine continuation that resumes StatusHandler.process. invokeSuspend stores the result, sets
 * the sign bit of labelBits and re-enters process with this object, whose fields hold values kept
 * across suspension.
 */
package unnamed;

public final class ResumeContinuation6 extends ContinuationBase {
    public SpilledValue spilledValue;
    public SpilledTask spilledTask;
    public Object resultValue;
    public int labelBits;
    public final StatusHandler owner;

    public ResumeContinuation6(StatusHandler monitorEventSender, ContinuationBase continuation) {
        super(continuation);
        this.owner = monitorEventSender;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
