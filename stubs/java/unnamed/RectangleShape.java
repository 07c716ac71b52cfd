// Stand-in for Compose's RectangleShape type (renamed): a plain class with no members.
package unnamed;

public class RectangleShape {
    public RectangleShape() {}
}
