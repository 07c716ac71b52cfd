// Stand-in for androidx.compose.ui.text.style TextAlign (renamed; another name of the boxed value, see TextAlignValue).
package unnamed;

public class TextAlignment extends TextAlignValue {
    public TextAlignment(int value) { super(value); }
}
