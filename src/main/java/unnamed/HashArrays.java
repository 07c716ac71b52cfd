/*
 * Groups a composable icon container, a small-float test, and helpers for a compact hash index.
 * The index keeps its bucket heads in a byte, short or int array chosen by size. Bucket heads and
 * entry links store an entry index plus one, so 0 means empty. Each entry int holds the hash bits
 * above the mask and its next link below the mask. createTable builds the head array, tableGet and
 * tableSet read and write it, and remove walks one bucket chain using them.
 */
package unnamed;

public abstract class HashArrays {
    public static final byte[] emptyBytes = new byte[0];

    public static final void iconContainer(Config2 modifier, Composer composer, int changed) {
        composer.startRestartGroup(940585110);
        // the modifier argument is always treated as defaulted
        int dirty = changed | 0x30;
        Config2 current;
        // The body runs only when shouldExecute allows it. Otherwise the group is skipped, and the
        // caller's modifier is kept for the restart block.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            current = Colors.empty;
            Config2 sized = SizeModifiers.size(current, 34.0f);
            ColorScheme3 colorScheme3 = ColorScheme3Defaults.standard;
            LocalKey localKey = LocalProvider.sizeInfo;
            // The surface takes its container color, content color and the color of its 1.0
            // outline stroke from the sizeInfo local.
            ContentMeasurer.surface(sized, colorScheme3, ((SizeInfo) composer.consume(localKey)).container, ((SizeInfo) composer.consume(localKey)).content, 0.0f, 0.0f, DelayUtils.stroke(1.0f, ((SizeInfo) composer.consume(localKey)).outline), ComposeUtils.rememberTransition(1828982171, new ChannelScreenLambda((byte) 20), composer), composer, 12582912, 48);
        } else {
            composer.skipToGroupEnd();
            current = modifier;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // endRestartGroup may return null. When it returns an update, that update replays this
        // call with the chosen modifier and the original changed flags.
        if (scopeUpdate != null) {
            scopeUpdate.block = new IconContainerUpdater(current, changed, (byte) 0);
        }
    }

    /**
     * True for NaN or any magnitude below 0.5: 0.49f and -0.3f qualify, but 0.5f does not.
     */
    public static final boolean isNegligible(float f) {
        return Float.isNaN(f) || Math.abs(f) < 0.5f;
    }

    // Unlinks the matching entry from its bucket chain and returns its index, or -1 if absent.
    public static int remove(Object key, Object value, int mask, Object table, int[] entries, Object[] keys, Object[] values) {
        int hash = AnimationFactory.smearedHash(key);
        int tableIndex = hash & mask;
        int next = tableGet(tableIndex, table);
        if (next != 0) {
            int hashPrefixMask = ~mask;
            int hashPrefix = hash & hashPrefixMask;
            // -1 means the match is the chain head, so the table slot is rewritten instead of a
            // predecessor's link. Example: with mask 7 and a hash of 43, the bucket is 3 and the
            // stored prefix is 40.
            int lastEntryIndex = -1;
            while (true) {
                int entryIndex = next - 1;
                int entry = entries[entryIndex];
                next = entry & mask;
                // A match needs an equal hash prefix and an equal key. When values is non-null,
                // the value must also be equal; a null values array compares keys only.
                if ((entry & hashPrefixMask) == hashPrefix && ChatComposablesKt.areEqual(key, keys[entryIndex]) && (values == null || ChatComposablesKt.areEqual(value, values[entryIndex]))) {
                    if (lastEntryIndex == -1) {
                        tableSet(tableIndex, next, table);
                        return entryIndex;
                    }
                    // The predecessor keeps its own hash prefix and takes over the removed entry's
                    // next link.
                    entries[lastEntryIndex] = entries[lastEntryIndex] & hashPrefixMask | next & mask;
                    return entryIndex;
                }
                if (next == 0) {
                    return -1;
                }
                lastEntryIndex = entryIndex;
            }
        }
        return -1;
    }

    public static int tableGet(int i, Object obj) {
        if (obj instanceof byte[]) {
            // Byte and short slots are read unsigned, so they can hold links up to 255 or 65535.
            return ((byte[]) obj)[i] & 255;
        }
        if (obj instanceof short[]) {
            return ((short[]) obj)[i] & 65535;
        }
        return ((int[]) obj)[i];
    }

    public static void tableSet(int i, int i2, Object obj) {
        if (obj instanceof byte[]) {
            ((byte[]) obj)[i] = (byte) i2;
        } else if (obj instanceof short[]) {
            ((short[]) obj)[i] = (short) i2;
        } else {
            ((int[]) obj)[i] = i2;
        }
    }

    public static Object createTable(int i) {
        // Sizes outside the powers of two from 2 to 2^30 go to Logger3.fail and give null.
        // Otherwise the element type follows the size: for example, 256 gives byte[256] and 512
        // gives short[512].
        if (i < 2 || i > 1073741824 || Integer.highestOneBit(i) != i) {
            Logger3.fail(ResultFactory.withInt(i, "must be power of 2 between 2^1 and 2^30: "));
            return null;
        }
        if (i <= 256) {
            return new byte[i];
        }
        if (i <= 65536) {
            return new short[i];
        }
        return new int[i];
    }
}
