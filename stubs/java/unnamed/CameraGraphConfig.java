// Stand-in for the CameraX camera-pipe CameraGraph.Config (renamed): the camera a graph is built for.
package unnamed;

public final class CameraGraphConfig {
}
