// Stand-in for kotlinx.coroutines.flow.FlowCollector (renamed): a real kotlinx FlowCollector whose emit hands on to
// accept, the name the code implements.
package unnamed;

import kotlin.coroutines.Continuation;

public interface TaskQueue<T> extends kotlinx.coroutines.flow.FlowCollector<T> {
    Object accept(Object value, Continuation continuation);

    @Override
    default Object emit(T value, Continuation<? super kotlin.Unit> continuation) {
        return accept(value, continuation);
    }
}
