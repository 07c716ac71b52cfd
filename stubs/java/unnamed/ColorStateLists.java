// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ColorStateLists {
    public ColorStateLists() {}
    public static android.content.res.ColorStateList resolve(android.content.Context p0, int p1) { return null; }
}
