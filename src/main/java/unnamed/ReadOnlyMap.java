package unnamed;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * A JSON object node that exposes a backing map through the Map interface without allowing
 * changes. Reads, size, views, equality and hashing go to content, and every mutator throws
 * UnsupportedOperationException. Lookups accept only String keys and JsonItem values. Any other
 * type gets false or null without content being consulted.
 */
public final class ReadOnlyMap extends JsonItem implements Map, MappedMarker {
   public static final ReadOnlyMapCompanion Companion = new ReadOnlyMapCompanion();
   public final Map content;

   public ReadOnlyMap(Map content) {
      super();
      this.content = content;
   }

   @Override
   public final void clear() {
      // Every mutating operation, including the default compute, merge, putIfAbsent and replace
      // forms, is overridden to throw this same exception directly instead of running a Map
      // default.
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object compute(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfAbsent(Object key, Function function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object computeIfPresent(Object key, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean containsKey(Object key) {
      // A key that is not a String gets false without content being asked. For example,
      // containsKey(1) is false even when content has the key "1".
      if(!(key instanceof String)) {
         return false;
      }

      return this.content.containsKey((String)key);
   }

   @Override
   public final boolean containsValue(Object value) {
      // Only JsonItem values are looked up. Any other value, including a raw string or number,
      // gets false.
      if(!(value instanceof JsonItem)) {
         return false;
      }

      return this.content.containsValue((JsonItem)value);
   }

   @Override
   public final Set entrySet() {
      // The entry, key and value views come straight from content and are not wrapped here.
      return this.content.entrySet();
   }

   @Override
   public final boolean equals(Object other) {
      // Equality compares content against the other object itself, and hashCode matches it by
      // hashing content. This keeps the two consistent for a ReadOnlyMap and its backing map.
      return Objects2.areEqual(this.content, other);
   }

   @Override
   public final Object get(Object key) {
      if(!(key instanceof String)) {
         return null;
      }

      // Returns null both for keys that are not Strings and for absent keys, so a null result does
      // not tell the two apart.
      return (JsonItem)this.content.get((String)key);
   }

   @Override
   public final int hashCode() {
      return this.content.hashCode();
   }

   @Override
   public final boolean isEmpty() {
      return this.content.isEmpty();
   }

   @Override
   public final Set keySet() {
      return this.content.keySet();
   }

   @Override
   public final Object merge(Object key, Object value, BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object put(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void putAll(Map map) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object putIfAbsent(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object remove(Object key) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final Object replace(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final void replaceAll(BiFunction function) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final int size() {
      return this.content.size();
   }

   @Override
   public final String toString() {
      // Joins the entries with commas between braces. The text for each entry comes from a
      // TextMapper.
      return JoinHelpers.joinToString((Iterable)this.content.entrySet(), ",", "{", "}", new TextMapper((byte)25), 24);
   }

   @Override
   public final Collection values() {
      return this.content.values();
   }

   @Override
   public final boolean remove(Object key, Object value) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final boolean replace(Object key, Object oldValue, Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }
}
