/*
 * A scope over a Context2 whose clone returns copyScope's result and whose getTarget exposes the
 * inherited target.
 */
package unnamed;

public final class CopyableNode extends AbstractScope implements Scoped {
   public CopyableNode(Context2 context) {
      super(context);
   }

   @Override
   public final Context2 getTarget() {
      return this.target;
   }

   @Override
   public final Object clone() {
      return this.copyScope();
   }
}
