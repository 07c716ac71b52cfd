// Stand-in for androidx.compose.ui.graphics.vector.VectorKt (renamed): default fill type (NonZero, 0) and the empty clip path.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class PathDefaults {
    public static final int a = 0;
    public static final int FILL_TYPE = a;
    public static final int defaultFillType = a;
    public static final List emptyPath = Collections.emptyList();

    private PathDefaults() {
    }
}
