/*
 * Fans each log record out to every sink in listeners, in insertion order. The constructor seeds
 * the list with one JsonLogTransport built from the context and options.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeDispatcher implements LogSink {
    public final ArrayList<LogSink> listeners = new ArrayList<>();

    public CompositeDispatcher(Context context, MlKitLoggingOptions options) {
        this.listeners.add(new JsonLogTransport(context, options));
    }

    @Override
    public final void log(Callback4 log) {
        for (LogSink dispatcher : this.listeners) {
            dispatcher.log(log);
        }
    }
}
