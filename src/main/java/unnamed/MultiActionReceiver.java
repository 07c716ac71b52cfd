/*
 * Routes each broadcast to one of five behaviours, chosen by the action byte given at
 * construction. Each behaviour casts the stored target to the type it needs.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;

import java.util.List;
import java.util.Objects;

public final class MultiActionReceiver extends BroadcastReceiver {
    public final byte action;
    public final Object target;

    public MultiActionReceiver(Object target, byte action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        final byte action = this.action;
        final Object target = this.target;

        switch (action) {
            case 0: {
                final ExecutorOwner owner = (ExecutorOwner) target;
                // The work is handed to the owner's executor instead of running inside onReceive.
                owner.executor.execute(new ExecutorRunnable(owner, (byte) 2));
                return;
            }
            case 1:
                ((BaseNavigator) target).dispatch();
                return;
            case 2: {
                IntentHandler host = (IntentHandler) target;
                // An intent delivered as the initial sticky broadcast at registration is ignored.
                // Later ones are parsed together with the host's filter, sorter and pending items,
                // and the result is passed to consume.
                boolean isInitialStickyBroadcast = isInitialStickyBroadcast();
                if (!isInitialStickyBroadcast) {
                    List ids = host.pendingItems();
                    host.consume(IntentParser.parse(context, intent, host.filter, host.sorter, ids));
                    return;
                }
                return;
            }
            case 3:
                // Only MEDIA_BUTTON intents that carry a key event reach the session. Anything
                // else returns without effect.
                if (Objects.equals(intent.getAction(), "android.intent.action.MEDIA_BUTTON")) {
                    KeyEvent event = Assertions.keyEventFrom(intent);
                    if (event != null) {
                        MediaHost host = (MediaHost) target;
                        Object raw = ((RecyclerViewHolderRef) host.sessionRef.handle).holder;
                        ((SessionWrapper) raw).session.dispatchMediaButtonEvent(event);
                    }
                }
                return;
            // Any action value other than 0 to 3 lands here. The intent is not passed on, only
            // this receiver and the context.
            default:
                NetworkVersionTracker tracker = (NetworkVersionTracker) target;
                tracker.executor.execute(new DispatchRunnable(this, context, (byte) 5));
        }
    }
}
