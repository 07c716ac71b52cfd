// Stand-in for R8-merged kotlin helpers (zv2): q = require failure (IllegalArgumentException), l = check failure
// (IllegalStateException); and, built with tag 12, the alignment lambda of Arrangement.spacedBy (start-aligned).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class zv2 implements Function2 {
    public zv2(byte tag) {
    }

    /** (size, layoutDirection) -> the start offset of the content in size: Alignment.Start.align(0, size, layoutDirection). */
    @Override
    public Object invoke(Object size, Object layoutDirection) {
        return BiasAlignment.TOP_START.align(0, ((Number) size).intValue(), layoutDirection);
    }
}
