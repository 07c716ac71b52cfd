// Stand-in for androidx.compose.ui Alignment constants (renamed holder): start is Alignment.Start, BOX_ALIGNMENT the
// Box default Alignment.TopStart.
package unnamed;

public final class ComposeConstants {
    public static final BiasAlignment start = BiasAlignment.CENTER_START;

    private ComposeConstants() {
    }
}
