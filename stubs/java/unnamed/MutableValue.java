// Stand-in for a writable value holder (androidx.compose.runtime.MutableState, renamed).
package unnamed;

public interface MutableValue extends ValueSource {
    void setValue(Object value);
}
