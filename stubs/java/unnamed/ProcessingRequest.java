// Stand-in for the CameraX ProcessingRequest (renamed): the type of one capture request.
package unnamed;

public abstract class ProcessingRequest {
}
