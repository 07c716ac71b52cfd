// Stand-in for a read-only value holder (androidx.compose.runtime.State, renamed): getValue, also under get().
package unnamed;

public interface ValueSource {
    // Implementers that hold a value override one of these; each hands on to the other.
    default Object getValue() {
        return get();
    }

    default Object get() {
        return getValue();
    }
}
