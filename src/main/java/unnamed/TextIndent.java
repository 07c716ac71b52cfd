/*
 * Holds the first-line and later-line indents of a paragraph as packed long text units. Equality
 * compares both with TextUnitUtils.isEqual, the hash is 31 times the first indent's hash plus the
 * second's, and toString prints each with TextUnitUtils.format. Zero sets both indents to a unit
 * built from 0.
 */
package unnamed;

/**
 * Indentation of the first line and of the remaining lines of a paragraph.
 */
public final class TextIndent {
  public static final TextIndent Zero = new TextIndent(TextUnitFactory.create(0), TextUnitFactory.create(0));
  public final long firstLine;
  public final long restLine;

  public TextIndent(long firstLine, long restLine) {
    this.firstLine = firstLine;
    this.restLine = restLine;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof TextIndent)) return false;
    TextIndent result = (TextIndent) other;
    long result0 = result.firstLine;
    if (!TextUnitUtils.isEqual(firstLine, result0)) return false;
    if (!TextUnitUtils.isEqual(restLine, result.restLine)) return false;
    return true;
  }

  @Override
  public final int hashCode() {
    TextUnitType[] descriptors = TextUnitUtils.descriptors;
    // For equal objects this stays equal only as long as isEqual agrees with comparing the raw
    // longs.
    int result = 31 * Long.hashCode(firstLine);
    return result + Long.hashCode(restLine);
  }

  @Override
  public final String toString() {
    return HashUtils.concat("TextIndent(firstLine=", TextUnitUtils.format(firstLine), ", restLine=", TextUnitUtils.format(restLine), ")");
  }
}
