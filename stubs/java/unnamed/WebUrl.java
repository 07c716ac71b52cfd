// Stand-in for okhttp3 HttpUrl (renamed): hands on to a real okhttp3.HttpUrl (HttpUrl is the same URL under its other name).
package unnamed;

public class WebUrl {
    public final okhttp3.HttpUrl httpUrl;
    /** The URL as text. */
    public final String url;

    public WebUrl(okhttp3.HttpUrl httpUrl) {
        this.httpUrl = httpUrl;
        this.url = httpUrl.toString();
    }

    public UrlBuilder newBuilder() {
        return new HttpUrlBuilder(httpUrl.newBuilder());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof WebUrl && ((WebUrl) other).url.equals(url);
    }

    @Override
    public int hashCode() {
        return url.hashCode();
    }

    @Override
    public String toString() {
        return url;
    }
}
