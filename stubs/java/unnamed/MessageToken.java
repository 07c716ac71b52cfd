// Stand-in for androidx.compose.foundation.interaction Interaction (renamed): the marker of a user interaction
// event that an interaction source emits (press, focus, hover, drag ...). Token is the same thing under another name.
package unnamed;

public interface MessageToken {
}
