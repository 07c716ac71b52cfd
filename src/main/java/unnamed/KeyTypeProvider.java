/*
 * Immutable holder for one interval of keyed content: a key callback, a type callback and the
 * composable content, with the first two exposed through the KeyedInterval getters.
 */
package unnamed;

public final class KeyTypeProvider implements KeyedInterval {
   public final Callback3 key;
   public final Callback3 type;
   public final ComposableLambdaImpl content;

   public KeyTypeProvider(Callback3 key, Callback3 type, ComposableLambdaImpl content) {
      this.key = key;
      this.type = type;
      this.content = content;
   }

   @Override
   public final Callback3 getKey() {
      return this.key;
   }

   @Override
   public final Callback3 getType() {
      return this.type;
   }
}
