/*
 * Wraps one Throwable cause so a failure can travel as a plain value.
 */
package unnamed;

public final class FailureHolder {
    public final Throwable cause;

    public FailureHolder(Throwable cause) {
        this.cause = cause;
    }
}
