/*
 * Completes a future reached through holder with a value, an exception or a cancellation, and
 * forwards listeners to the future reference. Each completion path sets finished first and, only
 * when the future accepts the outcome, drops tag, holder and future so none of them stays
 * reachable from here. finalize fails a future that is still pending when this object is
 * collected, then sets the future reference to null if no completion method was ever called.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class Completer {
    public boolean finished;
    public Object tag;
    public CompleterHolder holder;
    public FutureRef future;

    /**
     * When future is null, as after a successful completion, the listener is not registered
     * anywhere.
     */
    public final void addListener(Runnable runnable, Executor executor) {
        BaseFuture futureRef = this.future;
        if (futureRef != null) {
            futureRef.addListener(runnable, executor);
        }
    }

    public final boolean set(Object obj) {
        boolean zM = true;
        this.finished = true;
        CompleterHolder completerHolder = this.holder;
        if (completerHolder != null) {
            CompleterFuture completerFuture = completerHolder.future;
            completerFuture.getClass();
            // a null result is stored as a marker value
            Object value = obj == null ? BaseFuture.NULL_VALUE : obj;
            // The compare-and-set from null lets only the first outcome win; if a value is already
            // stored, set returns false and the references stay.
            if (BaseFuture.ATOMIC_HELPER.casValue(completerFuture, null, value)) {
                BaseFuture.complete(completerFuture);
            } else {
                zM = false;
            }
        } else {
            zM = false;
        }
        if (zM) {
            this.tag = null;
            this.holder = null;
            this.future = null;
        }
        return zM;
    }

    /**
     * The references are cleared only when the future's cancel, called with true, reports success.
     */
    public final void cancel() {
        this.finished = true;
        CompleterHolder completerHolder = this.holder;
        if (completerHolder != null && completerHolder.future.cancel(true)) {
            this.tag = null;
            this.holder = null;
            this.future = null;
        }
    }

    public final boolean setException(Throwable th) {
        this.finished = true;
        CompleterHolder completerHolder = this.holder;
        boolean zJ = completerHolder != null && completerHolder.future.setException(th);
        if (zJ) {
            this.tag = null;
            this.holder = null;
            this.future = null;
        }
        return zJ;
    }

    @Override
    public final void finalize() {
        CompleterHolder completerHolder = this.holder;
        if (completerHolder != null && !completerHolder.future.isDone()) {
            completerHolder.fail(new TraceException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, (byte) 2));
        }
        if (this.finished) {
            return;
        }
        FutureRef futureRef = this.future;
        if (futureRef != null) {
            futureRef.set(null);
        }
    }
}
