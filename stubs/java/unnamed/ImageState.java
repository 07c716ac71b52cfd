// Stand-in for a renamed image-loader state (decoded bitmap or failure) that the project's data-URI images remember.
package unnamed;

public class ImageState {
    public Object bitmap;
    public boolean failed;
    public ImageState() {}
}
