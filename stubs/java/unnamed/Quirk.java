// Stand-in for CameraX Quirk (renamed): marks a known device bug the camera code works around.
package unnamed;

public interface Quirk {}
