// Stand-in for Compose ScaleFactor (renamed): one scale for both axes, packed into a long as Compose packs it.
package unnamed;

public final class ScaleFactor {
    private ScaleFactor() {
    }

    public static long of(float scale) {
        return Interpolation.pack(scale, scale);
    }
}
