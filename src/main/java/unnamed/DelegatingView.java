/*
 * A ViewLike whose size, capacity, entries and three getters always forward to delegate, whatever
 * kind is. Kind only changes trimStaleEntries. For kind 0 it sets table's retain count, trims
 * other, then drops every slot-map key that orderedKeys does not hold below that count. Any other
 * kind sets the active count, trims other, and trims the table only while host.attached is null.
 */
package unnamed;

import java.util.Map;

public final class DelegatingView implements ViewLike {
   public final byte kind;
   public final Table table;
   public final int count;
   public final ViewLike other;
   public final ViewLike delegate;

   public DelegatingView(ViewLike delegate, Table table, int count, ViewLike other, byte kind) {
      this.kind = kind;
      this.table = table;
      this.count = count;
      this.other = other;
      this.delegate = delegate;
   }

   @Override
   public int size() {
      switch(this.kind) {
      case 0:
         return this.delegate.size();
      default:
         return this.delegate.size();
      }
   }

   @Override
   public int capacity() {
      switch(this.kind) {
      case 0:
         return this.delegate.capacity();
      default:
         return this.delegate.capacity();
      }
   }

   @Override
   public Map entries() {
      switch(this.kind) {
      case 0:
         return this.delegate.entries();
      default:
         return this.delegate.entries();
      }
   }

   @Override
   public void trimStaleEntries() {
      byte kind = this.kind;
      ViewLike other = this.other;
      int count = this.count;
      Table table = this.table;
      switch(kind) {
      case 0: {
         // retainCount is set before the scan, which treats any orderedKeys position at or past it
         // as stale.
         table.retainCount = count;
         other.trimStaleEntries();
         ObjectArrayList3 orderedKeys = table.orderedKeys;
         ObserverMap slotMap = table.slotMap;
         long[] metadata = slotMap.metadata;
         // Each long in metadata holds eight one-byte slot flags. lastGroup is length - 2, so the
         // final long is never scanned, and an array shorter than two longs scans nothing.
         int lastGroup = metadata.length - 2;
         if (lastGroup >= 0) {
            int group = 0;
            while (true) {
               long word = metadata[group];
               // Scan each 8-slot group of the hash map for occupied slots.
               if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                  // slots is 8 before lastGroup and 7 at lastGroup: with group == lastGroup, ~0
                  // >>> 31 = 1.
                  int slots = 8 - (~(group - lastGroup) >>> 31);
                  for (int slot = 0; slot < slots; slot++) {
                     // A low byte under 128 (high bit clear) marks an occupied slot; word shifts
                     // right by 8 after each slot to bring the next byte down.
                     if ((0xffL & word) < 128L) {
                        int index = (group << 3) + slot;
                        Object key = slotMap.keys[index];
                        SlotHandle handle = (SlotHandle)slotMap.values[index];
                        int position = orderedKeys.indexOf(key);
                        // A key is stale when orderedKeys lacks it or holds it at or past
                        // retainCount; for example, with retainCount 3 a key at position 3 is
                        // removed.
                        if (position < 0 || position >= table.retainCount) {
                           if (position >= 0) {
                              Object[] elements = orderedKeys.elements;
                              Object previous = elements[position];
                              // The entry is overwritten with REMOVED rather than deleted, so the
                              // other keys keep their positions.
                              elements[position] = Sentinels.REMOVED;
                           }

                           // The handle is disposed only when removing the key from activeKeys
                           // succeeds.
                           if (table.activeKeys.remove(key)) {
                              handle.dispose();
                           }

                           slotMap.removeAt(index);
                        }
                     }

                     word >>= 8;
                  }

                  if (slots != 8) {
                     break;
                  }
               }

               if (group == lastGroup) {
                  break;
               }

               group++;
            }
         }

         table.trimTo(table.activeCount);
         return;
      }
      default:
         table.activeCount = count;
         other.trimStaleEntries();
         if (table.host.attached == null) {
            table.trimTo(table.activeCount);
         }

         return;
      }
   }

   @Override
   public Callback3 getFactory() {
      switch(this.kind) {
      case 0:
         return this.delegate.getFactory();
      default:
         return this.delegate.getFactory();
      }
   }

   @Override
   public Function2 getContext() {
      switch(this.kind) {
      case 0:
         return this.delegate.getContext();
      default:
         return this.delegate.getContext();
      }
   }

   @Override
   public Callback3 getLayout() {
      switch(this.kind) {
      case 0:
         return this.delegate.getLayout();
      default:
         return this.delegate.getLayout();
      }
   }
}
