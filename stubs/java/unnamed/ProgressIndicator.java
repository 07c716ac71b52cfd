// Stand-in for androidx.compose.material3 CircularProgressIndicator (renamed holder): the indeterminate circular
// indicator under the names the code calls; see ProgressIndicators.
package unnamed;

public final class ProgressIndicator {
    private ProgressIndicator() {
    }

    public static void show(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Object composer, int changed, int defaults) {
        ProgressIndicators.emit(modifier, null, composer);
    }

    public static void a(Object modifier, long color, float strokeWidth, long trackColor, int strokeCap,
            float gapSize, Object composer, int changed, int defaults) {
        ProgressIndicators.emit(modifier, null, composer);
    }
}
