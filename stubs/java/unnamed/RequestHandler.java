// Stand-in for the CameraX camera-pipe request control (renamed): what camera controls send their requests to.
package unnamed;

public interface RequestHandler {}
