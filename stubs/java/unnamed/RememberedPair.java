// Stand-in for androidx.compose.foundation.layout RowMeasurePolicy (renamed alias; the value rememberRowMeasurePolicy
// keeps).
package unnamed;

public class RememberedPair extends RowPolicy implements Holder4 {
    public RememberedPair(Object horizontalArrangement, Object verticalAlignment) {
        super(horizontalArrangement, verticalAlignment);
    }
}
