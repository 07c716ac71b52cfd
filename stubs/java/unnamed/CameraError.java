// Stand-in for the CameraX camera-pipe CameraError (renamed): an error code a camera reported.
package unnamed;

public final class CameraError {
    public int code;
}
