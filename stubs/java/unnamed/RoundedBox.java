// Stand-in for androidx.compose.ui.geometry RoundRect (renamed): the bounds and the four corner radii, each radius
// packed as two floats in a long (x in the high half, y in the low half).
package unnamed;

public final class RoundedBox {
    public final long firstCorner;
    public final long secondCorner;
    public final long thirdCorner;
    public final long fourthCorner;

    public RoundedBox(float left, float top, float right, float bottom, long firstCorner, long secondCorner,
            long thirdCorner, long fourthCorner) {
        this.firstCorner = firstCorner;
        this.secondCorner = secondCorner;
        this.thirdCorner = thirdCorner;
        this.fourthCorner = fourthCorner;
    }
}
