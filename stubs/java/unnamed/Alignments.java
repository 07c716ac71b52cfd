// Stand-in for androidx.compose.ui Alignment.Companion (renamed holder): the alignment constants.
package unnamed;

public final class Alignments {
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment START = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER_VERTICALLY = BiasAlignment.CENTER;
    public static final BiasAlignment start = BiasAlignment.TOP_START;
    public static final BiasAlignment DEFAULT = BiasAlignment.TOP_START;
    public static final BiasAlignment ROW_ALIGNMENT = BiasAlignment.CENTER;
    public static final BiasAlignment TEXT_COLUMN_ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment STATUS_COLUMN_ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment Y = BiasAlignment.CENTER;
    public static final BiasAlignment CENTER_END = BiasAlignment.CENTER_END;
    public static final BiasAlignment CENTER_START = BiasAlignment.CENTER_START;

    private Alignments() {
    }
}
