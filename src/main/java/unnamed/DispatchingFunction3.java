/*
 * A single-argument callback that packs many unrelated small behaviours into one class. The
 * constructor stores a kind byte and a receiver, and invoke switches on the kind, casts the
 * receiver and the argument to the types that branch expects, and performs that branch's action.
 * Each caller must pair a kind with the receiver type its branch casts to, or invoke fails with a
 * ClassCastException. Kinds 0 to 28 have their own branches, and every other byte value falls into
 * the final branch, which unlocks a Mutex. Kind 9 builds further instances of itself inside invoke
 * to walk nested drag-and-drop nodes.
 */
package unnamed;
import kotlin.Unit;

import ai.openclaw.app.node.DeviceNotificationListenerService;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.os.CancellationSignal;
import android.service.notification.StatusBarNotification;

import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class DispatchingFunction3 implements Callback3 {
    /**
     * Selects the branch that invoke runs; it is fixed for the life of the instance.
     */
    public final byte kind;
    /**
     * Object the chosen branch acts on; its runtime type must match what that branch casts it to.
     */
    public final Object receiver;

    public DispatchingFunction3(Object obj, byte b) {
        this.kind = b;
        this.receiver = obj;
    }

    /**
     * Returns the value produced by the branch for kind; branches with nothing to return give
     * Unit.INSTANCE, and kind 26 gives null when the type is rejected.
     */
    @Override // unnamed.Callback3
    public final Object invoke(Object obj) {
        byte b = this.kind;
        // Shared scratch locals: i is the loop index for kinds 12, 20 and 26, z is the one-shot
        // result for kind 15, and the two nulls are the defaults kinds 26 and 23 fall back on.
        int i = 0;
        boolean z = true;
        MainThreadLiveData mainThreadLiveData = null;
        ShiftedTextLayout shiftedTextLayout = null;
        switch (b) {
            case 0:
                // The getClass call only forces a NullPointerException on a null argument; the
                // result wraps the receiver in a DelayedRunnable of kind 9.
                ContentHolder contentHolder = (ContentHolder) this.receiver;
                ((ReceiverMarker) obj).getClass();
                return new DelayedRunnable(contentHolder, (byte) 9);
            case 1:
                ToolCallResult toolCallResult = (ToolCallResult) this.receiver;
                // The argument is a Float delta, and the result is whatever the owner's scroller
                // returns for it.
                return toolCallResult.owner.scroller.scrollBy(((Float) obj).floatValue());
            case 2:
                ScaleAlphaSpec scaleAlphaSpec = (ScaleAlphaSpec) this.receiver;
                Node node = (Node) obj;
                // Alpha is applied first, then the one scale value is used for both axes so the
                // node scales evenly.
                node.setAlpha(scaleAlphaSpec.alpha);
                float f = scaleAlphaSpec.scale;
                node.setScaleX(f);
                node.setScaleY(f);
                return Unit.INSTANCE;
            case 3:
                ChannelScreenLambda channelScreenLambda = (ChannelScreenLambda) this.receiver;
                Pair2 pair2 = (Pair2) obj;
                // Rejects a null pair. The first element may be any Number and is narrowed to
                // long, then both parts go to the lambda and its result is cast to CharSequence.
                pair2.getClass();
                long longValue = ((Number) pair2.first).longValue();
                ListItem listItem = (ListItem) pair2.second;
                return (CharSequence) channelScreenLambda.invoke(longValue, listItem);
            case 4:
                CancellationSignal cancellationSignal = (CancellationSignal) this.receiver;
                // A non-null Throwable cancels the signal, while normal completion (null) leaves
                // it alone.
                if (((Throwable) obj) != null) {
                    cancellationSignal.cancel();
                }
                return Unit.INSTANCE;
            case 5:
                ResourceOwner resourceOwner = (ResourceOwner) this.receiver;
                ScopeMarker scopeMarker = (ScopeMarker) obj;
                // Creates the handle lazily on first use and caches it on the owner, so later
                // calls return the same instance.
                ResourceHandle resourceHandle = resourceOwner.cachedResource;
                if (resourceHandle == null) {
                    resourceHandle = new ResourceHandle(resourceOwner.context);
                    resourceOwner.cachedResource = resourceHandle;
                }
                return resourceHandle;
            case 6:
                Completer completer = (Completer) this.receiver;
                Throwable th = (Throwable) obj;
                // Maps a completion to the completer: null sets a null result, a
                // CancellationException cancels, and any other Throwable becomes the exception.
                if (th != null) {
                    if (th instanceof CancellationException) {
                        completer.cancel();
                    } else {
                        completer.setException(th);
                    }
                } else {
                    completer.set(null);
                }
                return Unit.INSTANCE;
            case 7:
                Context context = (DeviceNotificationListenerService) this.receiver;
                StatusBarNotification statusBarNotification = (StatusBarNotification) obj;
                DeviceNotificationListenerService deviceNotificationListenerService = DeviceNotificationListenerService.instance;
                // Passes this service's own package name and the notification's package name to
                // PackageNames.matches and returns its result. The getClass call rejects a null
                // name first.
                String packageName = context.getPackageName();
                packageName.getClass();
                return PackageNames.matches(packageName, statusBarNotification.getPackageName());
            case 8:
                CacheJournal cacheJournal = (CacheJournal) this.receiver;
                IOException ioException = (IOException) obj;
                // An IOException is not rethrown; it only sets the journal's error flag and
                // returns normally.
                cacheJournal.hasJournalErrors = true;
                return Unit.INSTANCE;
            case 9:
                // Visitor for node traversal. A detached node makes the traversal skip its whole
                // subtree, and an attached node always returns ContinueTraversal.
                TraversalAction action = TraversalAction.ContinueTraversal;
                DropTarget dropTarget = (DropTarget) this.receiver;
                DragDropNode dragDropNode = (DragDropNode) obj;
                if (!dragDropNode.node.isAttached) {
                    action = TraversalAction.SkipSubtreeAndContinueTraversal;
                } else {
                    // When the node has a remembered child, that child is visited with a fresh
                    // visitor of the same kind first. Only if the child is itself attached (the
                    // visit returned ContinueTraversal) are its descendants walked as well.
                    DragDropNode lastChild = dragDropNode.lastChild;
                    if (lastChild != null) {
                        DispatchingFunction3 childVisitor = new DispatchingFunction3(dropTarget, (byte) 9);
                        if (childVisitor.invoke(lastChild) == action) {
                            NodeTraversal.traverseDescendants(lastChild, childVisitor);
                        }
                    }
                    // The child and target links are cleared afterwards, so a second pass over the
                    // same node finds nothing left to visit.
                    dragDropNode.lastChild = null;
                    dragDropNode.lastTarget = null;
                }
                return action;
            case 10:
                EventFilter eventFilter = (EventFilter) this.receiver;
                InputEvent inputEvent = (InputEvent) obj;
                // Only key events reach the filter, and every other input event is accepted with
                // TRUE.
                if (inputEvent instanceof KeyInputEvent) {
                    return ((Boolean) eventFilter.invoke(inputEvent)).booleanValue();
                }
                return Boolean.TRUE;
            case 11:
                EditCommand current = (EditCommand) this.receiver;
                EditCommand command = (EditCommand) obj;
                // Marks the current command with " > " and pads the others with three spaces so
                // the entries line up when listed.
                String str = current == command ? " > " : "   ";
                String description;
                if (command instanceof CommitTextCommand) {
                    CommitTextCommand commitTextCommand = (CommitTextCommand) command;
                    // Text-carrying commands report only the text length and cursor position. For
                    // example, committing "abc" reports length 3.
                    description = Concat.of("CommitTextCommand(text.length=", commitTextCommand.annotatedText.text.length(), ", newCursorPosition=", commitTextCommand.newCursorPosition, ")");
                } else if (command instanceof SetComposingTextCommand) {
                    SetComposingTextCommand setComposingTextCommand = (SetComposingTextCommand) command;
                    description = Concat.of("SetComposingTextCommand(text.length=", setComposingTextCommand.annotatedText.text.length(), ", newCursorPosition=", setComposingTextCommand.newCursorPosition, ")");
                } else if (command instanceof SetComposingRegionCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingTextCommand) {
                    description = command.toString();
                } else if (command instanceof DeleteSurroundingCodePointsCommand) {
                    description = command.toString();
                } else if (command instanceof SetSelectionCommand) {
                    description = command.toString();
                } else if (command instanceof FinishComposingTextCommand) {
                    description = "FinishComposingTextCommand()";
                } else if (command instanceof DeleteAllCommand) {
                    description = "DeleteAllCommand()";
                } else {
                    // Commands of an unrecognised subclass are named by their simple class name,
                    // or by a placeholder when the class is anonymous and has no simple name.
                    String simpleName = ClassReflector.classOf(command.getClass()).getSimpleName();
                    description = "Unknown EditCommand: ".concat(simpleName == null ? "{anonymous EditCommand}" : simpleName);
                }
                return str.concat(description);
            case 12:
                ObjectArrayList3 objectArrayList3 = (ObjectArrayList3) this.receiver;
                NodeCoordinatorBase nodeCoordinatorBase = (NodeCoordinatorBase) obj;
                // Invalidates every element in index order from 0 up to size minus 1; an empty
                // list does nothing.
                Object[] objArr = objectArrayList3.elements;
                int i2 = objectArrayList3.size;
                while (i < i2) {
                    ((Invalidatable) objArr[i]).invalidate();
                    i++;
                }
                return Unit.INSTANCE;
            case 13:
                FontLoader fontLoader = (FontLoader) this.receiver;
                FontRequest fontRequest = (FontRequest) obj;
                // Resolves a copy of the request whose first field is null, keeping weight, style,
                // synthesis and resource key, then unwraps the resolved value.
                return fontLoader.resolve(new FontRequest(null, fontRequest.weight, fontRequest.style, fontRequest.synthesis, fontRequest.resourceKey)).getValue();
            case 14:
                ConnectivityManager connectivityManager = (ConnectivityManager) this.receiver;
                LinkProperties linkProperties = connectivityManager.getLinkProperties((Network) obj);
                // Null link properties, such as for an unknown network, or a null server list both
                // give the shared empty collection rather than null.
                List<InetAddress> dnsServers = linkProperties != null ? linkProperties.getDnsServers() : null;
                if (dnsServers == null) {
                    return EmptyCollection.INSTANCE;
                }
                return new IterableWrapper(dnsServers, (byte) 1);
            case 15:
                Channel channel = (ChannelImpl) this.receiver;
                Unit unit = Unit.INSTANCE;
                // The flag is static and shared, so compareAndSet lets only the first call from
                // any instance send Unit. Every later call returns Unit without sending.
                if (!OneShotGuard.triggered.compareAndSet(false, true)) {
                    z = false;
                }
                if (z) {
                    channel.send(unit);
                }
                return unit;
            case 16:
                DrawCallbackNode drawCallbackNode = (DrawCallbackNode) this.receiver;
                DrawScope drawScope = (DrawScope) obj;
                // Reads the canvas and graphics layer from the draw context. With no onDraw
                // callback nothing is drawn.
                DrawCanvas canvas = drawScope.getDrawContext().getCanvas();
                SuspendFunction2 onDraw = drawCallbackNode.onDraw;
                if (onDraw != null) {
                    onDraw.invoke(canvas, (GraphicsLayerRef) drawScope.getDrawContext().graphicsLayer);
                }
                return Unit.INSTANCE;
            case 17:
                VGroup vGroup = (VGroup) this.receiver;
                TintSpec tintSpec = (TintSpec) obj;
                // The children's tint is updated before the listener hears of it, so the listener
                // sees the new state.
                vGroup.updateChildTint(tintSpec);
                Callback3 callback3 = vGroup.listener;
                if (callback3 != null) {
                    callback3.invoke(tintSpec);
                }
                return Unit.INSTANCE;
            case 18:
                TrackedNode trackedNode = (TrackedNode) this.receiver;
                // ORs the value 16 into the dirty flags, leaving the other bits set as they were,
                // then reports the change.
                trackedNode.dirtyFlags |= 16;
                trackedNode.onFlagsChanged();
                return Unit.INSTANCE;
            case 19:
                NodeScheduler nodeScheduler = (NodeScheduler) this.receiver;
                ((Long) obj).longValue();
                Iterator iterator = nodeScheduler.registry.entries.iterator();
                while (true) {
                    EntryIterator entryIterator = (EntryIterator) iterator;
                    if (!entryIterator.hasNext()) {
                        return Unit.INSTANCE;
                    }
                    TrackedNode scheduledNode = ((TrackedEntry) entryIterator.next()).node;
                    if (!scheduledNode.isScheduled) {
                        scheduledNode.isScheduled = true;
                        NodeInvalidation.schedule(scheduledNode);
                    }
                }
            case 20:
                ConnectionTracker connectionTracker = (ConnectionTracker) this.receiver;
                ConnectionHandle connectionHandle = (ConnectionHandle) obj;
                // Closes the handle's live connection, if any, and detaches it before removing the
                // handle from the tracker.
                ManagedConnection managedConnection = connectionHandle.connection;
                if (managedConnection != null) {
                    managedConnection.closeConnection();
                    connectionHandle.connection = null;
                }
                ObjectArrayList3 handles = connectionTracker.handles;
                Object[] objArr2 = handles.elements;
                int i3 = handles.size;
                // Linear search for the first handle equal to this one; -1 means not found, and
                // then nothing is removed.
                while (true) {
                    if (i >= i3) {
                        i = -1;
                        break;
                    }
                    if (ComparisonUtil.areEqual((TrackedHandle) objArr2[i], connectionHandle)) {
                        break;
                    }
                    i++;
                }
                if (i >= 0) {
                    handles.removeAt(i);
                }
                // Fires the idle callback whenever the list ends up empty, even if this handle was
                // not in it. For example, with [a, b], removing b leaves size 1 and does not fire
                // it, while removing a then leaves size 0 and does.
                if (handles.size == 0) {
                    connectionTracker.idleListener.onIdle();
                }
                return Unit.INSTANCE;
            case 21:
                EffectTarget effectTarget = (EffectTarget) this.receiver;
                ReceiverMarker firstMarker = (ReceiverMarker) obj;
                // Same pattern as kind 0 with another receiver type and DelayedRunnable kind.
                return new DelayedRunnable(effectTarget, (byte) 14);
            case 22:
                EffectSource effectSource = (EffectSource) this.receiver;
                ReceiverMarker secondMarker = (ReceiverMarker) obj;
                return new DelayedRunnable(effectSource, (byte) 16);
            case 23:
                DragScrollState dragScrollState = (DragScrollState) this.receiver;
                // The incoming delta is negated for internal use and negated back on return. A
                // drag towards an edge that cannot scroll consumes 0.
                float f2 = -((Float) obj).floatValue();
                if ((f2 < 0.0f && !dragScrollState.canScrollBackward()) || (f2 > 0.0f && !dragScrollState.canScrollForward())) {
                    f2 = 0.0f;
                } else {
                    // Any pending amount above half a pixel at this point is reported as an error.
                    // Amounts within half a pixel are carried to the next drag.
                    if (!(Math.abs(dragScrollState.pendingScroll) <= 0.5f)) {
                        Diagnostics.reportError("entered drag with non-zero pending scroll");
                    }
                    dragScrollState.isDragging = true;
                    dragScrollState.pendingScroll += f2;
                    // Past half a pixel the pending amount is rounded to whole pixels, and a
                    // shifted layout is accepted only if the anchor, when one exists, can shift by
                    // the same amount.
                    if (Math.abs(dragScrollState.pendingScroll) > 0.5f) {
                        float f3 = dragScrollState.pendingScroll;
                        int round = Math.round(f3);
                        ShiftedTextLayout shifted = ((ShiftedTextLayout) dragScrollState.layoutState.getValue()).shifted(round, !dragScrollState.reversed);
                        if (shifted != null) {
                            ShiftedTextLayout anchor = dragScrollState.anchor;
                            if (anchor != null) {
                                ShiftedTextLayout anchorShifted = anchor.shifted(round, true);
                                if (anchorShifted != null) {
                                    dragScrollState.anchor = anchorShifted;
                                    shiftedTextLayout = shifted;
                                }
                            } else {
                                shiftedTextLayout = shifted;
                            }
                        }
                        if (shiftedTextLayout != null) {
                            // On success the new layout is applied, observers are signalled, and
                            // settle receives the amount consumed so far, the snapshot f3 minus
                            // what is still pending.
                            dragScrollState.applyLayout(shiftedTextLayout, dragScrollState.reversed, true);
                            dragScrollState.changeSignal.setValue(Unit.INSTANCE);
                            dragScrollState.settle(f3 - dragScrollState.pendingScroll, shiftedTextLayout);
                        } else {
                            // When no shifted layout is possible, any running scroll job is
                            // cancelled and the state settles on the current layout.
                            ScrollJob scrollJob = dragScrollState.activeJob;
                            if (scrollJob != null) {
                                scrollJob.cancel();
                            }
                            dragScrollState.settle(f3 - dragScrollState.pendingScroll, dragScrollState.currentLayout());
                        }
                    }
                    // Anything still pending beyond half a pixel counts as unconsumed and is
                    // cleared. For example, with f2 = 3.4 and 1.2 left pending, f2 becomes 2.2 and
                    // the method returns -2.2.
                    if (!(Math.abs(dragScrollState.pendingScroll) <= 0.5f)) {
                        f2 -= dragScrollState.pendingScroll;
                        dragScrollState.pendingScroll = 0.0f;
                    }
                }
                return Float.valueOf(-f2);
            case 24:
                Source3 source3 = (Source3) this.receiver;
                // A null predicate accepts every value.
                return source3 != null ? source3.test(obj) : Boolean.TRUE;
            case 25:
                Void ignored = (Void) obj;
                // The Void argument is ignored and the stored value is returned.
                return ((PendingResult) this.receiver).value;
            case 26:
                SavedStateStore savedStateStore = (SavedStateStore) this.receiver;
                ArrayList arrayList = (ArrayList) obj;
                arrayList.getClass();
                ArrayList arrayList2 = SavedStateTypes.acceptedTypes;
                // The list is accepted only if some class in acceptedTypes matches it through
                // isInstance; an empty accepted list rejects it.
                if (arrayList2 == null || !arrayList2.isEmpty()) {
                    int size = arrayList2.size();
                    Object obj2;
                    do {
                        if (i >= size) {
                            // A rejected type is reported and the method returns null, without
                            // writing anything.
                            ErrorReporter2.illegalType("Can't put value with type ", arrayList.getClass(), " into saved state");
                            return null;
                        }
                        obj2 = arrayList2.get(i);
                        i++;
                    } while (!((Class) obj2).isInstance(arrayList));
                    // The live data under the drafts key is updated only if one of the right type
                    // is stored there, while the flows map is always written under the same key.
                    Object obj3 = savedStateStore.values.get("chat-composer-text-drafts");
                    if (obj3 instanceof MainThreadLiveData) {
                        mainThreadLiveData = (MainThreadLiveData) obj3;
                    }
                    if (mainThreadLiveData != null) {
                        mainThreadLiveData.setValue(arrayList);
                    }
                    savedStateStore.flows.put("chat-composer-text-drafts", arrayList);
                    return Unit.INSTANCE;
                }
                ErrorReporter2.illegalType("Can't put value with type ", arrayList.getClass(), " into saved state");
                return null;
            case 27:
                return ((IndexMapper) this.receiver).map((Integer) obj);
            case 28:
                Dialog dialog = (AppDialog) this.receiver;
                ReceiverMarker receiverMarker = (ReceiverMarker) obj;
                // The dialog is shown right away, and the returned DelayedRunnable of kind 17
                // holds the dialog.
                dialog.show();
                return new DelayedRunnable(dialog, (byte) 17);
            default:
                // Reached for every kind byte other than 0 to 28. It unlocks with a null owner
                // whatever Throwable arrives, including null.
                Mutex mutex = (Mutex) this.receiver;
                Throwable throwable = (Throwable) obj;
                mutex.unlock(null);
                return Unit.INSTANCE;
        }
    }

    /**
     * Sets kind and receiver exactly as the two-argument constructor does.
     */
    public DispatchingFunction3(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.receiver = obj;
    }
}
