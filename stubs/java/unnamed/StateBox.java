// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class StateBox {
    public StateBox() {}
    public <R> R getValue() { return null; }
}
