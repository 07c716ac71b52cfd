/*
 * Modifier element that carries a PrefetchStateHolder into a TraversablePrefetchStateNode: create
 * builds a node holding the state, update writes the current state into an existing node, and
 * equality and hashing depend only on that state.
 */
package unnamed;

final class TraversablePrefetchStateModifierElement extends NodeElementBase {
   public final PrefetchStateHolder prefetchState;

   public TraversablePrefetchStateModifierElement(PrefetchStateHolder prefetchState) {
      this.prefetchState = prefetchState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TraversablePrefetchStateModifierElement)) {
         return false;
      } else {
         return Objects2.areEqual(this.prefetchState, ((TraversablePrefetchStateModifierElement)other).prefetchState);
      }
   }

   @Override
   public final ElementNode create() {
      TraversablePrefetchStateNode node = new TraversablePrefetchStateNode();
      node.prefetchState = this.prefetchState;
      return node;
   }

   /**
    * Reuses the given node and overwrites its prefetchState with this element's.
    */
   @Override
   public final void update(ElementNode node) {
      ((TraversablePrefetchStateNode)node).prefetchState = this.prefetchState;
   }

   @Override
   public final int hashCode() {
      // Consistent with equals, which compares only prefetchState.
      return this.prefetchState.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TraversablePrefetchStateModifierElement(prefetchState=");
      builder.append(this.prefetchState);
      builder.append(")");
      return builder.toString();
   }
}
