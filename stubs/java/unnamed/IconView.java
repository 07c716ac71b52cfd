// Stand-in for androidx.compose.material3 Icon (renamed holder; R8 forms): draw/render(image, contentDescription,
// modifier, tint); hands on to MaterialIcon.
package unnamed;

public final class IconView {
    private IconView() {
    }

    public static void draw(Object image, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, composer);
    }

    public static void render(Object image, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, composer);
    }
}
