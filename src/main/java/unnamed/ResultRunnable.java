/*
 * Defers one of several result-delivery steps as a Runnable chosen by kind: passing a converted
 * capture result to a listener, routing an activity result by request code, reporting an
 * intent-sender failure as a result, or notifying the listeners in a copy-on-write set. The code
 * field carries either the request code or an event flag.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

import java.util.concurrent.CopyOnWriteArraySet;

public final class ResultRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final int code;
    public final Object argument;

    /**
     * Kind 0: run converts the capture result and passes it, together with code, to the listener.
     */
    public ResultRunnable(CaptureListener target, ResultFactory factory, CaptureResult2 argument, int code) {
        this.kind = 0;
        this.target = target;
        this.argument = argument;
        this.code = code;
    }

    public ResultRunnable(byte b, int i, Object obj, Object obj2) {
        this.kind = b;
        this.target = obj;
        this.code = i;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Object argument = this.argument;
        int code = this.code;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CaptureListener) target).onResult(ResultFactory.convert((CaptureResult2) argument), code);
                return;
            case 1: {
                ResultRegistry resultRegistry = (ResultRegistry) target;
                Object data = ((ActivityResultData) argument).data;
                // Request codes with no recorded key are ignored.
                String key = (String) resultRegistry.requestKeys.get(code);
                if (key != null) {
                    CallbackEntry entry = (CallbackEntry) resultRegistry.callbacks.get(key);
                    // without a registered callback the result is kept until one is registered
                    if ((entry != null ? entry.callback : null) == null) {
                        resultRegistry.pendingResults.remove(key);
                        resultRegistry.parsedResults.put(key, data);
                    } else {
                        ResultContract callback = entry.callback;
                        // A registered callback receives the data only if its key was marked as
                        // launched. Removing the key ensures a single delivery per launch.
                        if (resultRegistry.launchedKeys.remove(key)) {
                            callback.deliver(data);
                        }
                    }
                }
                return;
            }
            case 2: {
                ResultRegistry resultRegistry2 = (ResultRegistry) target;
                IntentSender.SendIntentException sendIntentException = (IntentSender.SendIntentException) argument;
                // Reports the exception as a result with result code 0 under the intent-sender
                // request action, so it travels through the registry's normal dispatch path.
                resultRegistry2.dispatchResult(code, 0, new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", sendIntentException));
                return;
            }
            default: {
                CopyOnWriteArraySet set = (CopyOnWriteArraySet) target;
                EventDispatcher dispatcher = (EventDispatcher) argument;
                for (ListenerEntry entry : (CopyOnWriteArraySet<ListenerEntry>) set) {
                    if (!entry.released) {
                        // Iteration covers a snapshot of the set, and released entries are
                        // skipped. A code of -1 records no flag; every remaining entry is marked
                        // pending before the dispatcher calls its listener.
                        if (code != -1) {
                            entry.flags.add(code);
                        }
                        entry.pending = true;
                        dispatcher.dispatch(entry.listener);
                    }
                }
                return;
            }
        }
    }
}
