// Stand-in for okhttp3 HttpUrl.Builder (renamed): hands on to a real okhttp3.HttpUrl.Builder.
package unnamed;

public class UrlBuilder {
    public okhttp3.HttpUrl.Builder builder;

    public UrlBuilder(byte kind) {
        this.builder = new okhttp3.HttpUrl.Builder();
    }

    public UrlBuilder(okhttp3.HttpUrl.Builder builder) {
        this.builder = builder;
    }

    /** Parses input, relative to base when given; throws IllegalArgumentException when it is no http(s) URL. */
    public UrlBuilder parse(WebUrl base, String input) {
        okhttp3.HttpUrl parsed = base == null ? okhttp3.HttpUrl.get(input) : base.httpUrl.resolve(input);
        if (parsed == null) {
            throw new IllegalArgumentException("Invalid URL: " + input);
        }
        this.builder = parsed.newBuilder();
        return this;
    }

    public UrlBuilder addPathSegment(String segment) {
        builder.addPathSegment(segment);
        return this;
    }

    public UrlBuilder addQueryParameter(String name, String value) {
        builder.addQueryParameter(name, value);
        return this;
    }

    public WebUrl build() {
        return new HttpUrl(builder.build());
    }
}
