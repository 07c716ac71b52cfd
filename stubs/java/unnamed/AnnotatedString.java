// Stand-in for androidx.compose.ui.text AnnotatedString (renamed): the text (the stand-in keeps no span styles).
package unnamed;

/**
 * Equal text means equal here; Compose also compares spans and annotations.
 */
public class AnnotatedString implements CharSequence {
    public final String text;

    public AnnotatedString(String text) {
        this.text = text;
    }

    @Override
    public int length() { return text.length(); }

    @Override
    public char charAt(int index) { return text.charAt(index); }

    @Override
    public CharSequence subSequence(int start, int end) { return new AnnotatedString(text.substring(start, end)); }

    @Override
    public boolean equals(Object other) { return other instanceof AnnotatedString && ((AnnotatedString) other).text.equals(text); }

    @Override
    public int hashCode() { return text.hashCode(); }

    @Override
    public String toString() { return text; }
}
