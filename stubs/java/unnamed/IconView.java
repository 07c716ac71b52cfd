// Stand-in for androidx.compose.material3 Icon (renamed holder; R8 forms): draw/render/a(image, contentDescription,
// modifier, tint), and render(image, size, contentDescription) with the icon sized; hands on to MaterialIcon.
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

    public static void a(Object image, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, composer);
    }

    public static void render(Object image, float size, Object contentDescription, Composer composer, int changed) {
        MaterialIcon.icon(image, contentDescription, SizeModifiers.size(s85.a, size), composer);
    }
}
