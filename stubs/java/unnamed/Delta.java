// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class Delta {
    public float valueState;
    public Delta() {}
    public <R> R stop() { return null; }
    public <R> R velocity() { return null; }
}
