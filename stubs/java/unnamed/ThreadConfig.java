// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ThreadConfig {
    public static Object KEY;
    public ThreadConfig() {}
}
