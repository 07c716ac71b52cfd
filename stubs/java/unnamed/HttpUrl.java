// Stand-in for okhttp3 HttpUrl (renamed): another name of the URL, see WebUrl.
package unnamed;

public final class HttpUrl extends WebUrl {
    public HttpUrl(okhttp3.HttpUrl httpUrl) {
        super(httpUrl);
    }

    @Override
    public HttpUrlBuilder newBuilder() {
        return new HttpUrlBuilder(httpUrl.newBuilder());
    }
}
