// Stand-in for androidx.compose.ui Alignment.Companion (renamed holder): the alignment constants.
package unnamed;

public final class EmptyMarker2 {
    public static final BiasAlignment columnAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER = BiasAlignment.CENTER;
    public static final BiasAlignment NONE = BiasAlignment.TOP_START;
    /**
     * Compose gives one-axis BiasAlignment.Vertical or Horizontal for CenterVertically,
     * CenterHorizontally, Top and Start, but here those names hold the two-axis CENTER or
     * TOP_START.
     */
    public static final BiasAlignment centerVertically = BiasAlignment.CENTER;
    public static final BiasAlignment start = BiasAlignment.TOP_START;
    public static final BiasAlignment defaultMarker = BiasAlignment.TOP_START;
    public static final BiasAlignment defaultAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment DEFAULT = BiasAlignment.TOP_START;
    public static final BiasAlignment TOP_START = BiasAlignment.TOP_START;
    public static final BiasAlignment CENTER_VERTICALLY = BiasAlignment.CENTER;
    public static final BiasAlignment ROW_ALIGNMENT = BiasAlignment.CENTER;
    public static final BiasAlignment boxAlignment = BiasAlignment.TOP_START;
    public static final BiasAlignment rowAlignment = BiasAlignment.CENTER;
    public static final BiasAlignment topStart = BiasAlignment.TOP_START;
    public static final BiasAlignment BOX_ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment m0 = BiasAlignment.TOP_START;
    public static final BiasAlignment COLUMN_ALIGNMENT = BiasAlignment.TOP_START;
    public static final BiasAlignment centerHorizontally = BiasAlignment.CENTER;
    public static final BiasAlignment CENTER_VERTICAL = BiasAlignment.CENTER;
    public static final BiasAlignment CenterVertically = BiasAlignment.CENTER;
    public static final BiasAlignment center = BiasAlignment.CENTER;
    public static final BiasAlignment TopStart = BiasAlignment.TOP_START;
    public static final BiasAlignment top = BiasAlignment.TOP_START;
    public static final BiasAlignment verticalAlignment = BiasAlignment.CENTER;
    public static final BiasAlignment TOP_END = BiasAlignment.TOP_END;
    public static final BiasAlignment TOP_CENTER = BiasAlignment.TOP_CENTER;

    private EmptyMarker2() {
    }
}
