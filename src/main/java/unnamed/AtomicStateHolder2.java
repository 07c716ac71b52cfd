/*
 * Holds one volatile reference, a, and changes it only through a shared
 * AtomicReferenceFieldUpdater, giving a compare-and-set that retries rather than failing
 * spuriously.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicStateHolder2 {
   public static final AtomicReferenceFieldUpdater UPDATER = AtomicReferenceFieldUpdater.newUpdater(AtomicStateHolder2.class, Object.class, "a");
   // Named to match the field name looked up by UPDATER.
   public volatile Object a;

   /**
    * Succeeds as soon as one compareAndSet works; it retries only while the field still holds
    * expected, and returns false once another value is seen.
    */
   public final boolean compareAndSetState(Object expected, Object update) {
      boolean result;
      AtomicReferenceFieldUpdater updater;
      do {
         updater = UPDATER;
         if (updater.compareAndSet(this, expected, update)) {
            result = true;
            return result;
         }
      } while(updater.get(this) == expected);

      result = false;
      return result;
   }

   @Override
   public final String toString() {
      return String.valueOf(this.a);
   }
}
