/*
 * A coroutine tied to a parent continuation that, when run as a Runnable, cancels itself with a
 * TimeoutFailure. The failure message is built from the stored timeout and, when the context holds
 * a CoroutineName, from that name. The timeout is fixed at construction and is also appended to
 * the debug name string.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineTimeout extends AbstractCoroutine implements Runnable {
    public final long timeoutMillis;

    /**
     * Passes the parent's own context up, so run reads the coroutine name from the same context
     * the parent uses.
     */
    public CoroutineTimeout(long time, ContinuationBase parent) {
        super(parent, parent.getContext());
        this.timeoutMillis = time;
    }

    @Override
    public final String nameString() {
        // Extends the inherited name, e.g. a base name of Timeout with 300 gives
        // Timeout(timeMillis=300).
        StringBuilder stringBuilder = new StringBuilder(super.nameString());
        stringBuilder.append("(timeMillis=");
        stringBuilder.append(this.timeoutMillis);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final void run() {
        CoroutineContext context = this.context;
        DelaySupport.delayOf(context);
        String coroutineName;
        // A context without a CoroutineName element leaves coroutineName null, and the plain
        // message is used as is.
        CoroutineName coroutineName2 = (CoroutineName) context.get(CoroutineName.KEY);
        if (coroutineName2 != null) {
            coroutineName = coroutineName2.name;
        } else {
            coroutineName = null;
        }
        // Example: with timeoutMillis 500 and the name upload, this builds Timed out waiting for
        // 500 ms, and the branch below turns it into Coroutine "upload" timed out waiting for 500
        // ms.
        StringBuilder stringBuilder = new StringBuilder("Timed out waiting for ");
        stringBuilder.append(this.timeoutMillis);
        stringBuilder.append(" ms");
        String stringBuilder2 = stringBuilder.toString();
        if (coroutineName != null) {
            StringBuilder stringBuilder3 = HashUtils.concatBuilder("Coroutine \"", coroutineName, "\" ");
            // The first letter is lowercased only when the name prefix is added, so the joined
            // message reads as one sentence.
            if (stringBuilder2.length() > 0) {
                char charAt = stringBuilder2.charAt(0);
                char lowerCase = Character.toLowerCase(charAt);
                if (charAt != lowerCase) {
                    stringBuilder2 = lowerCase + stringBuilder2.substring(1);
                }
            }
            stringBuilder3.append(stringBuilder2);
            stringBuilder2 = stringBuilder3.toString();
        }
        cancelCoroutine(new TimeoutFailure(stringBuilder2, this));
    }
}
