/*
 * A single-method callback computing an int from width, height and direction.
 */
package unnamed;

public interface IntMeasurer {

    int measure(int width, int height, Direction direction);
}
