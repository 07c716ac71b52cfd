// Stand-in for androidx.compose.runtime MutableState (renamed; ValueState, ValueState, BooleanState, MutableState, MutableState2, MutableStateValue and MutableStateHolder are the same state): a state that can be written; a write that changes the value recomposes the compositions that read it.
package unnamed;

public interface StateValue<T> extends AnimatedState<T> {
    void setValue(T value);
}
