// Stand-in for androidx.compose.ui MeasurePolicy (renamed).
package unnamed;

import java.util.List;

public interface MeasurePolicy {
    Object measure(Object scope, List<?> measurables, long constraints);
}
