// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ContextKeys {
    public static LocalKey CONTEXT;
    public static Object FRAME_CLOCK;
    public static Object localContext;
    public ContextKeys() {}
}
