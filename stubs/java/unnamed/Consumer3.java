// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface Consumer3 {
    Object encode(Object p0, Object p1);
}
