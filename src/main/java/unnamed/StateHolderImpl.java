/*
 * Holds an observable value in an AtomicReference and notifies observers through one
 * LatestValueDispatcher per observer. listenerMap and the listener set change only under lock.
 * setValue counts changes in version and uses collecting so that one thread notifies at a time and
 * picks up changes made meanwhile. Fields are typed Object and cast in each method; the
 * no-argument constructor leaves them all unset.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

public final class StateHolderImpl implements StateObservable {
    public Object listeners;
    public Object listenerMap;
    public Object lock;
    public Object value;
    public boolean collecting;
    public int version;

    public StateHolderImpl() {
    }

    public StateHolderImpl(Object obj) {
        this.lock = new Object();
        this.version = 0;
        this.collecting = false;
        this.listenerMap = new HashMap();
        this.listeners = new CopyOnWriteArraySet();
        this.value = new AtomicReference(obj);
    }

    @Override
    public void addListener(Executor executor, StateObserver observer) {
        LatestValueDispatcher latestValueDispatcher;
        synchronized (this.lock) {
            // Registering an observer again first drops its earlier dispatcher, so each observer
            // has at most one.
            unregister(observer);
            latestValueDispatcher = new LatestValueDispatcher((AtomicReference) this.value, executor, observer);
            ((HashMap) this.listenerMap).put(observer, latestValueDispatcher);
            ((CopyOnWriteArraySet) this.listeners).add(latestValueDispatcher);
        }
        latestValueDispatcher.schedule(0);
    }

    @Override
    public ListenableFuture getFuture() {
        Object obj = ((AtomicReference) this.value).get();
        // A stored ErrorValue becomes an ImmediateFuture carrying its error; any other value goes
        // to FutureFactory.immediate.
        if (obj instanceof ErrorValue) {
            Throwable error = ((ErrorValue) obj).error;
            return new ImmediateFuture(error, (byte) 1);
        }
        return FutureFactory.immediate(obj);
    }

    public boolean isSameValueAt(int i, int i2) {
        ModifierElement element = (ModifierElement) ((ElementVector) this.value).get(this.version + i);
        ModifierElement other = (ModifierElement) ((ElementVector) this.listenerMap).get(this.version + i2);
        return Intrinsics.areEqual(element, other) || element.getClass() == other.getClass();
    }

    @Override
    public void removeListener(StateObserver observer) {
        synchronized (this.lock) {
            unregister(observer);
        }
    }

    public void setValue(Object obj) {
        int i;
        Iterator it;
        synchronized (this.lock) {
            // A value equal to the old one by Objects.equals is still stored, but it bumps no
            // version and notifies nobody.
            if (Objects.equals(((AtomicReference) this.value).getAndSet(obj), obj)) {
                return;
            }
            i = this.version + 1;
            this.version = i;
            // Another thread is already notifying; it will find version ahead of its own count and
            // make another pass.
            if (this.collecting) {
                return;
            }
            this.collecting = true;
            it = ((CopyOnWriteArraySet) this.listeners).iterator();
        }
        // Keep notifying until no newer version arrived while dispatching.
        while (true) {
            if (it.hasNext()) {
                ((LatestValueDispatcher) it.next()).schedule(i);
                continue;
            }
            synchronized (this.lock) {
                // For example, thread A sets a value and notifies with version 1 while thread B
                // sets another, raises version to 2 and returns. A then sees 2 != 1, runs a pass
                // with 2, and only then clears collecting.
                if (this.version == i) {
                    this.collecting = false;
                    return;
                }
                it = ((CopyOnWriteArraySet) this.listeners).iterator();
                i = this.version;
            }
        }
    }

    public void stopCollecting() {
        synchronized (this.lock) {
            if (this.collecting) {
                return;
            }
            this.collecting = true;
            Job job = (JobHandle) this.listeners;
            if (job != null) {
                job.g(null);
            }
            this.listeners = null;
        }
        CoroutineBuilders.launch((CoroutineScope) this.value, null, null, new CameraSessionTask(this, null, (byte) 20), 3);
    }

    /**
     * Callers hold lock. A removed dispatcher can still be reached by an iterator setValue took
     * earlier, because CopyOnWriteArraySet iterators walk a snapshot.
     */
    public void unregister(StateObserver observer) {
        LatestValueDispatcher latestValueDispatcher = (LatestValueDispatcher) ((HashMap) this.listenerMap).remove(observer);
        if (latestValueDispatcher != null) {
            latestValueDispatcher.active.set(false);
            ((CopyOnWriteArraySet) this.listeners).remove(latestValueDispatcher);
        }
    }
}
