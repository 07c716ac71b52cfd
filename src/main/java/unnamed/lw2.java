/*
 * Contract with eleven methods over request and response objects, where only b declares
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface lw2 {
    it7 a(et6 response);

    void b(tr6 request) throws IOException;

    void c();

    void cancel();

    boolean d();

    long e(et6 response);

    ko7 f(tr6 request, long contentLength);

    dt6 g(boolean expectContinue);

    void h();

    us7 i();

    kw2 j();
}
