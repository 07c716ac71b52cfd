// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (renamed): a built vector image.
package unnamed;

public class d24 implements ImageVector, VectorIcon, IconAsset, Holder {
    public d24(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            VectorGroupNode root, long tintColor, int tintBlendMode, boolean autoMirror) {
    }
}
