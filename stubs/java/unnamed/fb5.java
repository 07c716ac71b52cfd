// Stand-in for androidx.compose.foundation.layout Arrangement (the object, R8 name): the arrangement values the code reads (see Arrangements).
package unnamed;

public final class fb5 {
    /** Arrangement.Start */
    public static final PaddingSpec a = Arrangements.START;
    /** Arrangement.End */
    public static final PaddingSpec b = new PaddingSpec("End", true);
    /** Arrangement.Top */
    public static final PaddingSpec c = Arrangements.TOP;
    /** Arrangement.Center */
    public static final PaddingSpec e = Arrangements.CENTER;
    /** Arrangement.SpaceEvenly */
    public static final PaddingSpec f = Arrangements.SPACE_EVENLY;

    private fb5() {
    }
}
