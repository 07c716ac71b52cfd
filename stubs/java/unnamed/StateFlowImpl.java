// Stand-in for kotlinx.coroutines.flow StateFlowImpl (renamed): hands every member on to a real kotlinx MutableStateFlow.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Wraps one kotlinx MutableStateFlow made from the initial value and forwards each member to it;
 * updateState with a null expected sets the value and returns true, otherwise it is a
 * compareAndSet.
 */
public final class StateFlowImpl<T> implements MutableStateFlow<T>, MutableStateFlow2<T>, StateCell<T>, MutableValueFlow<T>, EventChannel<T>, yv7<T>, ObservableValue<T> {
    private final kotlinx.coroutines.flow.MutableStateFlow delegate;

    public StateFlowImpl(T initial) {
        this.delegate = StateFlowKt.MutableStateFlow(initial);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) delegate.getValue();
    }

    @Override
    public void setValue(Object value) {
        delegate.setValue(value);
    }

    @Override
    public boolean compareAndSet(Object expect, Object update) {
        return delegate.compareAndSet(expect, update);
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean updateState(Object expected, Object value) {
        if (expected == null) {
            delegate.setValue(value);
            return true;
        }
        return delegate.compareAndSet(expected, value);
    }

    @Override
    public kotlinx.coroutines.flow.StateFlow getSubscriptionCount() {
        return delegate.getSubscriptionCount();
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        return delegate.emit(value, continuation);
    }

    @Override
    public boolean tryEmit(Object value) {
        return delegate.tryEmit(value);
    }

    @Override
    public void resetReplayCache() {
        delegate.resetReplayCache();
    }

    @Override
    public List getReplayCache() {
        return delegate.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return delegate.collect(collector, continuation);
    }

    @Override
    public String toString() {
        return "StateFlow(" + getValue() + ")";
    }
}
