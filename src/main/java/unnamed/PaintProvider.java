/*
 * Interface exposing a readiness check and three ways to obtain a ShapeCorner.
 */
package unnamed;

public interface PaintProvider {
    boolean isReady();
    ShapeCorner withColors(int[] colors);
    ShapeCorner withAlpha(float alpha);
    ShapeCorner create();
}
