/*
 * Open-addressing hash map from keys to primitive long values in the style of a SwissTable, with
 * one control byte per slot packed eight to a long. A full slot's byte holds the low 7 bits of the
 * spread hash, 128 marks an empty slot, 254 a slot free for reuse, and 255 the sentinel after the
 * last slot. findIndex and put scan eight bytes at once with word-wide bit tricks. put either
 * updates an existing key or claims a free slot; when growthLeft runs out, it rehashes in place if
 * the table is lightly loaded and otherwise grows through initializeStorage and reinserts every
 * entry. equals, hashCode and toString walk the control groups and visit only full slots.
 */
package unnamed;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class LongValueMap {
   /**
    * One byte per slot, eight to a long, followed by the sentinel and a trailing group that
    * repeats the first group, so an eight-byte window read near the end still sees the start of
    * the table.
    */
   public long[] control;
   /**
    * Used both as the slot count and as the mask that wraps probe indices, so probing relies on it
    * being one less than a power of two.
    */
   public int capacityMask;
   public int size;
   /**
    * How many more empty slots may be filled before put must rehash or grow; claiming a slot
    * marked 254 uses none of it.
    */
   public int growthLeft;
   public Object[] keys;
   public long[] values;

   public LongValueMap() {
      this.control = EmptyLongs.EMPTY_GROUP;
      this.keys = ComposeRowHelpers.EMPTY_OBJECTS;
      this.values = EmptyLongArrays.EMPTY;
      this.initializeStorage(EmptyLongs.unloadedCapacity(6));
   }

   public final long get(StateKey key) {
      int index = this.findIndex(key);
      // findIndex gives -1 for an absent key, and get reports that as NoSuchElementException
      // rather than returning a default value.
      if (index < 0) {
         throw new NoSuchElementException("There is no key " + key + " in the map");
      } else {
         return this.values[index];
      }
   }

   public final void put(StateKey key, long value) {
      // Spread the hash: the upper bits pick the probe start, the low 7 bits are stored in the control byte.
      int hash = key.hashCode() * -862048943;
      int spread = hash ^ hash << 16;
      int h1 = spread >>> 7;
      int h2 = spread & 0x7f;
      int capacityMask = this.capacityMask;
      int probeIndex = h1 & capacityMask;
      int probeOffset = 0;

      while(true) {
         long[] control = this.control;
         int groupIndex = probeIndex >> 3;
         // Reads eight control bytes starting at probeIndex across two longs; for probeIndex 10,
         // groupIndex is 1 and shift is 16, giving bytes 2 to 7 of group 1 and bytes 0 to 1 of
         // group 2.
         int shift = (probeIndex & 7) << 3;
         long low = control[groupIndex] >>> shift;
         // When shift is 0, the mask -(long)shift >> 63 is zero and drops the next group; Java
         // would otherwise treat a shift by 64 as a shift by 0 and merge in the whole next long.
         long group = -(long)shift >> 63 & control[groupIndex + 1] << 64 - shift | low;
         long h2Bits = h2;
         // Multiplying h2 by a constant with a 1 in every byte copies it into all eight bytes, so
         // XOR leaves zero bytes where a control byte equals h2, and the next line sets the high
         // bit of those bytes; false hits are weeded out by the key comparison below.
         long matchVec = group ^ h2Bits * 72340172838076673L;
         long matches = matchVec - 72340172838076673L & ~matchVec & 0x8080808080808080L;

         while(true) {
            int index;
            if (matches != 0L) {
               // The lowest set bit names the first candidate byte, which becomes a slot index by
               // adding probeIndex and wrapping with the mask.
               index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacityMask;
               if (!Intrinsics.areEqual(this.keys[index], key)) {
                  // Clearing the lowest set bit moves on to the next candidate.
                  matches &= matches - 1L;
                  continue;
               }
            } else {
               // A window with no empty byte means the key may lie further on, so probing moves
               // ahead by offsets 8, 16, 24 and so on; a window with an empty byte proves the key
               // is absent.
               if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                  probeOffset += 8;
                  probeIndex = probeIndex + probeOffset & capacityMask;
                  break;
               }

               // The key is absent, so the new entry goes into the first empty or reusable slot on
               // its probe path.
               int slot = this.findFreeSlot(h1);
               int growthStep;
               // Only an empty slot needs growth budget, so with growthLeft at zero a reusable
               // slot marked 254 is still taken without rehashing.
               if (this.growthLeft == 0 && (this.control[slot >> 3] >> ((slot & 7) << 3) & 0xffL) != 254L) {
                  int currentCapacity = this.capacityMask;
                  // Taken when capacity exceeds 8 and size is at most 25/32 of capacity, compared
                  // unsigned; for capacity 15 that allows up to 11 entries, since 11 × 32 = 352 ≤
                  // 375 but 12 × 32 = 384.
                  if (currentCapacity > 8 && Long.compareUnsigned(this.size * 32L, currentCapacity * 25L) <= 0) {
                     // Enough deleted slots: rehash in place instead of growing.
                     long[] metadata = this.control;
                     int capacity = this.capacityMask;
                     Object[] slotKeys = this.keys;
                     long[] slotValues = this.values;
                     int groupCount = capacity + 7 >> 3;

                     for(int groupSlot = 0; groupSlot < groupCount; ++groupSlot) {
                        long deletedBits = metadata[groupSlot] & 0x8080808080808080L;
                        // Turns every byte with its high bit set into 128 and every full byte into
                        // 254: for a full byte the sum is 0xFF and the mask clears bit 0, while
                        // for the others 0x7F + 1 gives 0x80. Afterwards 254 marks the entries
                        // still to be placed.
                        metadata[groupSlot] = 0xfefefefefefefefeL & ~deletedBits + (deletedBits >>> 7);
                     }

                     int lastIndex = ArrayUtils2.lastIndex(metadata);
                     int beforeLast = lastIndex - 1;
                     // Restores the sentinel as the top byte of the group before the trailing
                     // copy, then refreshes the copy from group 0.
                     metadata[beforeLast] = metadata[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
                     metadata[lastIndex] = metadata[0];

                     int i = 0;
                     while(i != capacity) {
                        int slotGroup = i >> 3;
                        long slotBits = metadata[slotGroup];
                        int slotShift = (i & 7) << 3;
                        long slotByte = slotBits >> slotShift & 0xffL;
                        // Only bytes marked 254 are entries awaiting placement; empty, sentinel
                        // and already placed bytes are skipped.
                        if (slotByte == 128L || slotByte != 254L) {
                           ++i;
                           continue;
                        }

                        Object movedKey = slotKeys[i];
                        int movedHash = (movedKey != null ? movedKey.hashCode() : 0) * -862048943;
                        int movedSpread = movedHash ^ movedHash << 16;
                        int movedH1 = movedSpread >>> 7;
                        int target = this.findFreeSlot(movedH1);
                        int start = movedH1 & capacity;
                        // If the best free slot lies in the same eight-slot probe group as the
                        // current slot, measured from the key's start position, the entry stays
                        // put and only gets its hash byte back.
                        if ((target - start & capacity) / 8 == (i - start & capacity) / 8) {
                           metadata[slotGroup] = (long)(movedSpread & 0x7f) << slotShift | metadata[slotGroup] & ~(255L << slotShift);
                           metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                           ++i;
                           continue;
                        }

                        int targetGroup = target >> 3;
                        long targetBits = metadata[targetGroup];
                        int targetShift = (target & 7) << 3;
                        // An empty target receives the entry, and the old slot becomes empty.
                        if ((targetBits >> targetShift & 0xffL) == 128L) {
                           metadata[targetGroup] = ~(255L << targetShift) & targetBits | (long)(movedSpread & 0x7f) << targetShift;
                           metadata[slotGroup] = metadata[slotGroup] & ~(255L << slotShift) | 128L << slotShift;
                           slotKeys[target] = slotKeys[i];
                           slotKeys[i] = null;
                           slotValues[target] = slotValues[i];
                           slotValues[i] = 0L;
                        } else {
                           metadata[targetGroup] = (long)(movedSpread & 0x7f) << targetShift | ~(255L << targetShift) & targetBits;
                           Object swappedKey = slotKeys[target];
                           slotKeys[target] = slotKeys[i];
                           slotKeys[i] = swappedKey;
                           long swappedValue = slotValues[target];
                           slotValues[target] = slotValues[i];
                           slotValues[i] = swappedValue;
                           --i;
                        }

                        metadata[metadata.length - 1] = metadata[0] & 0xffffffffffffffL | 0x8000000000000000L;
                        ++i;
                     }

                     growthStep = 1;
                     // Every slot not holding an entry is empty again, so the budget is the load
                     // limit minus size.
                     this.growthLeft = EmptyLongs.maxLoad(this.capacityMask) - this.size;
                  } else {
                     growthStep = 1;
                     // Grows to the next capacity and reinserts every full old slot (byte below
                     // 128) using findFreeSlot alone, since keys in the old table are already
                     // distinct.
                     int newCapacity = EmptyLongs.nextCapacity(this.capacityMask);
                     long[] oldControl = this.control;
                     Object[] oldKeys = this.keys;
                     long[] oldValues = this.values;
                     int oldCapacity = this.capacityMask;
                     // initializeStorage reads size to set growthLeft, so it runs while size still
                     // counts the entries about to be reinserted.
                     this.initializeStorage(newCapacity);
                     long[] newControl = this.control;
                     Object[] newKeys = this.keys;
                     long[] newValues = this.values;
                     int newMask = this.capacityMask;

                     for(int oldIndex = 0; oldIndex < oldCapacity; ++oldIndex) {
                        if ((oldControl[oldIndex >> 3] >> ((oldIndex & 7) << 3) & 0xffL) < 128L) {
                           Object oldKey = oldKeys[oldIndex];
                           int oldHash = (oldKey != null ? oldKey.hashCode() : 0) * -862048943;
                           int oldSpread = oldHash ^ oldHash << 16;
                           int newSlot = this.findFreeSlot(oldSpread >>> 7);
                           int newGroup = newSlot >> 3;
                           int newShift = (newSlot & 7) << 3;
                           // Writes the updated group at a second index too, keeping the trailing
                           // copy in step: for a mask of 15, slot 3 gives (3 − 7 & 15) + 7 >> 3 =
                           // 2, the trailing group, while slot 9 gives 1, its own group.
                           newControl[(newSlot - 7 & newMask) + (newMask & 7) >> 3] = newControl[newGroup] = newControl[newGroup] & ~(255L << newShift)
                                 | (long)(oldSpread & 0x7f) << newShift;
                           newKeys[newSlot] = oldKey;
                           newValues[newSlot] = oldValues[oldIndex];
                        }
                     }
                  }

                  // Rehashing or growing moved slots, so the free slot is searched for again.
                  slot = this.findFreeSlot(h1);
               } else {
                  growthStep = 1;
               }

               ++this.size;
               int growthLeft = this.growthLeft;
               long[] current = this.control;
               int slotGroup = slot >> 3;
               long slotBits = current[slotGroup];
               int slotShift = (slot & 7) << 3;
               // The budget drops only when the claimed slot was empty (128); reusing a 254 slot
               // leaves it unchanged.
               this.growthLeft = growthLeft - ((slotBits >> slotShift & 0xffL) != 128L ? 0 : growthStep);
               int currentMask = this.capacityMask;
               current[(slot - 7 & currentMask) + (currentMask & 7) >> 3] = current[slotGroup] = slotBits & ~(255L << slotShift) | h2Bits << slotShift;
               // A negative index flags a newly claimed slot; it is flipped back below, so both
               // paths end by writing the key and value.
               index = ~slot;
            }

            if (index < 0) {
               index ^= 0xffffffff;
            }

            // For an existing key this overwrites only the value, since the key written is equal
            // to the one stored.
            this.keys[index] = key;
            this.values[index] = value;
            return;
         }
      }
   }

   /**
    * Returns the slot holding an equal key, or -1 once a window containing an empty byte has been
    * scanned without a match; a null key hashes as 0.
    */
   public final int findIndex(Object key) {
      int probeOffset = 0;
      int hash = (key != null ? key.hashCode() : 0) * -862048943;
      int spread = hash ^ hash << 16;
      int h2 = spread & 0x7f;
      int capacityMask = this.capacityMask;
      int h1 = spread >>> 7;

      while(true) {
         int probeIndex = h1 & capacityMask;
         long[] control = this.control;
         int groupIndex = probeIndex >> 3;
         int shift = (probeIndex & 7) << 3;
         long low = control[groupIndex] >>> shift;
         long group = control[groupIndex + 1] << 64 - shift & -(long)shift >> 63 | low;
         long matchVec = h2 * 72340172838076673L ^ group;

         for(long matches = ~matchVec & matchVec - 72340172838076673L & 0x8080808080808080L; matches != 0L; matches &= matches - 1L) {
            int index = (Long.numberOfTrailingZeros(matches) >> 3) + probeIndex & capacityMask;
            if (Intrinsics.areEqual(this.keys[index], key)) {
               return index;
            }
         }

         if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
            return -1;
         }

         probeOffset += 8;
         // h1 is masked again at the top of the loop, so the next window starts probeOffset slots
         // further on.
         h1 = probeIndex + probeOffset;
      }
   }

   /**
    * Returns the first slot on the probe path whose byte is empty or 254; the expression keeps
    * bytes with bit 7 set and bit 0 clear, which excludes the 255 sentinel and all full bytes.
    */
   public final int findFreeSlot(int hash) {
      int capacityMask = this.capacityMask;
      int probeIndex = hash & capacityMask;
      int probeOffset = 0;

      while(true) {
         long[] control = this.control;
         int groupIndex = probeIndex >> 3;
         int shift = (probeIndex & 7) << 3;
         long low = control[groupIndex] >>> shift;
         long group = control[groupIndex + 1] << 64 - shift & -(long)shift >> 63 | low;
         long emptyOrDeleted = group & ~group << 7 & 0x8080808080808080L;
         if (emptyOrDeleted != 0L) {
            return probeIndex + (Long.numberOfTrailingZeros(emptyOrDeleted) >> 3) & capacityMask;
         }

         probeOffset += 8;
         probeIndex = probeIndex + probeOffset & capacityMask;
      }
   }

   /**
    * Any positive request becomes at least 7 slots after normalizeCapacity, and 0 keeps the shared
    * empty group; for 7 slots, (7 + 15 & ~7) >> 3 gives 2 groups, the second being the trailing
    * copy.
    */
   public final void initializeStorage(int capacity) {
      int newCapacity;
      if (capacity > 0) {
         newCapacity = Math.max(7, EmptyLongs.normalizeCapacity(capacity));
      } else {
         newCapacity = 0;
      }

      this.capacityMask = newCapacity;
      long[] control;
      if (newCapacity == 0) {
         control = EmptyLongs.EMPTY_GROUP;
      } else {
         int groupCount = (newCapacity + 15 & ~7) >> 3;
         control = new long[groupCount];
         // Filling every byte with 0x80 (128) marks all slots empty.
         Arrays.fill(control, 0, groupCount, -9187201950435737472L);
      }

      this.control = control;
      // Mark the sentinel slot at the end of the table.
      int sentinelGroup = newCapacity >> 3;
      long group = control[sentinelGroup];
      long sentinel = 255L << ((newCapacity & 7) << 3);
      control[sentinelGroup] = group & ~sentinel | sentinel;
      // growthLeft subtracts the current size, which matters when growing while entries still wait
      // to be reinserted.
      this.growthLeft = EmptyLongs.maxLoad(this.capacityMask) - this.size;
      // Keys and values are fresh arrays, so a caller that needs the old contents must hold the
      // old arrays before this call, as put does when growing.
      this.keys = new Object[newCapacity];
      this.values = new long[newCapacity];
   }

   /**
    * Marks every control byte empty, restores the sentinel, nulls the keys and resets the budget;
    * values are left as they are because only full slots are ever read.
    */
   public final void clear() {
      this.size = 0;
      long[] control = this.control;
      // The shared empty group is left untouched.
      if (control != EmptyLongs.EMPTY_GROUP) {
         ArrayUtils2.fill(control, -9187201950435737472L);
         long[] cleared = this.control;
         int capacityMask = this.capacityMask;
         int sentinelGroup = capacityMask >> 3;
         long group = cleared[sentinelGroup];
         long sentinel = 255L << ((capacityMask & 7) << 3);
         cleared[sentinelGroup] = group & ~sentinel | sentinel;
      }

      Object[] keys = this.keys;
      ArrayUtils2.fillRange(0, this.capacityMask, null, keys);
      this.growthLeft = EmptyLongs.maxLoad(this.capacityMask) - this.size;
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LongValueMap)) {
         return false;
      } else {
         LongValueMap map = (LongValueMap)other;
         if (map.size != this.size) {
            return false;
         }

         Object[] keys = this.keys;
         long[] values = this.values;
         long[] control = this.control;
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int groupIndex = 0;
            while(true) {
               long group = control[groupIndex];
               // Skips groups whose eight bytes are all empty or reusable.
               if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                  // The last real group, just before the trailing copy, is scanned for only seven
                  // slots because its top byte holds the sentinel; every earlier group gives
                  // slotCount 8.
                  int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     if ((0xffL & group) < 128L) {
                        int index = (groupIndex << 3) + slot;
                        Object key = keys[index];
                        long value = values[index];
                        int otherIndex = map.findIndex(key);
                        if (otherIndex < 0 || value != map.values[otherIndex]) {
                           return false;
                        }
                     }

                     group >>= 8;
                  }

                  if (slotCount != 8) {
                     return true;
                  }
               }

               if (groupIndex == lastGroup) {
                  return true;
               }

               ++groupIndex;
            }
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      Object[] keys = this.keys;
      long[] values = this.values;
      long[] control = this.control;
      int lastGroup = control.length - 2;
      if (lastGroup >= 0) {
         int groupIndex = 0;
         int result = 0;
         while(true) {
            long group = control[groupIndex];
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
               int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

               for(int slot = 0; slot < slotCount; ++slot) {
                  if ((0xffL & group) < 128L) {
                     int index = (groupIndex << 3) + slot;
                     Object key = keys[index];
                     long value = values[index];
                     result += (key != null ? key.hashCode() : 0) ^ Long.hashCode(value);
                  }

                  group >>= 8;
               }

               if (slotCount != 8) {
                  return result;
               }
            }

            if (groupIndex == lastGroup) {
               return result;
            }

            ++groupIndex;
         }
      } else {
         return 0;
      }
   }

   @Override
   public final String toString() {
      if (this.size == 0) {
         return "{}";
      } else {
         StringBuilder s = new StringBuilder("{");
         Object[] keys = this.keys;
         long[] values = this.values;
         long[] control = this.control;
         int lastGroup = control.length - 2;
         if (lastGroup >= 0) {
            int groupIndex = 0;
            int written = 0;
            while(true) {
               long group = control[groupIndex];
               if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                  int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);

                  for(int slot = 0; slot < slotCount; ++slot) {
                     if ((0xffL & group) < 128L) {
                        int index = (groupIndex << 3) + slot;
                        Object key = keys[index];
                        long value = values[index];
                        // A map stored as its own key prints as "(this)" instead of recursing into
                        // its own toString.
                        if (key == this) {
                           key = "(this)";
                        }

                        s.append(key);
                        s.append("=");
                        s.append(value);
                        ++written;
                        // Counting written entries against size puts a separator between entries
                        // but not after the last one.
                        if (written < this.size) {
                           s.append(", ");
                        }
                     }

                     group >>= 8;
                  }

                  if (slotCount != 8) {
                     break;
                  }
               }

               if (groupIndex == lastGroup) {
                  break;
               }

               ++groupIndex;
            }
         }

         return s.append('}').toString();
      }
   }
}
