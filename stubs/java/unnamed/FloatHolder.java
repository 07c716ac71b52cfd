// Stand-in for a renamed mutable float box (Kotlin Ref.FloatRef-like) that the appearance page remembers and its lambdas share.
package unnamed;

public class FloatHolder {
    public float value;
    public FloatHolder(float p0) { value = p0; }
}
