package unnamed;

final class ContextNodeElement extends NodeElementBase {
   public final ViewAttachListener handle;

   public ContextNodeElement(ViewAttachListener handle) {
      this.handle = handle;
   }

   @Override
   public final boolean equals(Object other) {
      boolean equal = false;
      if (this == other) {
         return true;
      } else {
         if (other instanceof ContextNodeElement) {
            if (this.handle == ((ContextNodeElement)other).handle) {
               equal = true;
            }
         }

         return equal;
      }
   }

   @Override
   public final ElementNode createNode() {
      return new ContextNode(this.handle);
   }

   @Override
   public final int hashCode() {
      return this.handle.hashCode();
   }

   @Override
   public final void updateNode(ElementNode node) {
      ContextNode contextNode = (ContextNode)node;
      ViewAttachListener handle = this.handle;
      contextNode.handle = handle;
      if (contextNode.isAttached) {
         handle.onAttach(contextNode.target);
      }
   }
}
