// Stand-in for a renamed Compose value holder made with a kind byte (R8 merged class), which nothing reads back.
package unnamed;

public final class ShapeTemplate {
    public ShapeTemplate(byte kind) {
    }
}
