// Stand-in for Compose's theme Shapes class (renamed) read from a composition local; callers only touch it.
package unnamed;

public class ShapeProvider {
    public ShapeProvider() {}
}
