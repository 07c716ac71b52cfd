// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface Dispatcher4 {
    default void draw(Object p0) {  }
}
