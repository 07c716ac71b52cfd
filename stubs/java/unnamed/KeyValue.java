// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class KeyValue {
    public KeyValue() {}
    public KeyValue(Long p0, StateUpdateCallback p1) {}
}
