// Stand-in for androidx.compose.ui.text TextRange (renamed): start in the high 32 bits, end in the low 32 bits.
package unnamed;

public class TextRange {
    public static final long Zero = 0L;
    public final long packedValue;
    public TextRange(long packedValue) { this.packedValue = packedValue; }
    public static boolean equalsImpl(long p0, long p1) { return p0 == p1; }
    public static String toStringImpl(long p0) { return "TextRange(" + (int) (p0 >> 32) + ", " + (int) p0 + ")"; }

    @Override
    public boolean equals(Object other) { return other instanceof TextRange && ((TextRange) other).packedValue == packedValue; }
    @Override
    public int hashCode() { return Long.hashCode(packedValue); }
    @Override
    public String toString() { return toStringImpl(packedValue); }
}
