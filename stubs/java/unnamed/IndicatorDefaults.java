// Stand-in for androidx.compose.material3 ProgressIndicatorDefaults (renamed): the stroke cap a linear indicator is drawn with.
package unnamed;

public final class IndicatorDefaults {
    /** The default stroke cap; the stand-in renderer draws nothing, so it is only handed on. */
    public static final Object STYLE = new Object();

    private IndicatorDefaults() {
    }
}
