// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class FloatConsumer {
    public FloatConsumer() {}
    public <R> R accept(float p0) { return null; }
}
