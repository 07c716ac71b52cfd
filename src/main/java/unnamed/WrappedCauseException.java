package unnamed;

/**
 * Exception that only carries an underlying cause.
 */
public final class WrappedCauseException extends Exception {
    /**
     * Exception(Throwable) derives the message from the cause's toString.
     */
    public WrappedCauseException(Throwable cause) {
        super(cause);
    }
}
