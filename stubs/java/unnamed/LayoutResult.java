// Stand-in for a Compose layout result (renamed): the measured width and height.
package unnamed;

public interface LayoutResult {
    int getWidth();

    int getHeight();
}
