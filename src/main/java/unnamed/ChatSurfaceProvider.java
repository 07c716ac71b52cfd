/*
 * Supplies a ChatSurface, adding to what SurfaceSource offers.
 */
package unnamed;

public interface ChatSurfaceProvider extends SurfaceSource {
    ChatSurface getSurface();
}
