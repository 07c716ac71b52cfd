// Stand-in for a renamed Compose text-range type of a paragraph style: a plain class with no members.
package unnamed;

public class TextRangeRef {
    public TextRangeRef() {}
}
