/*
 * A set of primitive long values kept by open addressing, with one control byte per slot packed
 * eight to a word in control and the values themselves in slots. contains turns a value's hash
 * into a 7-bit tag and a start slot, then reads eight control bytes at once and compares every
 * byte with the tag in a single word operation. It probes further groups until it finds the value
 * or reaches a group with a free byte. initialize sizes both arrays and writes a 0xFF sentinel
 * byte after the last slot. equals, hashCode and toString all walk the control words and read
 * slots only where a byte is below 128.
 */
package unnamed;

import java.util.Arrays;

public final class LongHashSet {
    /**
     * Highest slot index, used to wrap every probe position; 0 when no storage exists and
     * otherwise at least 7.
     */
    public int mask;
    public long[] slots;
    /**
     * Control bytes in little-endian order inside each long: slot k is byte k & 7 of word k >> 3,
     * and a byte below 128 marks a slot that holds a value.
     */
    public long[] control;
    /**
     * Count of stored values; initialize keeps it and subtracts it when it recomputes growthLeft.
     */
    public int size;
    public int growthLeft;

    /**
     * The shared empty arrays are set first so the object is consistent before the capacity check,
     * and a negative capacity is rejected before anything is allocated.
     */
    public LongHashSet(final int i) {
        this.control = EmptyLongs.EMPTY_GROUP;
        this.slots = LongArrays.EMPTY;
        if (i < 0) {
            Logger3.throwIllegalArgument("Capacity must be a positive value.");
            throw null;
        }
        this.initialize(EmptyLongs.requiredCapacity(i));
    }

    public final boolean contains(long element) {
        int n = Long.hashCode(element) * -862048943;
        // The low 7 bits become the tag compared against control bytes, and the bits above them
        // choose the first slot.
        int hash = n ^ n << 16;
        final int n2 = hash & 0x7f;
        int mask = this.mask;
        int off = hash >>> 7 & mask;
        int skips = 0;
        while (true) {
            long[] control = this.control;
            int off2 = off >> 3;
            // Bit offset of the start slot's byte inside its word; for example, off 11 gives word
            // 1 and keepFirst 24.
            int keepFirst = (off & 7) << 3;
            long current = control[off2] >>> keepFirst;
            // Joins the top of this word with the bottom of the next, so group holds the eight
            // control bytes starting at off; for off 11 that is bytes 3 to 7 of word 1 and bytes 0
            // to 2 of word 2. The sign mask zeroes the second term when keepFirst is 0, because
            // Java reduces a shift by 64 to a shift by 0 and would otherwise OR in the whole next
            // word.
            long group = control[off2 + 1] << 64 - keepFirst & -(long) keepFirst >> 63 | current;
            // bytes equal to the hash tag get their high bit set
            long n4 = n2 * 72340172838076673L ^ group;
            // Borrows in this subtraction can also flag a byte that does not match the tag, so
            // every flagged byte is confirmed against slots before it counts.
            long bits = ~n4 & n4 - 72340172838076673L & 0x8080808080808080L;
            while (true) {
                int index;
                if (bits != 0L) {
                    // Takes the lowest flagged byte first, adds its position in the group to off,
                    // and wraps the result with mask.
                    index = (Long.numberOfTrailingZeros(bits) >> 3) + off & mask;
                    if (this.slots[index] != element) {
                        // Clears the lowest set bit to move on to the next candidate byte in the
                        // same group.
                        bits &= bits - 1L;
                        continue;
                    }
                } else {
                    // no empty slot in this group: keep probing
                    if ((group & ~group << 6 & 0x8080808080808080L) == 0L) {
                        // The probe distance grows by eight each round, so the groups visited
                        // start at off, off+8, off+24, off+48 and so on, all wrapped by mask.
                        skips += 8;
                        off = off + skips & mask;
                        break;
                    }
                    // A free byte in this group ends the search with false.
                    index = -1;
                }
                return index >= 0;
            }
        }
    }

    /**
     * Returns the first slot on the same widening probe path whose control byte passes the bit
     * test below, starting at n & mask. contains starts at hash >>> 7, so n must be that shifted
     * value for both to walk the same path. The loop never returns if no group passes the test.
     */
    public final int findSlot(final int n) {
        int mask = this.mask;
        int off = n & mask;
        int group = 0;
        while (true) {
            long[] control = this.control;
            int off2 = off >> 3;
            int fix = (off & 7) << 3;
            long current = control[off2] >>> fix;
            long current2 = control[off2 + 1] << 64 - fix & -(long) fix >> 63 | current;
            long bits = current2 & ~current2 << 7 & 0x8080808080808080L;
            if (bits != 0L) {
                return off + (Long.numberOfTrailingZeros(bits) >> 3) & mask;
            }
            group += 8;
            off = off + group & mask;
        }
    }

