// Stand-in for Compose's TextDecoration (renamed): the None decoration of a span style.
package unnamed;

public class DecorationRef {
    public static DecorationRef NONE = new DecorationRef();
    public DecorationRef() {}
}
