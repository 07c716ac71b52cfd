/*
 * Read-only Map.Entry base class that builds equals, hashCode and toString from the subclass's
 * getKey and getValue. A byte variant picks which equality and string helpers are used. Both
 * branches of each method compare, hash and format the same key and value pair. Any Map.Entry with
 * an equal key and value compares equal, whatever its class.
 */
package unnamed;

import java.util.Map;

public abstract class MapEntryBase implements Map.Entry {
   public final byte variant;

   public MapEntryBase(byte variant) {
      this.variant = variant;
   }

   @Override
   public final boolean equals(Object other) {
      // Variant 0 uses ObjectsCompat for the comparisons, and every other variant uses Objects2.
      // Either way the key and the value must both match.
      switch(this.variant) {
      case 0:
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            if (ObjectsCompat.equal(this.getKey(), entry.getKey()) && ObjectsCompat.equal(this.getValue(), entry.getValue())) {
               return true;
            }
         }

         return false;
      default:
         if (other instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry)other;
            if (Objects2.areEqual(this.getKey(), entry.getKey()) && Objects2.areEqual(this.getValue(), entry.getValue())) {
               return true;
            }
         }

         return false;
      }
   }

   @Override
   public final int hashCode() {
      switch(this.variant) {
      case 0: {
         Object key = this.getKey();
         Object value = this.getValue();
         // Follows the Map.Entry hash rule: the key hash XOR the value hash, with null counting as
         // 0. For a null key and value "a", the result is "a".hashCode(). For a key and value with
         // the same hash, the result is 0.
         return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
      }
      default: {
         Object key = this.getKey();
         Object value = this.getValue();
         return (key == null ? 0 : key.hashCode()) ^ (value != null ? value.hashCode() : 0);
      }
      }
   }

   @Override
   public Object setValue(Object value) {
      // Entries cannot be changed through this method. Every call throws, so subclasses that need
      // writes must override it.
      throw new UnsupportedOperationException();
   }

   @Override
   public final String toString() {
      switch(this.variant) {
      case 0:
         // Formats as key=value, and String.valueOf prints a null key or value as "null".
         return String.valueOf(this.getKey()) + "=" + String.valueOf(this.getValue());
      default:
         return HashUtil.join((Object) String.valueOf(this.getKey()), "=", String.valueOf(this.getValue()));
      }
   }

   public MapEntryBase(byte variant, boolean flag) {
      this.variant = variant;
   }
}
