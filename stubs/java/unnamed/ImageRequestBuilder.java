// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class ImageRequestBuilder {
    public Object data;
    public Object diskCachePolicy;
    public Object listener;
    public Object memoryCachePolicy;
    public Object networkCachePolicy;
    public Object precision;
    public Object scale;
    public Object sizeResolver;
    public ImageRequestBuilder() {}
    public ImageRequestBuilder(ImageRequest p0, android.content.Context p1) {}
    public ImageRequestBuilder(android.content.Context p0) {}
}
