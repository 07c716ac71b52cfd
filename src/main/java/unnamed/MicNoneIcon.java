/*
 * Builds the outlined MicNone vector icon once and caches it, and holds eight ComposableLambdaX
 * constants. Each constant pairs a fixed int key and a false flag with a ComposableContentLambda
 * or ScreenStateLambda of a given byte kind. The abstract onIoError has no body here.
 */
package unnamed;

import java.io.IOException;

public abstract class MicNoneIcon {

    public abstract void onIoError(IOException exception);

    public static final ComposableLambdaX HASH_KEY_ONE = new ComposableLambdaX(-1866485492, false, new ComposableContentLambda((byte) 16));

    public static final ComposableLambdaX HASH_KEY_TWO = new ComposableLambdaX(-1244724770, false, new ScreenStateLambda((byte) 24));

    public static final ComposableLambdaX HASH_KEY_THREE = new ComposableLambdaX(-693632837, false, new ScreenStateLambda((byte) 25));

    public static final ComposableLambdaX HASH_KEY_FOUR = new ComposableLambdaX(2026140477, false, new ScreenStateLambda((byte) 26));

    public static final ComposableLambdaX HASH_KEY_FIVE = new ComposableLambdaX(-2087535372, false, new ComposableContentLambda((byte) 17));

    public static final ComposableLambdaX HASH_KEY_SIX = new ComposableLambdaX(-374235086, false, new ComposableContentLambda((byte) 18));

    public static final ComposableLambdaX HASH_KEY_SEVEN = new ComposableLambdaX(1339065200, false, new ComposableContentLambda((byte) 19));

    public static final ComposableLambdaX HASH_KEY_EIGHT = new ComposableLambdaX(-1749748851, false, new ScreenStateLambda((byte) 27));

    /**
     * Null until buildIcon runs for the first time.
     */
    public static d24 cachedIcon;

    /**
     * Returns the cached icon when present, so the path below is built only on a call that finds
     * the cache empty.
     */
    public static final d24 buildIcon() {
        d24 icon = cachedIcon;
        if (icon != null) {
            return icon;
        }
        // The icon uses a 24 by 24 unit space, so all path coordinates below lie in 0..24.
        c24 builder = new c24("Outlined.MicNone", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultTint = yr8.a;
        SolidColor solidColor = new SolidColor(fs1.b);
        // The first command group starts at (12, 14), the horizontal centre of the 24-unit width,
        // and ends at the b() call below.
        pu3 pathBuilder = cf3.f(12.0f, 14.0f);
        pathBuilder.d(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f);
        pathBuilder.g(15.0f, 5.0f);
        pathBuilder.d(0.0f, -1.66f, -1.34f, -3.0f, -3.0f, -3.0f);
        pathBuilder.j(9.0f, 3.34f, 9.0f, 5.0f);
        pathBuilder.n(6.0f);
        pathBuilder.d(0.0f, 1.66f, 1.34f, 3.0f, 3.0f, 3.0f);
        pathBuilder.b();
        // The second group starts at (11, 5), and its final g(11.0f, 5.0f) returns to that same
        // point before b().
        pathBuilder.i(11.0f, 5.0f);
        pathBuilder.d(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
        pathBuilder.k(1.0f, 0.45f, 1.0f, 1.0f);
        pathBuilder.n(6.0f);
        pathBuilder.d(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
        pathBuilder.k(-1.0f, -0.45f, -1.0f, -1.0f);
        pathBuilder.g(11.0f, 5.0f);
        pathBuilder.b();
        // The third group starts at (17, 11), and its g(5.0f, 11.0f) lands at x = 5, the same
        // 5-unit distance on the other side of the centre line x = 12.
        pathBuilder.i(17.0f, 11.0f);
        pathBuilder.d(0.0f, 2.76f, -2.24f, 5.0f, -5.0f, 5.0f);
        pathBuilder.k(-5.0f, -2.24f, -5.0f, -5.0f);
        pathBuilder.g(5.0f, 11.0f);
        pathBuilder.d(0.0f, 3.53f, 2.61f, 6.43f, 6.0f, 6.92f);
        pathBuilder.g(11.0f, 21.0f);
        pathBuilder.f(2.0f);
        pathBuilder.n(-3.08f);
        pathBuilder.d(3.39f, -0.49f, 6.0f, -3.39f, 6.0f, -6.92f);
        pathBuilder.f(-2.0f);
        pathBuilder.b();
        // Adds the collected path to the builder, painted with the solid colour.
        c24.b(builder, pathBuilder.a, 0, solidColor, null, 1.0f, 0, 2, 14336);
        d24 built = builder.c();
        // Stored so later calls return this same d24.
        cachedIcon = built;
        return built;
    }
}
