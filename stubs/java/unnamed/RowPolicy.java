// Stand-in for androidx.compose.foundation.layout RowMeasurePolicy (renamed): a row's horizontal arrangement and
// vertical alignment.
package unnamed;

public class RowPolicy extends LinearLayoutPolicy implements RowMeasurePolicy, RowLayoutPolicy, PairState,
        PairHolderInterface, RememberedPairValue, nx6 {
    public RowPolicy(Object horizontalArrangement, Object verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }

    @Override
    public boolean isVertical() {
        return false;
    }

    /** rememberRowMeasurePolicy(arrangement, alignment). */
    public static RememberedPair remember(Object horizontalArrangement, Object verticalAlignment, Composer composer) {
        // Always remembers a policy, unlike Compose, which reuses one default for Start and Top.
        return (RememberedPair) remember(composer, -1073779616, horizontalArrangement, verticalAlignment,
                () -> new RememberedPair(horizontalArrangement, verticalAlignment));
    }
}
