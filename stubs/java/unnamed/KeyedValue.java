// Stand-in for kotlin.Pair (renamed) as used for map entries: a key and its value.
package unnamed;

public class KeyedValue {
   public final Object first;
   public final Object second;

   public KeyedValue(Object first, Object second) {
      this.first = first;
      this.second = second;
   }
}
