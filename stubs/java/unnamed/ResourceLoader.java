// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ResourceLoader {
    public ResourceLoader() {}
    public static android.content.res.ColorStateList getColorStateList(android.content.Context p0, int p1) { return null; }
    public <R> R load(String p0) { return null; }
}
