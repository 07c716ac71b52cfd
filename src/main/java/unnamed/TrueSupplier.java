/*
 * A shared zero-argument callback whose invoke always returns Boolean.TRUE.
 */
package unnamed;

public final class TrueSupplier extends Lambda implements ActionCallback {
   public static final TrueSupplier TRUE = new TrueSupplier(0);

   public TrueSupplier(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke() {
      return Boolean.TRUE;
   }
}
