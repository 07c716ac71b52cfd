// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ImageStateSuccess extends ImageState {
    public Object result;
    public ImageStateSuccess() {}
}
