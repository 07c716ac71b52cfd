// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (renamed): a built vector image.
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class d24 implements ImageVector, VectorIcon, IconAsset, Holder {
    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    public final String name;
    public final float defaultWidth;
    public final float defaultHeight;
    public final float viewportWidth;
    public final float viewportHeight;
    public final VectorGroupNode root;
    public final long tintColor;
    public final int tintBlendMode;
    public final boolean autoMirror;
    public final int genId = NEXT_ID.getAndIncrement();

    public d24(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            VectorGroupNode root, long tintColor, int tintBlendMode, boolean autoMirror) {
        this.name = name;
        this.defaultWidth = defaultWidth;
        this.defaultHeight = defaultHeight;
        this.viewportWidth = viewportWidth;
        this.viewportHeight = viewportHeight;
        this.root = root;
        this.tintColor = tintColor;
        this.tintBlendMode = tintBlendMode;
        this.autoMirror = autoMirror;
    }
}
