// Stand-in for the CameraX camera-pipe camera open result (renamed): success or failure.
package unnamed;

public interface CameraResult {}
