package unnamed;

public final class MutableMapEntry extends MapEntryBase implements MutableEntryMarker {
   public final EntryIteratorHost owner;
   public Object currentValue;

   public MutableMapEntry(EntryIteratorHost owner, Object key, Object value) {
      super(key, value, (byte)0);
      this.owner = owner;
      this.currentValue = value;
   }

   @Override
   public final Object getValue() {
      return this.currentValue;
   }

   @Override
   public final Object setValue(Object value) {
      Object previous = this.currentValue;
      this.currentValue = value;
      TrieIterator iterator = (TrieIterator)this.owner.source;
      MapBuilder builder = iterator.builder;
      Object key = this.key;
      if (!builder.containsKey(key)) {
         return previous;
      }

      boolean nextCalled = iterator.nextCalled;
      if (nextCalled && iterator.hasNext()) {
         if (!nextCalled) {
            ErrorReporter.fail();
            return null;
         }

         // Re-position the iterator on the current key after the builder changed.
         TrieNodeCursor cursor = iterator.path[iterator.pathIndex];
         Object currentKey = cursor.buffer[cursor.index];
         builder.put(key, value);
         iterator.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
      } else {
         builder.put(key, value);
      }

      iterator.expectedModCount = builder.modCount;
      return previous;
   }
}
