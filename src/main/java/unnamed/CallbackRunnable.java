/*
 * Runnable that delivers one load event to the listener held by owner.host.listener. It passes the
 * Pair's Integer and PeriodKey with the callback and result. The kind byte, fixed at construction,
 * decides which listener method gets called.
 */
package unnamed;

import android.util.Pair;

public final class CallbackRunnable implements Runnable {
    public final byte kind;
    public final EventDispatcher owner;
    public final Pair args;
    public final LoadEvent callback;
    public final LoadData result;

    public CallbackRunnable(EventDispatcher owner, Pair args, LoadEvent callback, LoadData result, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.args = args;
        this.callback = callback;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        LoadData result = this.result;
        LoadEvent callback = this.callback;
        Pair args = this.args;
        EventDispatcher owner = this.owner;
        // Kind 0 reports onLoadStarted; every other value, not only 1, reports onLoadCompleted.
        // The casts throw if args.first is not an Integer or args.second is not a PeriodKey.
        switch (kind) {
            case 0:
                ((Listener) owner.host.listener).onLoadStarted((Integer) args.first, (PeriodKey) args.second, callback, result);
                return;
            default:
                ((Listener) owner.host.listener).onLoadCompleted((Integer) args.first, (PeriodKey) args.second, callback, result);
                return;
        }
    }
}
