// Stand-in for androidx.compose.ui Alignment's values (renamed holder): start, centre-horizontally, and the column
// (Start) and row (Top) defaults, as BiasAlignment values.
package unnamed;

public final class UiConstants {
    public static final BiasAlignment START = BiasAlignment.TOP_START;

    private UiConstants() {
    }
}
