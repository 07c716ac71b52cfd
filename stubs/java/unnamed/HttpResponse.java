// Stand-in for okhttp3 Response (renamed): hands on to a real okhttp3.Response.
package unnamed;

import java.io.Closeable;

public final class HttpResponse implements Closeable {
    public final okhttp3.Response response;
    public final int code;
    public final boolean successful;
    public final ResponseBody body;

    public HttpResponse(okhttp3.Response response) {
        this.response = response;
        this.code = response.code();
        this.successful = response.isSuccessful();
        okhttp3.ResponseBody raw = response.body();
        this.body = raw != null ? new ResponseBody(raw) : null;
    }

    /** The last value of the named header, or null. */
    public static String header(HttpResponse response, String name) {
        return response.response.header(name);
    }

    @Override
    public void close() {
        response.close();
    }
}
