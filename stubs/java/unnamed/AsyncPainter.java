// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class AsyncPainter {
    public Object resultState;
    public AsyncPainter() {}
}
