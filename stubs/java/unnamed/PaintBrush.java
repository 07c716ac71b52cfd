// Stand-in for Compose's Brush (renamed) that TextStyleElement holds: a plain class with no members.
package unnamed;

public class PaintBrush {
    public PaintBrush() {}
}
