// Stand-in for kotlinx.coroutines.flow ReadonlyStateFlow (renamed): hands reads and collection on to the source state flow.
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FlowView<T> implements StateFlowView<T> {
    public final kotlinx.coroutines.flow.StateFlow source;

    public FlowView(kotlinx.coroutines.flow.StateFlow source) {
        this.source = source;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T getValue() {
        return (T) source.getValue();
    }

    @Override
    public List getReplayCache() {
        return source.getReplayCache();
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        return source.collect(collector, continuation);
    }
}
