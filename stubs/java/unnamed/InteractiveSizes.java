// Stand-in for androidx.compose.material3 LocalMinimumInteractiveComponentSize (renamed holder): the minimum touch target size local.
package unnamed;

public final class InteractiveSizes {
    private InteractiveSizes() {
    }

    /** The minimum size of a touch target; material's default is 48 dp. */
    public static final LocalKey minimumTouchTarget = new LocalKey((kotlin.jvm.functions.Function0) () -> new DpValue(48.0f));
}
