// Stand-in for a renamed Compose text-scale value of a span style: a box of its float.
package unnamed;

public class TextScaleRef {
    public float value;
    public TextScaleRef() {}
    public TextScaleRef(float p0) {}
}
