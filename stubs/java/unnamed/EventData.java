// Stand-in for androidx.compose.ui.input.pointer PointerEvent (renamed): the type of an event.
package unnamed;

public final class EventData {
}
