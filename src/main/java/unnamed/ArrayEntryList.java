/*
 * A one-element list view over an ArrayBackedMap, whose single entry is built from the map's
 * keysAndValues array, where each key at slot 2i is followed by its value at 2i+1.
 */
package unnamed;

import java.util.AbstractMap;

public final class ArrayEntryList extends IndexedImmutableList {
   public final ArrayBackedMap map;

   public ArrayEntryList(ArrayBackedMap map) {
      this.map = map;
   }

   @Override
   public final Object get(int index) {
      IndexChecks.checkElementIndex(index, 1);
      Object[] keysAndValues = (Object[])this.map.keysAndValues;
      // Only index 0 passes the check, so this reads slots 0 and 1; the getClass calls throw on a
      // null key or value.
      int keyIndex = index + index;
      Object key = keysAndValues[keyIndex];
      key.getClass();
      Object value = keysAndValues[keyIndex + 1];
      value.getClass();
      return new AbstractMap.SimpleImmutableEntry<>(key, value);
   }

   @Override
   public final int size() {
      return 1;
   }
}
