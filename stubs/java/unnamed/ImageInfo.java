// Stand-in for CameraX ImageInfo (renamed): metadata of a captured frame.
package unnamed;

public interface ImageInfo {}
