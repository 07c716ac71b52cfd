// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BitmapWrapper {
    public android.graphics.Bitmap bitmap;
    public BitmapWrapper() {}
}
