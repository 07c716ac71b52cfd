/*
 * Forwards the newest value of a shared AtomicReference to an observer on an executor, folding
 * many version bumps into one pending run. schedule keeps a version only if it is higher than any
 * seen so far, and it submits this Runnable only while no run is pending. run forwards the current
 * value when it differs from the last one forwarded, sending e20 values to onError. It keeps
 * looping while the version has moved in the meantime.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class LatestValueDispatcher<T> implements Runnable {
    public final Executor executor;

    public final lr5 observer;

    public final AtomicReference<T> source;
    public final AtomicBoolean active = new AtomicBoolean(true);
    /**
     * Starts as the private UNSET sentinel, so the first value read, even null, never equals it
     * and is always forwarded.
     */
    public T lastValue = (T) UNSET;
    public int latestVersion = -1;
    public boolean scheduled = false;
    public static final Object UNSET = new Object();

    public LatestValueDispatcher(AtomicReference<T> source, Executor executor, lr5 observer) {
        this.source = source;
        this.executor = executor;
        this.observer = observer;
    }

    public final void schedule(int i) {
        synchronized (this) {
            if (!this.active.get()) {
                return;
            }
            if (i <= this.latestVersion) {
                return;
            }
            this.latestVersion = i;
            if (this.scheduled) {
                return;
            }
            this.scheduled = true;
        }
        try {
            this.executor.execute(this);
        } catch (Throwable th) {
            synchronized (this) {
                this.scheduled = false;
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        T t;
        int i;
        synchronized (this) {
            if (!this.active.get()) {
                this.scheduled = false;
                return;
            } else {
                t = this.source.get();
                i = this.latestVersion;
            }
        }
        while (true) {
            if (!Objects.equals(this.lastValue, t)) {
                this.lastValue = t;
                boolean z = t instanceof e20;
                lr5 observer = this.observer;
                if (z) {
                    observer.onError(((e20) t).a);
                } else {
                    observer.a(t);
                }
            }
            synchronized (this) {
                // For example, a run captured version 3 and schedule(5) arrived during delivery; 3
                // differs from 5, so the loop rereads the source instead of clearing scheduled.
                if (i == this.latestVersion || !this.active.get()) {
                    this.scheduled = false;
                    return;
                } else {
                    t = this.source.get();
                    i = this.latestVersion;
                }
            }
        }
    }
}
