// Stand-in for androidx.compose.ui Alignment.Companion (renamed holder): the alignment constants.
package unnamed;

public final class Alignments {
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment START = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER_VERTICALLY = BiasAlignment.CENTER;
    public static final BiasAlignment start = BiasAlignment.TOP_START;
    public static final BiasAlignment topStart = BiasAlignment.TOP_START;
    public static final BiasAlignment HORIZONTAL_START = BiasAlignment.TOP_START;
    public static final BiasAlignment VERTICAL_CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment CENTER_HORIZONTALLY = BiasAlignment.CENTER;
    public static final BiasAlignment top = BiasAlignment.TOP_START;
    public static final BiasAlignment DEFAULT = BiasAlignment.TOP_START;
    public static final BiasAlignment centerVertically = BiasAlignment.CENTER;
    public static final BiasAlignment ROW_ALIGNMENT = BiasAlignment.CENTER;
    public static final BiasAlignment TEXT_COLUMN_ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment STATUS_COLUMN_ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment rowAlignment = BiasAlignment.CENTER;
    public static final BiasAlignment columnStart = BiasAlignment.TOP_START;
    public static final BiasAlignment TOP = BiasAlignment.TOP_START;
    public static final BiasAlignment Y = BiasAlignment.CENTER;
    public static final BiasAlignment HORIZONTAL_CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment VERTICAL_TOP = BiasAlignment.TOP_START;
    public static final BiasAlignment TOP_CENTER = BiasAlignment.TOP_CENTER;
    public static final BiasAlignment CENTER_END = BiasAlignment.CENTER_END;
    public static final BiasAlignment CENTER_START = BiasAlignment.CENTER_START;

    private Alignments() {
    }
}
