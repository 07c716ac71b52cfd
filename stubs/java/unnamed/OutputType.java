// Stand-in for the CameraX camera-pipe output type (renamed): what kind of surface a stream output goes to.
package unnamed;

public enum OutputType {
    SURFACE,
    SURFACE_TEXTURE,
    SURFACE_VIEW,
    MEDIA_CODEC,
    MEDIA_RECORDER,
    IMAGE_READER,
}
