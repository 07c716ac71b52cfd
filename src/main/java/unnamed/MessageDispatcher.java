/*
 * Handler callback whose kind picks the work: kind 0 flushes pending listener events of a
 * PendingBatch, any other kind runs one of four stored callbacks of a NodeHolder chosen by the
 * message's what code. Both targets are fixed at construction and read on each message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class MessageDispatcher implements Handler.Callback {
    public final byte kind;
    public final Object target;

    public MessageDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean handleMessage(Message message) {
        switch (kind) {
            case 0:
                return handleBatch((PendingBatch) target);
            default:
                return handleNodeKey((NodeHolder) target, message);
        }
    }

    private boolean handleBatch(PendingBatch batch) {
        Dispatcher dispatcher = batch.dispatcher;
        dispatcher.getClass();
        // The set is a CopyOnWriteArraySet, so the loop walks a snapshot and listeners added or
        // removed meanwhile don't disturb it.
        Iterator<Listener> iterator = ((CopyOnWriteArraySet<Listener>) batch.listeners).iterator();
        while (iterator.hasNext()) {
            Listener listener = iterator.next();
            if (!listener.disabled && listener.pending) {
                Event event = listener.state.build();
                // Each pending, enabled listener's state is built once, then replaced with a fresh
                // EmptyState and its pending flag cleared before the event is dispatched under its
                // key.
                listener.state = new EmptyState((byte) 2);
                listener.pending = false;
                dispatcher.dispatch(listener.key, event);
            }

            HandlerHolder handlerHolder = batch.handlerHolder;
            handlerHolder.getClass();
            Handler handler = handlerHolder.queue;
            // Stop early when another batch message is already queued.
            if (handler.hasMessages(1)) {
                // Listeners not yet visited stay pending.
                return true;
            }
        }
        // Batch messages are always reported as handled.
        return true;
    }

    private boolean handleNodeKey(NodeHolder holder, Message message) {
        // what codes 1 to 4 select the first to fourth callback; any other code returns false,
        // which lets the Handler fall back to its own handleMessage.
        int arg1 = message.what;
        if (arg1 != 1) {
            if (arg1 != 2) {
                if (arg1 != 3) {
                    if (arg1 != 4) {
                        return false;
                    }
                    FourthCallback action = (FourthCallback) holder.fourth;
                    action.run();
                } else {
                    ThirdCallback action = (ThirdCallback) holder.third;
                    action.run();
                }
            } else {
                SecondCallback action = (SecondCallback) holder.second;
                action.run();
            }
        } else {
            FirstCallback action = (FirstCallback) holder.first;
            action.run();
        }
        return true;
    }
}
