// Stand-in for androidx.compose.foundation.interaction MutableInteractionSource (renamed): the type of a component's
// interaction source; nothing reads its interactions.
package unnamed;

public final class InteractionSource {
}
