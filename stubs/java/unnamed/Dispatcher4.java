// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public interface Dispatcher4 {
    default void draw(Object p0) {  }
    default int getHeight() { return 0; }
    default long getSize() { return 0L; }
    default int getWidth() { return 0; }
    default boolean isShareable() { return false; }
}
