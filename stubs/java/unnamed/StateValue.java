// Stand-in for androidx.compose.runtime MutableState (renamed; ValueState, md5, BooleanState, MutableState, MutableState2 and MutableStateValue are the same state): a state that can be written; a write that changes the value recomposes the compositions that read it.
package unnamed;

public interface StateValue extends AnimatedState {
    void setValue(Object value);
}
