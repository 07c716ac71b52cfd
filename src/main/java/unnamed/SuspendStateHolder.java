/*
 * Continuation frame for a suspending call: invokeSuspend stores the resumed result, sets the top
 * bit of label and re-enters ChannelProducerUtils.awaitCloseSafely with this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateHolder extends ContinuationBase {
    public ActionCallback block;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return ChannelProducerUtils.awaitCloseSafely(null, null, this);
    }

    public SuspendStateHolder(Continuation continuation) {
        super(continuation);
    }
}
