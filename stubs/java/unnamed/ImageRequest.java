// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ImageRequest {
    public android.content.Context context;
    public RequestDefaults defined;
    public ImageRequest() {}
}
