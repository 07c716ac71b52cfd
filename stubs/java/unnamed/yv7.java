// Stand-in for kotlinx.coroutines.flow StateFlowImpl (renamed, R8 names): the state flow of StateFlow, with i = updateState, h = setValue.
package unnamed;

@SuppressWarnings("unchecked")
public interface yv7<T> extends StateFlow<T> {
    default boolean i(Object expected, Object value) {
        return updateState(expected, value);
    }

    default void h(Object value) {
        setValue((T) value);
    }
}
