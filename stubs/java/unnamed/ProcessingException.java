// Stand-in for CameraX ImageCaptureException (renamed): a capture or processing failure with an error code.
package unnamed;

public class ProcessingException extends Exception {
    public final int imageCaptureError;

    public ProcessingException(int imageCaptureError, String message, Throwable cause) {
        super(message, cause);
        this.imageCaptureError = imageCaptureError;
    }

    public final int getImageCaptureError() {
        return imageCaptureError;
    }
}
