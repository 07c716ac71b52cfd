// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed, emit as g): hands on to the real FlowCollector.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * emit hands its call to g, wrapping a non-u12 continuation in a forwarding u12.
 */
public interface q33 extends kotlinx.coroutines.flow.FlowCollector<Object> {
    Object g(Object value, u12 continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        if (continuation instanceof u12) {
            return g(value, (u12) continuation);
        }
        return g(value, new u12() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        });
    }
}
