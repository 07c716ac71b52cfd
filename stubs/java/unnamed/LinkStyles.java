// Stand-in for Compose's TextLinkStyles (renamed): the style of a link.
package unnamed;

public class LinkStyles {
    /** TextLinkStyles(style, focusedStyle, hoveredStyle, pressedStyle): the style of a link. */
    public LinkStyles(Object style, Object focused, Object hovered, Object pressed) {
    }
}
