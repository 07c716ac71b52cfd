/*
 * Wraps an exception together with an integer code, passing both unchanged to CodedError.
 */
package unnamed;

public final class ErrorWithCode extends CodedError {
    public ErrorWithCode(Exception exception, int code) {
        super(exception, code);
    }
}
