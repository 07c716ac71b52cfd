// Stand-in for androidx.compose.material3 LocalMinimumInteractiveComponentSize (renamed holder): another name of InteractiveSizes' local.
package unnamed;

public final class LocalSizes {
    private LocalSizes() {
    }

    public static final LocalKey dp = InteractiveSizes.minimumTouchTarget;
}
