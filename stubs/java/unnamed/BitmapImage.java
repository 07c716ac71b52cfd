// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BitmapImage {
    public BitmapImage() {}
    public BitmapImage(android.graphics.Bitmap p0) {}
}
