/*
 * Routes values from a collected flow to one of eleven handlers picked by the mode byte fixed at
 * construction, with target cast to the type that handler needs. Most handlers react to one
 * specific value, such as a dismiss token, an open sheet state or a lifecycle state at or before
 * CREATED, and then return Unit. The action, notifier and resource branches also forward values to
 * other emitters or publishers. A target of the wrong type for its mode fails with
 * ClassCastException on the first emitted value.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import ai.openclaw.app.MainActivity;
import ai.openclaw.app.NodeForegroundService;

import android.app.Activity;
import android.app.NotificationManager;
import android.os.Build;
import android.view.View;

public final class ActionDispatcher3 implements FlowCollector {
    /**
     * Selects the branch in emit; values 0 to 9 have their own cases and every other value falls
     * to the resource-publishing default.
     */
    public final byte mode;
    public final Object target;

    public ActionDispatcher3(Object obj, byte b) {
        this.mode = b;
        this.target = obj;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        switch (this.mode) {
            case 0: {
                Unit unit = (Unit) value;
                MessageInputField messageInputField = (MessageInputField) this.target;
                // Below API level 34 the unit signal is ignored and nothing starts.
                if (Build.VERSION.SDK_INT >= 34) {
                    messageInputField.getInputManager().startStylusHandwriting((View) messageInputField.view);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Action action = (Action) value;
                ActionStore actionStore = (ActionStore) this.target;
                Object result = Unit.INSTANCE;
                // Only these three action types are handled; any other action returns Unit without
                // being forwarded.
                if (action instanceof FirstAction) {
                    actionStore.flow.emit(action, continuation);
                } else if (action instanceof SecondAction) {
                    actionStore.flow.emit(action, continuation);
                } else if (action instanceof CameraPrioritiesChanged) {
                    Object emitted = actionStore.sink.emit(result, continuation);
                    // Returning the suspension marker tells the caller that this emit suspended
                    // inside the sink; otherwise Unit is returned.
                    if (emitted == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        result = emitted;
                    }
                }
                return result;
            }
            case 2:
                if (((Token) value) instanceof DismissEvent) {
                    ContentHolder contentHolder = (ContentHolder) this.target;
                    // getClass() throws NullPointerException here if the target is null, before
                    // any update is pushed.
                    contentHolder.getClass();
                    contentHolder.push(new ContentUpdate(1, null, (byte) 0));
                }
                return Unit.INSTANCE;
            case 3:
                if (((Token) value) instanceof DismissEvent) {
                    ((ReconnectConfig) this.target).retry();
                }
                return Unit.INSTANCE;
            case 4:
                // Enum comparison is by declaration order, so CREATED and every state declared
                // before it trigger the dispatch.
                if (((LifecycleState) value).compareTo(LifecycleState.CREATED) <= 0) {
                    LifecycleHost lifecycleHost = (LifecycleHost) this.target;
                    lifecycleHost.dispatch(lifecycleHost.lifecycleOwner);
                }
                return Unit.INSTANCE;
            case 5: {
                boolean aBoolean = ((Boolean) value).booleanValue();
                BooleanState booleanState = (BooleanState) this.target;
                int stable = MainActivity.stable;
                booleanState.setValue(Boolean.valueOf(aBoolean));
                return Unit.INSTANCE;
            }
            case 6: {
                boolean aBoolean2 = ((Boolean) value).booleanValue();
                Activity activity = (MainActivity) this.target;
                // The same window flag is added for true and cleared for false, so the window
                // follows the latest emitted value.
                if (aBoolean2) {
                    activity.getWindow().addFlags(128);
                } else {
                    activity.getWindow().clearFlags(128);
                }
                return Unit.INSTANCE;
            }
            case 7:
                ((SliderState) this.target).value.updateState(((Number) value).floatValue());
                return Unit.INSTANCE;
            case 8:
                // A new notifier is built around the target for each value, and its result is
                // returned unchanged, so a suspension there passes through to the collector.
                return new NodeStatusNotifier(this.target).emit(value, continuation);
            case 9:
                if (((SheetState) value) == SheetState.Open) {
                    ((SheetController) this.target).open();
                }
                return Unit.INSTANCE;
            default: {
                Resource resource = (Resource) value;
                ResourceStore resourceStore = (ResourceStore) this.target;
                // The lock covers both the cache write and the publish, so two emitters holding
                // this lock cannot interleave between the two steps.
                synchronized (resourceStore.lock) {
                    if (resource instanceof ResourceSuccess) {
                        Object obj = ((ResourceSuccess) resource).inner;
                        // A success is rewrapped: its inner data becomes a CachedResource, which
                        // is stored as the current cache and published in place of the original
                        // success.
                        CachedResource cachedResource = resourceStore.cached = new CachedResource((ResourceData) obj);
                        resourceStore.publish(new ResourceSuccess(cachedResource));
                    } else {
                        resourceStore.publish(resource);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
