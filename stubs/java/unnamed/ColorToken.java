// Stand-in for androidx.compose.ui Alignment.Companion (renamed holder): the alignment constants.
package unnamed;

public final class ColorToken {
    /**
     * In Compose, Start, CenterVertically and CenterHorizontally are one-axis alignments, but here
     * they are the two-axis TopStart and Center.
     */
    public static final BiasAlignment START = BiasAlignment.TOP_START;
    public static final BiasAlignment m0 = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER_VERTICALLY = BiasAlignment.CENTER;
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;
    public static final BiasAlignment topStart = BiasAlignment.TOP_START;
    public static final BiasAlignment start = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment Y = BiasAlignment.CENTER;
    public static final BiasAlignment center = BiasAlignment.CENTER;
    public static final BiasAlignment centerVertically = BiasAlignment.CENTER;
    public static final BiasAlignment CENTER_HORIZONTALLY = BiasAlignment.CENTER;
    public static final BiasAlignment verticalAlignment = BiasAlignment.CENTER;
    public static final BiasAlignment HORIZONTAL_START = BiasAlignment.TOP_START;
    public static final BiasAlignment centerHorizontally = BiasAlignment.CENTER;
    public static final BiasAlignment centerStart = BiasAlignment.CENTER_START;
    public static final BiasAlignment ROW_TOP = BiasAlignment.TOP_START;
    public static final BiasAlignment defaultAlignment = BiasAlignment.TOP_START;

    private ColorToken() {
    }
}
