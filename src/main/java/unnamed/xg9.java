/*
 * Pairs a Status, returned by g(), with an OutputStream that a() closes when it is not null. The
 * constructor stores its kh9 argument as that stream, so kh9 must be an OutputStream subtype.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.OutputStream;

public final class xg9 implements yp6, pt6 {
    @Override
    public final Status g() {
        return this.c;
    }

    @Override
    public final void a() {
        OutputStream stream = this.d;
        if(stream != null) {
            try {
                stream.close();
            }
            catch(IOException ignored) {
                // close failures are ignored
            }
        }
    }

    public final Status c;
    public final OutputStream d;

    public xg9(Status c, kh9 d) {
        super();
        this.c = c;
        this.d = d;
    }
}
