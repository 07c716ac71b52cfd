// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ImageStateError extends ImageState {
    public Object result;
    public ImageStateError() {}
}
