// Stand-in for androidx.compose.ui MeasurePolicy (renamed alias): a row, column or box measure policy.
package unnamed;

import java.util.Collections;
import java.util.List;

public interface StackPolicy extends cy4, LayoutPolicy {
    /** The stand-in does not measure: a measure pass gives an empty layout. */
    @Override
    default dy4 d(ey4 scope, List measurables, long constraints) {
        return scope.K(0, 0, Collections.emptyMap(), null);
    }

    @Override
    default Object measure(Object scope, List<?> measurables, long constraints) {
        return d((ey4) scope, measurables, constraints);
    }
}
