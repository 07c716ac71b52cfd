// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BitmapImageResult {
    public android.graphics.Bitmap bitmap;
    public BitmapImageResult() {}
}
