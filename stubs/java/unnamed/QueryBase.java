// Stand-in for androidx.compose.foundation.interaction DragInteraction (renamed): the interactions of a drag.
package unnamed;

public interface QueryBase extends Token {
}
