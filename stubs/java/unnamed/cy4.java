// Stand-in for androidx.compose.ui MeasurePolicy (R8 name): d = measure; a, e, g, i = the intrinsic sizes.
package unnamed;

import java.util.List;

public interface cy4 {
    Object d(Object scope, List<?> measurables, long constraints);

    default int a(Object scope, List<?> measurables, int size) {
        return 0;
    }

    default int e(Object scope, List<?> measurables, int size) {
        return 0;
    }

    default int g(Object scope, List<?> measurables, int size) {
        return 0;
    }

    default int i(Object scope, List<?> measurables, int size) {
        return 0;
    }
}
