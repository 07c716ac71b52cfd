/*
 * Checked exception for pairing failures, built with a message and an optional cause.
 */
package unnamed;

public final class PairingException extends Exception {
   public PairingException(String message) {
      super(message);
   }

   public PairingException(String message, Throwable cause) {
      super(message, cause);
   }
}
