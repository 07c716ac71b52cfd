// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class VoidResult {
    public static Object INSTANCE;
    public VoidResult() {}
}
