/*
 * Pairs a required Status with an optional InputStream; g returns the status, and a closes the
 * stream if present, ignoring any IOException from the close.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

public final class ng9 implements yp6, pt6 {
    public final Status c;
    public final InputStream d;

    public ng9(Status c, fh9 d) {
        // requireNonNull makes a null status fail at construction.
        this.c = Objects.requireNonNull(c);
        this.d = d;
    }

    @Override
    public final void a() {
        InputStream d = this.d;
        if (d != null) {
            try {
                d.close();
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final Status g() {
        return this.c;
    }
}
