// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawCanvas {
    public Object graphicsLayer;
    public Object transform;
    public DrawCanvas() {}
}
