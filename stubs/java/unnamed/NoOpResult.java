// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class NoOpResult {
    public static Object INSTANCE;
    public NoOpResult() {}
}
