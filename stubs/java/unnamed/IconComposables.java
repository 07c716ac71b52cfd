// Stand-in for androidx.compose.material3 Icon(imageVector, contentDescription, modifier, tint) (renamed holder):
// hands on to MaterialIcon.
package unnamed;

public final class IconComposables {
    private IconComposables() {
    }

    public static void icon(Object image, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, composer);
    }

    public static void Icon(Object image, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, composer);
    }
}
