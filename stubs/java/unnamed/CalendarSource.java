// Stand-in for androidx.compose.ui.node NodeCoordinator (renamed): a layout node's coordinates (the stand-in does not
// measure or place, so none are computed).
package unnamed;

public class CalendarSource {
}
