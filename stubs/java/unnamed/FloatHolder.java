// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FloatHolder {
    public float value;
    public FloatHolder() {}
    public FloatHolder(float p0) { value = p0; }
}
