// Stand-in for androidx.compose.material3 RippleKt (renamed holder): ripple(bounded, radius), the int the mask of defaults.
package unnamed;

public final class RippleUtils {
    private RippleUtils() {
    }

    public static RippleIndication createRipple(int mask, float radius, boolean bounded) {
        return new RippleIndication((mask & 1) != 0 || bounded, radius);
    }
}
