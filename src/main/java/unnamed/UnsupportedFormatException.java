/*
 * Checked exception whose message is the given prefix, a space, then the format's string form; the
 * one-argument constructor uses a fixed prefix.
 */
package unnamed;

public final class UnsupportedFormatException extends Exception {

    public UnsupportedFormatException(InputFormat format) {
        this("Unhandled input format:", format);
    }

    public UnsupportedFormatException(String message, InputFormat format) {
        super(new StringBuilder(message).append(" ").append(format).toString());
    }
}
