// Stand-in for androidx.compose.material.icons holders (renamed, R8-merged): the cached icon vectors the code builds
// on first use; copyIcon() is Icons.Filled.ContentCopy as a plain one-shape placeholder.
package unnamed;

public final class IconCache {
    public static ImageVector checklist;
    public static ImageVector expandMore;
    public static VectorIcon editIcon;
    public static Holder a;
    private static ImageVector copy;

    private IconCache() {
    }

    public static ImageVector copyIcon() {
        ImageVector icon = copy;
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Filled.ContentCopy", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder((byte) 1);
            path.moveTo(8.0F, 4.0F);
            path.lineTo(20.0F, 4.0F);
            path.lineTo(20.0F, 18.0F);
            path.lineTo(8.0F, 18.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(Color2.BLACK), null, 1.0F, 0, 2, 14336);
            icon = builder.build();
            copy = icon;
        }
        return icon;
    }
}
