/*
 * Keeps a string payload, or, for a non-null byte array, only the isByteArray flag with data left
 * null.
 */
package unnamed;

import java.util.Objects;

public final class PayloadHolder {
   public final String data;
   public boolean isByteArray;

   public PayloadHolder(byte[] bytes) {
      Objects.requireNonNull(bytes);
      this.data = null;
      this.isByteArray = true;
   }

   public PayloadHolder(String data) {
      this.data = data;
      this.isByteArray = false;
   }
}
