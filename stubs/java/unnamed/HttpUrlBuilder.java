// Stand-in for okhttp3 HttpUrl.Builder (renamed): another name of the URL builder, see UrlBuilder.
package unnamed;

public final class HttpUrlBuilder extends UrlBuilder {
    public HttpUrlBuilder(okhttp3.HttpUrl.Builder builder) {
        super(builder);
    }

    @Override
    public HttpUrlBuilder parse(WebUrl base, String input) {
        super.parse(base, input);
        return this;
    }

    @Override
    public HttpUrlBuilder addPathSegment(String segment) {
        super.addPathSegment(segment);
        return this;
    }

    @Override
    public HttpUrlBuilder addQueryParameter(String name, String value) {
        super.addQueryParameter(name, value);
        return this;
    }

    @Override
    public HttpUrl build() {
        return new HttpUrl(builder.build());
    }
}
