// Stand-in for okhttp3 ResponseBody (renamed): hands on to a real okhttp3.ResponseBody; read errors pass through unchecked, as from Kotlin.
package unnamed;

import java.io.Closeable;

public final class ResponseBody implements Closeable {
    public final okhttp3.ResponseBody body;

    public ResponseBody(okhttp3.ResponseBody body) {
        this.body = body;
    }

    public long contentLength() {
        return body.contentLength();
    }

    public String string() {
        try {
            return body.string();
        } catch (java.io.IOException e) {
            throw Request3.Sneaky.<RuntimeException>rethrow(e);
        }
    }

    public String text() {
        return string();
    }

    public byte[] bytes() {
        try {
            return body.bytes();
        } catch (java.io.IOException e) {
            throw Request3.Sneaky.<RuntimeException>rethrow(e);
        }
    }

    @Override
    public void close() {
        body.close();
    }
}
