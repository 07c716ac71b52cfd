// Stand-in for androidx.compose.ui MeasurePolicy (R8 name): a, e, g, i = the intrinsic sizes. The stand-in
// does not measure, so a policy that does not give its intrinsics reports 0.
package unnamed;

import java.util.List;

public interface cy4 {
    default int a(v84 scope, List measurables, int size) {
        return 0;
    }

    default int e(v84 scope, List measurables, int size) {
        return 0;
    }

    default int g(v84 scope, List measurables, int size) {
        return 0;
    }

    default int i(v84 scope, List measurables, int size) {
        return 0;
    }
}
