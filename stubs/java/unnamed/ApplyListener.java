// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface ApplyListener {
    default void apply(y60 p0, Object p1) {  }
}
