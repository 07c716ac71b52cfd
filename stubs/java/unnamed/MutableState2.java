// Stand-in for androidx.compose.runtime MutableState (renamed): a state that can be written; a write that changes the value recomposes the compositions that read it.
package unnamed;

public interface MutableState2 extends MutableStateValue {
    void setValue(Object value);
}
