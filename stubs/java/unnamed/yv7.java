// Stand-in for kotlinx.coroutines.flow StateFlowImpl (renamed, R8 names): the state flow of StateFlow, with i/update = updateState, h/set = setValue, f = compareAndSet.
package unnamed;

@SuppressWarnings("unchecked")
public interface yv7<T> extends StateFlow<T> {
    default boolean i(Object expected, Object value) {
        return updateState(expected, value);
    }

    default void h(Object value) {
        setValue((T) value);
    }

    default void set(Object value) {
        setValue((T) value);
    }

    default boolean f(Object expect, Object update) {
        return compareAndSet((T) expect, (T) update);
    }
}
