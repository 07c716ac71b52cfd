// Stand-in for a read-only value holder (androidx.compose.runtime.State, renamed): the type only.
package unnamed;

public interface ValueSource {
}
