/*
 * Immutable text field state: annotated text, a selection packed into a long, and an optional
 * composition range. Both ranges are clamped to the text length at construction, so a stored range
 * never extends past the text. copy and the string constructor fill unspecified parts from a bit
 * mask.
 */
package unnamed;

public final class TextFieldValue {
    public final TextRange composition;
    public final long selection;
    public final AnnotatedString text;

    public TextFieldValue(AnnotatedString annotatedString, long j, TextRange range) {
        this.text = annotatedString;
        this.selection = TextRanges.constrain(annotatedString.text.length(), j);
        this.composition = range != null ? new TextRange(TextRanges.constrain(annotatedString.text.length(), range.packedValue)) : null;
    }

    /**
     * Mask bit 1 keeps the old text, 2 keeps the old selection and 4 keeps the old composition;
     * with bit 4 clear, the composition becomes null. The selection is clamped again against the
     * new text.
     */
    public static TextFieldValue copy(TextFieldValue textFieldValue, AnnotatedString annotatedString, long j, int i) {
        if ((i & 1) != 0) {
            annotatedString = textFieldValue.text;
        }
        if ((i & 2) != 0) {
            j = textFieldValue.selection;
        }
        TextRange range = (i & 4) != 0 ? textFieldValue.composition : null;
        return new TextFieldValue(annotatedString, j, range);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextFieldValue)) {
            return false;
        }
        TextFieldValue textFieldValue = (TextFieldValue) obj;
        return TextRange.equalsImpl(this.selection, textFieldValue.selection) && Intrinsics.areEqual(this.composition, textFieldValue.composition) && Intrinsics.areEqual(this.text, textFieldValue.text);
    }

    public final int hashCode() {
        int c = HashUtils.hashLong(this.text.hashCode() * 31, 31, this.selection);
        TextRange range = this.composition;
        // A null composition adds 0.
        return c + (range != null ? Long.hashCode(range.packedValue) : 0);
    }

    public final String toString() {
        String h = TextRange.toStringImpl(this.selection);
        StringBuilder sb = new StringBuilder("TextFieldValue(text='");
        sb.append((Object) this.text);
        sb.append("', selection=");
        sb.append(h);
        sb.append(", composition=");
        sb.append(this.composition);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Mask bit 1 gives empty text and bit 2 gives TextRange.Zero; the composition is always null.
     */
    public TextFieldValue(String str, long j, int i) {
        this(new AnnotatedString((i & 1) != 0 ? "" : str), (i & 2) != 0 ? TextRange.Zero : j, null);
    }
}
