/*
 * Keeps a map from int index to WeightedKey. addEntry wraps the float with the standard theme
 * colour, stores the result under the index and returns it.
 */
package unnamed;

public final class FloatEntryRegistry {
    public final IntKeyedMap entries;
    public short delay = 300;

    public FloatEntryRegistry() {
        IntKeyedMap empty = IntMaps.EMPTY;
        this.entries = new IntKeyedMap();
    }

    public final WeightedKey addEntry(int index, Float value) {
        WeightedKey weightedKey = new WeightedKey(value, ThemeColors.standard);
        this.entries.put(index, weightedKey);
        return weightedKey;
    }
}
