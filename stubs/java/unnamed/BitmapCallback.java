// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BitmapCallback {
    public BitmapCallback() {}
    public BitmapCallback(android.graphics.Bitmap p0, byte p1) {}
}
