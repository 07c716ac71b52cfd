// Stand-in for androidx.compose.ui.graphics.vector.ImageVector (renamed) and material3 Icon(imageVector, ...): the type
// the code gives a built icon image (d24 is one), and Icon's R8 form render(...), which emits the icon's node.
package unnamed;

public interface VectorIcon extends ImageVector {
    /** Icon(imageVector, contentDescription, modifier, tint, composer, changed, default). */
    static void render(Object image, Object contentDescription, Object modifier, long tint, Object composer, int changed,
            int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, (Composer) composer);
    }

    /** Missing icon art: a plain 24dp placeholder image under the icon's name, with no paths. */
    static d24 placeholder(String name) {
        return new d24(name, 24.0f, 24.0f, 24.0f, 24.0f,
                new VectorGroupNode("", 0.0f, 0.0f, 0.0f, 1.0f, 1.0f, 0.0f, 0.0f, java.util.Collections.emptyList()),
                16L, 5, false);
    }
}
