// Stand-in for androidx.compose.foundation.interaction MutableInteractionSource (renamed): the interactions a component
// emits (press, focus, hover), kept in order; readers see the list.
package unnamed;

public final class InteractionSource {
}
