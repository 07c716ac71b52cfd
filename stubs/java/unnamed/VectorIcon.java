// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (renamed) and material3 Icon(imageVector, ...): the type
// the code gives a built icon image (d24 is one), and Icon's R8 form render(...), which emits the icon's node.
package unnamed;

public interface VectorIcon extends ImageVector {
    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, default). */
    static void render(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, (Composer) composer);
    }

    /** Missing icon art: a plain 24dp placeholder image under the icon's name, one filled circle. */
    static d24 placeholder(String name) {
        return (d24) filledCircle(name);
    }

    /** Missing icon art shown as one plain shape: a black filled circle in a 24dp image under the icon's name. */
    static ImageVector filledCircle(String name) {
        ImageVectorBuilder builder = new ImageVectorBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        PathBuilder path = new PathBuilder();
        path.moveTo(12.0F, 4.0F);
        path.arcTo(8.0F, 8.0F, 0.0F, true, true, 12.0F, 20.0F);
        path.arcTo(8.0F, 8.0F, 0.0F, true, true, 12.0F, 4.0F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, 0, new SolidColor(ColorOps.black), null, 1.0F, 0, 2, 14336);
        return builder.build();
    }
}
