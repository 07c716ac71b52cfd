/*
 * One Callback3 implementation that chooses its behaviour from the id given at construction. Some
 * ids only cast or check the argument and return Unit, one finds the activity behind a
 * composition's context, two update observation state on an ObserverRecord's node, and the rest
 * read one property from a KeyedItem or an AppViewModel. Any id no case matches, including values
 * above 28 and negative ones, falls to the transcript getter.
 */
package unnamed;
import kotlin.Unit;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import java.util.List;

public final class ReceiverAccessor implements Callback3 {
    public final byte id;

    /**
     * Ignores both arguments and selects case 0.
     */
    public ReceiverAccessor(int kind, AccessorMarker marker) {
        this.id = 0;
    }

    public ReceiverAccessor(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object value) {
        byte id = this.id;
        ViewHandle handle = null;
        Object found = null;
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                {
                    // Cases 0 to 3 only cast the argument, throwing ClassCastException on a wrong
                    // type, and otherwise do nothing.
                    Entry entry = (Entry) value;
                    return unit;
                }
            case 1:
                {
                    TextLayoutInfo info = (TextLayoutInfo) value;
                    return unit;
                }
            case 2:
                {
                    List list = (List) value;
                    return unit;
                }
            case 3:
                {
                    FocusInfo focus = (FocusInfo) value;
                    return unit;
                }
            case 4:
                {
                    // Walks the context wrappers up to the hosting activity.
                    ScrollState3 locals = (ScrollState3) value;
                    ContextLocal localContext = AndroidLocals.localContext;
                    locals.getClass();
                    // The loop stops at the first Activity; if the chain reaches a context that is
                    // not a ContextWrapper first, found stays null and null is returned.
                    for (Context context = (Context) LocalReader.read(locals, localContext); context instanceof ContextWrapper; context = ((ContextWrapper) context)
                            .getBaseContext()) {
                        if (context instanceof Activity) {
                            found = context;
                            break;
                        }
                    }
                    return (Activity) found;
                }
            case 5:
                {
                    ObserverRecord record = (ObserverRecord) value;
                    // Nothing happens unless the record is attached and its node is not detached.
                    if (record.isAttached()) {
                        LayoutNode3 node = record.node;
                        if (!node.detached) {
                            // The callback is read before the target check but is used only when
                            // the target is null.
                            Callback3 callback = record.scope.callback();
                            // With a target present the node only invalidates its observation and
                            // keeps its cached result, key and observer.
                            if (record.scope.target() != null) {
                                node.invalidateObservation();
                            } else if (callback == null) {
                                // Without a callback, the cached result, key and observer are all
                                // cleared before invalidating.
                                node.lastResult = null;
                                node.lastKey = null;
                                node.observer = null;
                                node.invalidateObservation();
                            } else {
                                node.lastResult = null;
                                node.lastKey = null;
                                // With a callback, the cached state is cleared, reads are observed
                                // with the record, and the observer is set only after observeReads
                                // returns.
                                node.observeReads(record, 9223372034707292159L, 0L);
                                node.observer = callback;
                            }
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    ObserverRecord record = (ObserverRecord) value;
                    if (record.isAttached()) {
                        // Requires both an attached record and a non-null alignment line.
                        AlignmentLine line = record.alignmentLine;
                        if (line != null) {
                            LayoutNode3 node = record.node;
                            ResultCache handles = node.handles;
                            if (handles != null) {
                                // handle stays null when the node has no handle cache or no entry
                                // for the line, and then nothing is removed or disposed.
                                handle = (ViewHandle) handles.get(line);
                                found = handle;
                            }
                            if (found != null) {
                                PendingLines pending = node.pendingLines;
                                if (pending != null) {
                                    pending.remove(line);
                                }
                                // The handle is released from the node before it is disposed.
                                node.releaseHandle(handle);
                                handle.dispose();
                            }
                        }
                    }
                    return unit;
                }
            case 7:
            case 8:
                {
                    ((Long) value).getClass();
                    return unit;
                }
            case 9:
                {
                    KeyedItem item = (KeyedItem) value;
                    // Every getter case calls getClass first, so a null argument throws
                    // NullPointerException instead of returning null.
                    item.getClass();
                    return item.key;
                }
            case 10:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.connectionState;
                }
            case 11:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.messages;
                }
            case 12:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.sessions;
                }
            case 13:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.agents;
                }
            case 14:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.approvals;
                }
            case 15:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.questions;
                }
            case 16:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.nodes;
                }
            case 17:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.channels;
                }
            case 18:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.logs;
                }
            case 19:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.usage;
                }
            case 20:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.pendingApprovals;
                }
            case 21:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.toolEvents;
                }
            case 22:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.statusText;
                }
            case 23:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.serverInfo;
                }
            case 24:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    // Unlike the other getters, this one reads displayState's current value and
                    // returns its content rather than the holder itself.
                    return ((DisplayState) model.displayState.getValue()).content;
                }
            case 25:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.activeSession;
                }
            case 26:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    // Calls preferences() and returns the snapshot it holds at the time of the
                    // call.
                    return model.preferences().snapshot;
                }
            case 27:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.isRecording;
                }
            case 28:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.isSpeaking;
                }
            default:
                {
                    AppViewModel model = (AppViewModel) value;
                    model.getClass();
                    return model.transcript;
                }
        }
    }

}
