// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class StateUpdateCallback {
    public StateUpdateCallback() {}
    public StateUpdateCallback(Object p0, byte p1) {}
}
