// Stand-in for Compose's TextLinkStyles (renamed): the style of a link.
package unnamed;

public class LinkStyles {
    public int focusedStyle;
    public int hoveredStyle;
    public int pressedStyle;
    public SpanStyle2 style;
    public LinkStyles() {}

    /** TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle): the style of a link. */
    public LinkStyles(Object style, Object focused, Object hovered, Object pressed) {
    }
}
