// Stand-in for androidx.compose.ui.text.style TextAlign (renamed; the boxed value class): 1 Left, 2 Right, 3 Center,
// 4 Justify, 5 Start, 6 End.
package unnamed;

public class TextAlignValue {
    public final int value;
    public TextAlignValue(int p0) { value = p0; }

    @Override
    public boolean equals(Object other) {
        return other instanceof TextAlignValue && ((TextAlignValue) other).value == value;
    }

    @Override
    public int hashCode() { return Integer.hashCode(value); }

    @Override
    public String toString() {
        switch (value) {
            case 1: return "Left";
            case 2: return "Right";
            case 3: return "Center";
            case 4: return "Justify";
            case 5: return "Start";
            case 6: return "End";
            // Here Int.MIN_VALUE also gives Invalid, while Compose's TextAlign names it
            // Unspecified.
            default: return "Invalid";
        }
    }
}
