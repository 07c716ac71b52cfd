// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class RichBlockRenderers {
    public static android.os.Handler mainHandler;
    public static Object renderers;
    public RichBlockRenderers() {}
}
