// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class LinkStyles {
    public int focusedStyle;
    public int hoveredStyle;
    public int pressedStyle;
    public SpanStyle2 style;
    public LinkStyles() {}
}
