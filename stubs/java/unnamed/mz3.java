// Stand-in for androidx.compose.material3 Icon (R8 name): Icon(imageVector, contentDescription, modifier, tint),
// through MaterialIcon.
package unnamed;

public final class mz3 {
    private mz3() {
    }

    public static void a(Object image, Object contentDescription, Object modifier, long tint, Composer composer,
            int changed, int defaults) {
        MaterialIcon.icon(image, contentDescription, modifier, composer);
    }
}
