// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DrawContextState {
    public Object graphicsLayer;
    public Object secondary;
    public DrawContextState() {}
}
