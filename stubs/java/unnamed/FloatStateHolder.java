// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FloatStateHolder {
    public FloatStateHolder() {}
    public <R> R set(float p0) { return null; }
}
