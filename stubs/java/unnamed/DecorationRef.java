// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class DecorationRef {
    public static DecorationRef NONE = new DecorationRef();
    public DecorationRef() {}
}
