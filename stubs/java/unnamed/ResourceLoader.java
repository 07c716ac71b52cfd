// Stand-in for AndroidX ContextCompat.getColorStateList (renamed): reads colour state lists from resources.
package unnamed;

public class ResourceLoader {
    public ResourceLoader() {}
    public static android.content.res.ColorStateList getColorStateList(android.content.Context p0, int p1) { return p0.getColorStateList(p1); }
}
