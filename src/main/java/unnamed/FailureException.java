package unnamed;

/**
 * Carries an error shape as an {@link IllegalStateException} whose message is the error's message.
 */
public final class FailureException extends IllegalStateException {
  public final ErrorShape error;

  public FailureException(ErrorShape error) {
    // error must not be null; its message becomes the exception's message.
    super(error.message);
    this.error = error;
  }
}
