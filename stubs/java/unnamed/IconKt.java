// Stand-in for androidx.compose.material3 IconKt.Icon(image, contentDescription, modifier, tint) (renamed, R8 forms): hands on to MaterialIcon.
package unnamed;

public final class IconKt {
    private IconKt() {
    }

    public static void a(Object image, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, composer);
    }
}
