package unnamed;

/**
 * Element that creates and updates a CallbackNode bound to a Callback4. Equality and hash depend
 * only on the callback, and a null callback hashes to 0.
 */
final class NodeElement4 extends NodeElementBase {
   public final Callback4 callback;

   public NodeElement4(Callback4 callback) {
      this.callback = callback;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NodeElement4) {
            Callback4 otherCallback = ((NodeElement4)other).callback;
            if(Objects2.areEqual(this.callback, otherCallback)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final NodeBase createElement() {
      CallbackNode node = new CallbackNode();
      node.callback = this.callback;
      return node;
   }

   @Override
   public final void updateElement(NodeBase element) {
      CallbackNode node = (CallbackNode)element;
      // On update, the node is removed from the old callback's registry and added to the new one.
      // When both are the same callback, it is removed and then added back. A null callback on
      // either side skips that step.
      Callback4 previous = node.callback;
      if(previous != null) {
         previous.registry.remove(node);
      }

      Callback4 current = this.callback;
      if(current != null) {
         current.registry.add(node);
      }

      node.callback = current;
   }

   @Override
   public final int hashCode() {
      return this.callback == null ? 0 : this.callback.hashCode();
   }
}
