// Stand-in for the CameraX camera-pipe camera status event base (renamed).
package unnamed;

public abstract class CameraEvent {}
