/*
 * Holds the LongHolder given to its constructor in a final field and exposes it under the
 * ValueSource and Token types.
 */
package unnamed;

public final class DelegatingWrapper implements ValueSource, Token {
   public final LongHolder value;

   public DelegatingWrapper(LongHolder delegate) {
      this.value = delegate;
   }
}
