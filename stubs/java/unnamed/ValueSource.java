// Stand-in for a read-only value holder (androidx.compose.runtime.State, renamed): getValue, also under get().
package unnamed;

public interface ValueSource {
    Object getValue();

    default Object get() {
        return getValue();
    }
}
