// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DeltaConsumer {
    public DeltaConsumer() {}
    public float consume(float p0) { return 0f; }
}
