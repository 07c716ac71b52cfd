package unnamed;

/**
 * Exposes a LongHolder as a ValueSource; the delegate is fixed at construction.
 */
public final class DelegatingWrapper implements ValueSource {
   public final LongHolder delegate;

   public DelegatingWrapper(LongHolder delegate) {
      this.delegate = delegate;
   }
}
