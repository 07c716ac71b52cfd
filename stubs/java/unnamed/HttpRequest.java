// Stand-in for okhttp3 Request (renamed): hands on to a real okhttp3.Request built from the builder.
package unnamed;

public class HttpRequest {
    public final okhttp3.Request request;

    public HttpRequest(HttpRequestBuilder builder) {
        this.request = builder.toRequest();
    }
}
