// Stand-in for androidx.compose.material3 ripple (RippleNodeFactory, renamed): an indication the stand-in renderer does not draw.
package unnamed;

public final class RippleIndication {
    public RippleIndication(boolean bounded, float radius) {
    }
}
