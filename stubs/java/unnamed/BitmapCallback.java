// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class BitmapCallback {
    public BitmapCallback() {}
    public BitmapCallback(Bitmap p0, byte p1) {}
}
