// Stand-in for okhttp3 OkHttpClient (renamed): another name of the client, see HttpEngine.
package unnamed;

public final class HttpClient extends HttpEngine {
    public HttpClient(HttpClientBuilder builder) {
        super(builder);
    }
}
