/*
 * Holds one of two unrelated groups of data in the same fields, and the constructor used decides
 * which group it is. The first constructor stores a key, a provided value, a default flag, a
 * policy and a callback, and getValue reads them. The second constructor stores a file descriptor,
 * an output stream and an AudioRecord, and release2 shuts them down. The fields are typed Object,
 * so their meaning comes only from the constructor that built the instance.
 */
package unnamed;

import android.media.AudioRecord;
import android.os.ParcelFileDescriptor;

public final class AudioResource {
    public final Object source;
    public final Object output;
    public final Object recorder;
    public boolean useDefault;
    public boolean released;
    public Object value;
    public boolean active;

    /**
     * Only this constructor sets active to true. The other one leaves useDefault, released and
     * active false and value null.
     */
    public AudioResource(LocalKey localKey, Object value, boolean useDefault, ValuePolicy valuePolicy, Callback3 callback3, boolean released) {
        this.source = localKey;
        this.useDefault = useDefault;
        this.output = valuePolicy;
        this.recorder = callback3;
        this.released = released;
        this.value = value;
        this.active = true;
    }

    /**
     * Synchronized and guarded by released, so only the first call does any work. The order is:
     * stop the recorder, release it, then close the output stream. Each step swallows its own
     * Throwable, so a failing stop still lets release and close run.
     */
    public final synchronized void release2() {
        if (this.released) {
            return;
        }
        this.released = true;
        try {
            ((AudioRecord) this.recorder).stop();
        } catch (Throwable ignored) {
        }
        try {
            ((AudioRecord) this.recorder).release();
        } catch (Throwable ignored) {
        }
        try {
            ((ParcelFileDescriptor.AutoCloseOutputStream) this.output).close();
        } catch (Throwable ignored) {
        }
    }

    public final Object getValue() {
        // With useDefault set, the stored value is ignored and null is returned.
        if (this.useDefault) {
            return null;
        }
        Object obj = this.value;
        if (obj != null) {
            return obj;
        }
        // A non-default entry with a null value is an internal error; the unreachable call and the
        // return after it only satisfy the compiler's flow rules.
        ComposeInternals.throwInternalErrorTyped("Unexpected form of a provided value");
        FailureSupport.unreachable();
        return null;
    }

    public AudioResource(ParcelFileDescriptor source, ParcelFileDescriptor.AutoCloseOutputStream output, AudioRecord recorder) {
        this.source = source;
        this.output = output;
        this.recorder = recorder;
    }
}
