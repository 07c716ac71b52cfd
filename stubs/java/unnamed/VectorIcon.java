// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (renamed) and material3 Icon(imageVector, ...): the type
// the code gives a built icon image (d24 is one), and Icon's R8 form render(...), which emits the icon's node.
package unnamed;

public interface VectorIcon extends ImageVector {
    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, default). */
    static void render(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, (Composer) composer);
    }
}
