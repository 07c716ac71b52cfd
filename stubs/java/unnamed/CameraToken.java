// Stand-in for the CameraX camera-pipe camera token (renamed): identifies one opening of a camera.
package unnamed;

public final class CameraToken {}
