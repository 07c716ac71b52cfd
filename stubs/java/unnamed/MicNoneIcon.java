// Stand-in for a material-icons image holder (renamed; called only as MicNoneIcon.buildIcon()): the art is missing, so the icon is a
// plain one-shape placeholder (a filled circle) built once.
package unnamed;

public final class MicNoneIcon {
    private static ImageVector icon;

    private MicNoneIcon() {
    }

    public static synchronized ImageVector buildIcon() {
        if (icon == null) {
            ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.MicNone", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            PathBuilder path = new PathBuilder();
            path.moveTo(12.0F, 4.0F);
            path.arcTo(8.0F, 8.0F, 0.0F, true, true, 12.0F, 20.0F);
            path.arcTo(8.0F, 8.0F, 0.0F, true, true, 12.0F, 4.0F);
            path.close();
            ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(ColorOps.black), null, 1.0F, 0, 2, 14336);
            icon = builder.build();
        }
        return icon;
    }
}
