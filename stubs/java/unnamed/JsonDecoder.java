// Stand-in for kotlin.collections.MapsKt (renamed): mapCapacity and putAll of pairs.
package unnamed;

import java.util.Map;

public final class JsonDecoder {
   public static int mapCapacity(int expectedSize) {
      return kotlin.collections.MapsKt.mapCapacity(expectedSize);
   }

   public static void putAll(Map map, KeyedValue[] pairs) {
      for (KeyedValue pair : pairs) {
         map.put(pair.first, pair.second);
      }
   }
}
