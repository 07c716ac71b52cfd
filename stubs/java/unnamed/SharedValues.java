// Stand-in for androidx.compose.ui Alignment.Companion (renamed holder): the alignment constants.
package unnamed;

public final class SharedValues {
    public static final BiasAlignment START = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER_VERTICALLY = BiasAlignment.CENTER;
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;

    private SharedValues() {
    }
}
