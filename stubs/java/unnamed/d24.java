// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (renamed): a built vector image.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class d24 implements ImageVector, VectorIcon, IconAsset, Holder {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public d24(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            VectorGroupNode root, long tintColor, int tintBlendMode, boolean autoMirror) {
    }
}
