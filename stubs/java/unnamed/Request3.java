// Stand-in for okhttp3 RealCall (renamed): runs one request through the real OkHttpClient.
package unnamed;

public final class Request3 {
    public final okhttp3.Call call;

    public Request3(HttpEngine engine, HttpRequest request, boolean forWebSocket) {
        this.call = engine.client.newCall(request.request);
    }

    /** Runs the call on this thread; an IOException passes through unchecked, as from Kotlin. */
    public HttpResponse execute() {
        try {
            return new HttpResponse(call.execute());
        } catch (java.io.IOException e) {
            throw Sneaky.<RuntimeException>rethrow(e);
        }
    }

    static final class Sneaky {
        @SuppressWarnings("unchecked")
        static <T extends Throwable> T rethrow(Throwable t) throws T {
            throw (T) t;
        }
    }
}
