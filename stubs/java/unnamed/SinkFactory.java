// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class SinkFactory {
    public SinkFactory() {}
    public SinkFactory(int p0) {}
}
