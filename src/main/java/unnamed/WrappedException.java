package unnamed;

public final class WrappedException extends Exception {
   public final Format details;

   public WrappedException(Exception cause, Format details) {
      super(cause);
      this.details = details;
   }
}
