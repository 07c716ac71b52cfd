package unnamed;

/**
 * Why a share-link request failed: the HTTP status (null when no response came), and the error code
 * and message the gateway put in the body (null when none).
 */
public final class ShareError {
    public final Integer statusCode;
    public final String code;
    public final String message;

    public ShareError(Integer statusCode, String code, String message, boolean unavailable) {
        this.statusCode = statusCode;
        this.code = code;
        this.message = message;
    }
}
