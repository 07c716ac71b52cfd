// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class TextScaleRef {
    public float value;
    public TextScaleRef() {}
    public TextScaleRef(float p0) {}
}
