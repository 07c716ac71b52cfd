// Stand-in for the CameraX lifecycle owner a camera provider binds to (renamed): the activity that hosts the camera.
package unnamed;

public interface CameraProviderHandle {}
