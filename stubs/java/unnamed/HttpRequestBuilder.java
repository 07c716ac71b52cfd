// Stand-in for okhttp3 Request.Builder (renamed): collects url, method, headers and body for HttpRequest.
package unnamed;

public class HttpRequestBuilder {
    public WebUrl url;
    public String method = "GET";
    public final okhttp3.Headers.Builder headers = new okhttp3.Headers.Builder();
    public okhttp3.RequestBody body;

    public HttpRequestBuilder(byte kind) {
    }

    /** Sets the URL from text; a ws: or wss: URL becomes http: or https:, as OkHttp does. */
    public HttpRequestBuilder normalizeUrl(String text) {
        String target = text;
        if (target.regionMatches(true, 0, "ws:", 0, 3)) {
            target = "http:" + target.substring(3);
        } else if (target.regionMatches(true, 0, "wss:", 0, 4)) {
            target = "https:" + target.substring(4);
        }
        this.url = new HttpUrl(okhttp3.HttpUrl.get(target));
        return this;
    }

    /** Replaces every header of that name. */
    public HttpRequestBuilder header(String name, String value) {
        headers.set(name, value);
        return this;
    }

    public HttpRequestBuilder setMethod(String method, ByteRequestBody body) {
        this.method = method;
        this.body = body != null ? body.body : null;
        return this;
    }

    public okhttp3.Request toRequest() {
        if (url == null) {
            throw new IllegalStateException("url == null");
        }
        return new okhttp3.Request.Builder().url(url.httpUrl).headers(headers.build()).method(method, body).build();
    }
}
