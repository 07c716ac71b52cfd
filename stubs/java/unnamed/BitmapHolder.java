// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BitmapHolder {
    public Object bitmap;
    public BitmapHolder() {}
    public BitmapHolder(android.graphics.Bitmap p0) {}
}
