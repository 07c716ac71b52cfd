// Stand-in for androidx.compose.ui.input.nestedscroll NestedScrollConnection (renamed): no nested scrolling here, so it consumes nothing.
package unnamed;

public class ScrollConnection {
}
