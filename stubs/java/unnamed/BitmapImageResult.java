// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BitmapImageResult {
    public Bitmap bitmap;
    public BitmapImageResult() {}
}
