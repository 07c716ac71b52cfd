package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Sends each log to every listener in insertion order. It starts with one JSON transport.
 */
public final class CompositeDispatcher implements Dispatcher {
    public final ArrayList<Dispatcher> listeners = new ArrayList<>();

    public CompositeDispatcher(Context context, MlKitLoggingOptions options) {
        this.listeners.add(new JsonLogTransport(context, options));
    }

    @Override
    public final void dispatch(Callback4 log) {
        // An exception from one dispatcher stops delivery to the ones after it.
        for (Dispatcher dispatcher : this.listeners) {
            dispatcher.dispatch(log);
        }
    }
}
