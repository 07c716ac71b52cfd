// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ImageState {
    public Object bitmap;
    public boolean failed;
    public ImageState() {}
}
