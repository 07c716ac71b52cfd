// Stand-in for the CameraX camera-pipe camera control component (renamed): reset with the camera, and told
// which request control to use.
package unnamed;

public interface VideoSession {
    void reset();

    void b(RequestHandler requestControl);
}
