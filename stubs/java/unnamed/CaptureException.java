// Stand-in for ML Kit's MlKitException (renamed): a detection failure with an error code.
package unnamed;

public class CaptureException extends Exception {
    public CaptureException(String message, int code) {
        super(message);
    }
}
