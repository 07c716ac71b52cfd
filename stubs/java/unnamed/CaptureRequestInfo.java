// Stand-in for the CameraX camera-pipe request metadata (renamed): identifies one submitted capture request.
package unnamed;

public interface CaptureRequestInfo {}
