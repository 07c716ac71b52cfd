/*
 * Declares a chat handler that can be collected as a flow, with an acceptance check and a
 * processing call that take a Kotlin Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface ChatHandler extends FlowCollector2 {
    Boolean accepts(Continuation continuation);

    Object process(ChatRequest request, SuspendFunction2 block, SuspendLambda2 frame);
}
