/*
 * Declares nine shared MarkerSingletons instances that hold no state of their own, so they can be
 * told apart only by identity. The class is final and uses the implicit constructor.
 */
package unnamed;

public final class MarkerSingletons extends MarkerBase {
    public static final MarkerSingletons MARKER_B = new MarkerSingletons();
    public static final MarkerSingletons MARKER_C = new MarkerSingletons();
    public static final MarkerSingletons MARKER_D = new MarkerSingletons();
    public static final MarkerSingletons MARKER_E = new MarkerSingletons();
    public static final MarkerSingletons MARKER_F = new MarkerSingletons();
    public static final MarkerSingletons MARKER_G = new MarkerSingletons();
    public static final MarkerSingletons MARKER_H = new MarkerSingletons();
    public static final MarkerSingletons MARKER_I = new MarkerSingletons();

    public static final MarkerSingletons MARKER_J = new MarkerSingletons();
}
