// Stand-in for kotlinx.coroutines.flow StateFlowImpl (renamed): a real MutableStateFlow with the update members the code calls (StateFlowImpl is the implementation).
package unnamed;

public interface StateFlow<T> extends kotlinx.coroutines.flow.MutableStateFlow<T> {
    @Override
    T getValue();

    /** One declaration for the collect that SharedFlow and Flow both declare (javac needs it once the type is generic). */
    @Override
    @SuppressWarnings("rawtypes")
    Object collect(kotlinx.coroutines.flow.FlowCollector collector, kotlin.coroutines.Continuation continuation);


    /** Sets value; with a non-null expected, only while the current value equals it. */
    boolean updateState(Object expected, Object value);
}
