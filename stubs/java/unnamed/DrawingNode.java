// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface DrawingNode {
    Object draw(Object p0);
}
