/*
 * Cancellation exception that skips capturing a stack trace: fillInStackTrace sets the shared
 * StackTraces.EMPTY_STACK and returns the exception itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class StacklessCancellationException extends CancellationException {
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(StackTraces.EMPTY_STACK);
        return this;
    }
    public StacklessCancellationException(String message) {
        super(message);
    }
}
