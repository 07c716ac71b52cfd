// Stand-in for a renamed SVG library's length type (of a line's coordinates): a plain class with no members.
package unnamed;

public class SvgLength {
    public SvgLength() {}
}
