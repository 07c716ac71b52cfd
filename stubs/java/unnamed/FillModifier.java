// Stand-in for androidx.compose.foundation.layout FillElement: fills a fraction of the incoming width, height or both.
package unnamed;

public final class FillModifier extends SizeNode.Element {
    /**
     * Compose's Direction enum becomes plain ints here, and toString names any other value size.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int BOTH = 2;

    public final int direction;
    public final float fraction;

    public FillModifier(int direction, float fraction) {
        this.direction = direction;
        this.fraction = fraction;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FillModifier && ((FillModifier) other).direction == direction
                && ((FillModifier) other).fraction == fraction;
    }

    @Override
    public int hashCode() {
        return direction * 31 + Float.hashCode(fraction);
    }

    @Override
    public String toString() {
        return "Fill(" + (direction == HORIZONTAL ? "width" : direction == VERTICAL ? "height" : "size") + ", " + fraction + ")";
    }
}