    public final void initialize(final int size) {
        // A requested size of 0 leaves no storage; any other size is raised to at least 7, so one
        // group holds seven slots plus the sentinel byte.
        this.mask = ((size > 0) ? Math.max(7, EmptyLongs.normalizeCapacity(size)) : 0);
        long[] control;
        if (this.mask == 0) {
            control = EmptyLongs.EMPTY_GROUP;
        } else {
            // One byte per slot plus the sentinel plus a further group for spill-over reads,
            // rounded to whole words: mask 7 gives (22 & ~7) >> 3 = 2 words, and mask 15 gives 3.
            int length = (this.mask + 15 & ~7) >> 3;
            control = new long[length];
            // Every control byte starts with its high bit set, since this value equals
            // 0x8080808080808080L, so no slot counts as holding a value.
            Arrays.fill(control, 0, length, -9187201950435737472L);
        }
        this.control = control;
        final int sentinelIndex = this.mask >> 3;
        final long current = control[sentinelIndex];
        // Targets byte number mask; for mask 7 that is the top byte of word 0 (shift 56). The
        // iteration loops stop just before this byte.
        final long sentinel = 255L << ((this.mask & 7) << 3);
        control[sentinelIndex] = current & ~sentinel | sentinel;
        // Subtracts the current size rather than assuming the table is empty.
        this.growthLeft = EmptyLongs.loadedCapacity(this.mask) - this.size;
        this.slots = new long[this.mask];
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LongHashSet)) {
            return false;
        }
        // Equal sizes plus every value of this set being found in other is enough, since a set
        // holds each value only once.
        if (((LongHashSet) o).size != this.size) {
            return false;
        }
        LongHashSet other = (LongHashSet) o;

        final long[] slots = this.slots;

        long[] control = this.control;
        int n5 = 0;
        // The last word that holds slots gets a shortened scan, and the word after it only backs
        // the spill-over reads in contains and findSlot.
        int lastIndex = control.length - 2;
        if (0 <= lastIndex) {
            do {
                long slot = control[n5];
                // Skips a word only when every byte has its high bit set and its low bit clear,
                // which is the pattern initialize fills in; any other word is scanned byte by
                // byte.
                if ((-9187201950435737472L & (~slot << 7 & slot)) != -9187201950435737472L) {
                    // Scans 8 bytes in each word before the last and 7 in the last one, leaving
                    // out the sentinel: n5 below lastIndex makes ~(n5 - lastIndex) non-negative,
                    // so the shift gives 0, while n5 == lastIndex gives ~0 = -1 and a shift result
                    // of 1.
                    int bitCount2 = 8 - (~(n5 - lastIndex) >>> 31);
                    int entryCount = 0;
                    while (entryCount < bitCount2) {
                        // Slot index is word number times 8 plus the byte position within the
                        // word.
                        if ((255 & slot) < 128 && !other.contains(slots[(n5 << 3) + entryCount])) {
                            return false;
                        }
                        // An arithmetic shift is fine here because only the low byte is ever
                        // tested.
                        slot >>= 8;
                        entryCount++;
                    }
                    if (bitCount2 != 8) {
                        break;
                    }
                }
                if (n5 == lastIndex) break;
                n5++;
            } while (true);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // Sums element hashes with wrapping int addition, so the result does not depend on slot
        // order and equal sets give equal codes.
        int hash = 0;
        final long[] slots = this.slots;

        long[] control = this.control;
        int i2 = 0;
        int lastIndex = control.length - 2;
        if (0 <= lastIndex) {
            do {
                long slot = control[i2];
                if ((-9187201950435737472L & (~slot << 7 & slot)) != -9187201950435737472L) {
                    int bitCount2 = 8 - (~(i2 - lastIndex) >>> 31);
                    int entryCount = 0;
                    while (entryCount < bitCount2) {
                        if ((255 & slot) < 128) {
                            hash += Long.hashCode(slots[(i2 << 3) + entryCount]);
                        }
                        slot >>= 8;
                        entryCount++;
                    }
                    if (bitCount2 != 8) {
                        break;
                    }
                }

                if (i2 == lastIndex) break;
                i2++;
            } while (true);
        }
        return hash;
    }

    @Override
    public final String toString() {

        // Produces "[a, b, c]" in slot order, or "[]" when no slot holds a value.
        StringBuilder sb = new StringBuilder();
        sb.append('[');
        boolean first = true;

        final long[] slots = this.slots;

        long[] control = this.control;
        int n8 = 0;
        int lastIndex = control.length - 2;
        int i3 = 0;
        if (0 <= lastIndex) {
            outer:
            do {
                long slot = control[n8];
                if ((-9187201950435737472L & (~slot << 7 & slot)) != -9187201950435737472L) {
                    int bitCount2 = 8 - (~(n8 - lastIndex) >>> 31);
                    int entryCount = 0;
                    while (entryCount < bitCount2) {
                        if ((255 & slot) < 128) {
                            final long value = slots[(n8 << 3) + entryCount];

                            if (!first) {
                                sb.append(", ");
                            }

                            if (i3 == -1) {
                                sb.append("...");
                                break outer;
                            }

                            sb.append(value);

                            first = false;
                            i3++;
                        }
                        slot >>= 8;
                        entryCount++;
                    }
                    if (bitCount2 != 8) {
                        break;
                    }

                }
                if (n8 == lastIndex) break;
                n8++;
            } while (true);
        }

        sb.append(']');
        return sb.toString();
    }
}
