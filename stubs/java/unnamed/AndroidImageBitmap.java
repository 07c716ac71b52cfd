// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class AndroidImageBitmap {
    public AndroidImageBitmap() {}
    public AndroidImageBitmap(android.graphics.Bitmap p0) {}
}
