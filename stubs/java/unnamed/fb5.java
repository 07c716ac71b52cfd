// Stand-in for androidx.compose.foundation.layout Arrangement (the object, R8 name): the arrangement values the code reads (see Arrangements).
package unnamed;

public final class fb5 {
    /** Arrangement.Start */
    public static final PaddingSpec a = Arrangements.START;
    /** Arrangement.End */
    public static final PaddingSpec b = new PaddingSpec("End", true);
    /** Arrangement.Top */
    public static final PaddingSpec c = Arrangements.TOP;

    private fb5() {
    }
}
