package unnamed;

import java.util.Map;

/**
 * Map entry that reads and writes through to its map. When the map keeps a
 * delegate map, that map is used; otherwise the entry re-finds its slot
 * whenever the key is no longer at the remembered index.
 */
public final class MapEntryView extends MapEntryBase {
   public final Object key;
   public int index;
   public final ContextKey map;

   public MapEntryView(ContextKey map, int index) {
      super((byte)0, false);
      this.map = map;
      Object marker = ContextKey.NOT_FOUND;
      Object[] keys = map.getKeys();
      this.key = keys[index];
      this.index = index;
   }

   public final void refreshIndex() {
      if (this.index == -1 || this.index >= this.map.size() || !ObjectEquality.equal(this.key, this.map.getKeys()[this.index])) {
         Object marker = ContextKey.NOT_FOUND;
         this.index = this.map.indexOf(this.key);
      }

   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public final Object getValue() {
      Object value;
      Map delegate = this.map.getMap();
      if (delegate != null) {
         value = delegate.get(this.getKey());
      } else {
         this.refreshIndex();
         value = this.index == -1 ? null : this.map.getValues()[this.index];
      }

      return value;
   }

   @Override
   public final Object setValue(Object value) {
      Object entry;
      Map delegate = this.map.getMap();
      if (delegate != null) {
         entry = delegate.put(this.getKey(), value);
      } else {
         this.refreshIndex();
         entry = this.index == -1 ? null : this.map.getValues()[this.index];
         if (this.index == -1) {
            this.map.put(this.getKey(), value);
            entry = null;
         } else {
            this.map.getValues()[this.index] = value;
         }
      }

      return entry;
   }
}
