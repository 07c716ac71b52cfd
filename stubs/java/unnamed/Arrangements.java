// Stand-in for androidx.compose.foundation.layout Arrangement (the object, renamed): the arrangement values the code uses.
package unnamed;

public final class Arrangements {
    public static final PaddingSpec START = new PaddingSpec("Start", true);
    public static final PaddingSpec TOP = new PaddingSpec("Top", false);
    public static final PaddingSpec CENTER = new PaddingSpec("Center", true);
    public static final PaddingSpec SPACE_BETWEEN = new PaddingSpec("SpaceBetween", true);

    public static final PaddingSpec top = TOP;
    public static final PaddingSpec DEFAULT = START;
    public static final PaddingSpec defaultArrangement = START;
    public static final PaddingSpec center = CENTER;
    public static final PaddingSpec SPREAD = SPACE_BETWEEN;
    /** Arrangement.spacedBy(0.dp): the children side by side, no gap. */
    public static final PaddingSpec spaced = new PaddingSpec(0f, true, null);

    private Arrangements() {
    }

    /** Arrangement.spacedBy(space): a gap of space dp between children. */
    public static PaddingSpec spacedBy(float space) {
        return new PaddingSpec(space, true, null);
    }
}
