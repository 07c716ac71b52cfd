/*
 * Bundles three untyped arguments with a byte kind, and invoke casts them to the types that kind
 * expects and runs the matching action. Kinds 0 to 28 each have their own case, and any other
 * value goes to the default branch, which builds a PayloadWrite. Most branches return
 * kotlin.Unit.INSTANCE, but several return a computed object, Boolean.TRUE or null, so a caller
 * must know which kind it built. The argument order has to match the case, because a mismatched
 * type fails at the cast with ClassCastException.
 */
package unnamed;

import kotlinx.serialization.json.JsonObject;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class DispatchAction implements ActionCallback {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case, and every other value,
     * negative bytes included, reaches the default.
     */
    public final byte kind;
    /**
     * The expected type of each argument depends on kind; invoke casts all three without checking
     * them first.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * Takes kind last although it is stored first; no argument is checked for null or type here.
     */
    public DispatchAction(Object firstArg, Object secondArg, Object thirdArg, byte kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ClearableBase target = (ClearableBase) firstArg;
                TextRunLayout layout = (TextRunLayout) secondArg;
                CursorIndex handle = (CursorIndex) thirdArg;
                // The target is cleared before the counter slot is released, so the clear has
                // already happened when another thread sees the decrement.
                target.clear();
                // The cast requires layout.items to be a PackedCounter; after that it is used only
                // through AtomicInteger get and compareAndSet.
                AtomicInteger counter = (PackedCounter) layout.items;
                int id = handle.index;
                // Decrements only while bits 27-30 of the packed value still hold this index.
                while (true) {
                    // If another thread changes the value between get and compareAndSet, the swap
                    // fails and the loop reads again, so the decrement is applied once and is
                    // never lost. For example, with bits 27-30 equal to 3 and id 3 the value drops
                    // by one, and with id 5 the same value is written back unchanged.
                    int packed = counter.get();
                    int storedId = packed >>> 27 & 0xf;
                    int newValue = storedId == id ? packed - 1 : packed;
                    if (counter.compareAndSet(packed, newValue)) {
                        break;
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                ImageLoadController loadController = (ImageLoadController) firstArg;
                ScopeHolder scopeHolder = (ScopeHolder) secondArg;
                MutableState2 isLoadingState = (MutableState2) thirdArg;
                // The coroutine is started and the loading flag cleared only while a load is in
                // progress; the flag is cleared right after launching, without waiting for the
                // task.
                if (loadController.isLoading()) {
                    CoroutineStarters.createDeferredWithDefaults(scopeHolder, null, null, new CameraSessionTask(loadController, null, (byte) 1), 3);
                    isLoadingState.setValue(false);
                }
                return kotlin.Unit.INSTANCE;
            case 2:
                BringIntoView requesterNode = (BringIntoView) firstArg;
                // Converts the requester's local bounds into bounds measured from the root, using
                // the coordinator's offset from its root source.
                Bounds localRect = BringIntoView.findBounds(requesterNode, (CalendarSource) secondArg, (SwitchTask3) thirdArg);
                // Returns null, not kotlin.Unit.INSTANCE, when there are no bounds to bring into view.
                if (localRect == null) {
                    return null;
                }
                d12 coordinator = requesterNode.node;
                // When Measured.isUnset reports the viewport size as unset against -1L, it only
                // logs a warning and then computes the offset anyway.
                if (Measured.isUnset(coordinator.viewportSize, -1L)) {
                    Diagnostics.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                // Flips the sign bit of both packed halves of the offset.
                long offset = coordinator.findOffset(coordinator.getRootSource(), 0L, localRect) ^ 0x8000000080000000L;
                return localRect.offsetBy(offset);
            case 3:
                Dispatcher dispatcher = (Dispatcher) firstArg;
                Event event = (Event) secondArg;
                Session session = (Session) thirdArg;
                // Forwards the event and session to the dispatcher unchanged.
                dispatcher.dispatch(event, session);
                return kotlin.Unit.INSTANCE;
            case 4:
                ScopeHolder self = (ScopeHolder) firstArg;
                Context context = (Context) secondArg;
                String shareText = (String) thirdArg;
                // Launches a ContextWork coroutine in the given scope with the context and share
                // text, and returns without waiting for it.
                CoroutineStarters.createDeferredWithDefaults(self, null, null, new ContextWork(context, shareText, null, (byte) 21), 3);
                return kotlin.Unit.INSTANCE;
            case 5:
                ActiveHandle handle1 = (ActiveHandle) firstArg;
                MutableState2 currentState = (MutableState2) secondArg;
                MutableState2 busyState = (MutableState2) thirdArg;
                // Compares by reference, so a callback holding a handle that has since been
                // replaced does nothing. A match disposes the handle's job if there is one, then
                // clears the current state and sets busy to false.
                if ((ActiveHandle) currentState.getValue() == handle1) {
                    db4 activeJob = handle1.handle;
                    if (activeJob != null) {
                        activeJob.dispose(null);
                    }
                    currentState.setValue(null);
                    busyState.setValue(false);
                }
                return kotlin.Unit.INSTANCE;
            case 6:
                ContentHolder otherToken = (ContentHolder) firstArg;
                ik4 currentToken = (ik4) secondArg;
                Callback4 onPageChanged = (Callback4) thirdArg;
                // Builds a handler over the current token, the page-change callback and the holder
                // itself, then registers it on that same holder.
                SuspendSelectorLambda snapshotHandler = new SuspendSelectorLambda(currentToken, onPageChanged, otherToken, null, (byte) 0);
                otherToken.register(snapshotHandler);
                return kotlin.Unit.INSTANCE;
            case 7:
                Map answers = (Map) firstArg;
                SuspendFunction2 onChange = (SuspendFunction2) secondArg;
                ChatQuestionPrompt prompt = (ChatQuestionPrompt) thirdArg;
                // A null answer map skips the callback; otherwise the callback gets the prompt
                // first and the answers second.
                if (answers != null) {
                    onChange.invoke(prompt, answers);
                }
                return kotlin.Unit.INSTANCE;
            case 8:
                Callback3 existingKeysFlow = (Callback3) firstArg;
                Sink existingKeys = (Sink) secondArg;
                Source deviceToken = (Source) thirdArg;
                // Wraps the existing-keys sink and the device token in a Callback6 and hands it to
                // the flow callback.
                Callback6 snapshotFlow = new Callback6(existingKeys, deviceToken, (byte) 22);
                existingKeysFlow.invoke(snapshotFlow);
                return kotlin.Unit.INSTANCE;
            case 9:
                ActionCallback canLoadMore = (ActionCallback) firstArg;
                ActionCallback onLoadMore = (ActionCallback) secondArg;
                MutableState2 isLoadingState2 = (MutableState2) thirdArg;
                // canLoadMore must return a Boolean. When it returns true and loading is set, this
                // call only resets the flag and does not call onLoadMore; onLoadMore runs only
                // when the flag was already false. So with both true, one invoke clears the flag
                // and the next one loads.
                if (((Boolean) canLoadMore.invoke()).booleanValue()) {
                    if (((Boolean) isLoadingState2.getValue()).booleanValue()) {
                        isLoadingState2.setValue(false);
                    } else {
                        onLoadMore.invoke();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 10:
                Mode dragValue = (Mode) firstArg;
                ActionCallback onSwipeStart = (ActionCallback) secondArg;
                ActionCallback onSwipeEnd = (ActionCallback) thirdArg;
                // Ordinal 0 calls onSwipeStart, 1 calls onSwipeEnd and 2 does nothing; any other
                // ordinal calls Assertions2.fail and returns null if that call returns.
                switch (dragValue.ordinal()) {
                    case 0:
                        onSwipeStart.invoke();
                        return kotlin.Unit.INSTANCE;
                    case 1:
                        onSwipeEnd.invoke();
                        return kotlin.Unit.INSTANCE;
                    case 2:
                        return kotlin.Unit.INSTANCE;
                    default:
                        Assertions2.fail();
                        return null;
                }
            case 11:
                AttachmentState item = (AttachmentState) firstArg;
                FilterPredicate observer = (FilterPredicate) secondArg;
                // tryClaim always runs first; because the && short-circuits, matches is called
                // only after a successful claim, and accept only when both hold.
                boolean claimed = ChatComposables.tryClaim(observer, (NodeViewModel) thirdArg, item);
                AttachmentSection attachment = item.attachment;
                if (claimed && observer.matches(attachment)) {
                    observer.accept(attachment);
                }
                return kotlin.Unit.INSTANCE;
            case 12:
                PendingEntry entry = (PendingEntry) firstArg;
                BusyGate limiter = (BusyGate) secondArg;
                ResourceManager decoder = (ResourceManager) thirdArg;
                // Key and token are read before the entry's fields are reset, so the removal
                // target survives the reset to null.
                SessionRef key = entry.key;
                String token = entry.token;
                // A removal is built only when both key and token were non-null; if either is
                // missing, nothing is unregistered.
                ResourceRemoval cacheTarget = (key == null || token == null) ? null : new ResourceRemoval(key, token);
                entry.key = null;
                entry.owner = null;
                entry.token = null;
                if (cacheTarget != null) {
                    decoder.unregister(cacheTarget.stableKey);
                }
                // The limiter is released after the entry is reset, whether or not anything was
                // unregistered.
                limiter.release();
                return kotlin.Unit.INSTANCE;
            case 13:
                // Records an analytics event with the fixed label "chat composer" and the two
                // strings in the order they were given.
                Analytics.track((Context) firstArg, "chat composer", (String) secondArg, (String) thirdArg);
                return kotlin.Unit.INSTANCE;
            case 14:
                AnimationHost nowMillis = (AnimationHost) firstArg;
                NodeViewModel appRef = (NodeViewModel) secondArg;
                MutableState2 layoutInfo = (MutableState2) thirdArg;
                long fromDuration = Interpolation.pack(1.0f, 0.0f);
                ComposeLambda3 block = new ComposeLambda3(appRef, layoutInfo, (byte) 5);
                // Starts an animation on the host from the packed start value; its content lambda
                // is built from the view model and the layout state.
                AnimationHost.animate(nowMillis, fromDuration, 200.0f, null, new ComposableLambdaX(701689980, true, block), 12);
                return kotlin.Unit.INSTANCE;
            case 15:
                SpanProvider builder = (SpanProvider) firstArg;
                ItemSource paragraphInfo = (ItemSource) secondArg;
                Holder outerBounds = (Holder) thirdArg;
                ChainBuilderBase innerBounds = builder.builder;
                // getClass throws NullPointerException here if the chain builder is null, before
                // build is reached.
                innerBounds.getClass();
                List items = paragraphInfo.items();
                // The built object is returned as the result instead of Unit.
                Object graphicsLayer = innerBounds.build(outerBounds.config.key, items);
                return graphicsLayer;
            case 16:
                d12 measurable = (d12) firstArg;
                ResultHolder result = (ResultHolder) secondArg;
                ScopeState viewportConstraints = (ScopeState) thirdArg;
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                WebMessageListenerAdapter listenerQueue = measurable.queue;
                // Dispatches and removes entries from the end of the queue for as long as the last
                // one covers the measurable, passing Unit to each handler. The loop stops at the
                // first entry that does not cover, or when the queue is empty.
                while (true) {
                    ObjectArrayList3 entries = (ObjectArrayList3) listenerQueue.state;
                    int size = entries.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        ErrorReporter2.report("MutableVector is empty.");
                        return null;
                    }
                    // Only the last entry is tested; an earlier entry is reached only after every
                    // entry behind it has been removed.
                    PointerEntry last = (PointerEntry) entries.content[size - 1];
                    Bounds relativePosition = (Bounds) last.provider.get();
                    // Null bounds from the provider count as covering, so such an entry is
                    // dispatched and removed.
                    boolean isCovering = relativePosition != null ? d12.isCovering(measurable, relativePosition, 0L, 0L, 3) : true;
                    if (isCovering) {
                        // The state is read again before removal, and the element removed is the
                        // last one, the same entry just tested.
                        ObjectArrayList3 entries2 = (ObjectArrayList3) listenerQueue.state;
                        PointerEntry pointerModifier = (PointerEntry) entries2.removeAt(entries2.size - 1);
                        pointerModifier.handler.dispatch(unit);
                    } else {
                        break;
                    }
                }
                if (measurable.pendingReset) {
                    Bounds relativePosition3 = (Bounds) measurable.pendingBounds.get();
                    // Here null pending bounds count as not covering, the opposite of the loop
                    // above, so a pending reset stays set until real bounds cover.
                    boolean isFresh = relativePosition3 != null ? d12.isCovering(measurable, relativePosition3, 0L, 0L, 3) : false;
                    if (isFresh) {
                        measurable.pendingReset = false;
                    }
                }
                // The computed value goes into result while the case itself returns Unit.
                result.value = measurable.computeX(viewportConstraints, 0L);
                return unit;
            case 17:
                ScrollStateHolder totalSize = (ScrollStateHolder) firstArg;
                ik4 viewport = (ik4) secondArg;
                xh4 callback = (xh4) thirdArg;
                // Both the scroll value and the lookahead target are read once, when invoke runs.
                vj4 currentScroll = (vj4) totalSize.getValue();
                x74 targetIndex = (x74) ((ValueSource) viewport.lookahead.state).getValue();
                ScrollRange range = new ScrollRange(targetIndex, currentScroll);
                // Returns a new provider of the viewport, current scroll, callback and range
                // instead of Unit.
                LazyItemProvider result2 = new LazyItemProvider(viewport, currentScroll, callback, range);
                return result2;
            case 18:
                SuspendFunction2 state = (SuspendFunction2) firstArg;
                dp6 readers = (dp6) secondArg;
                nw3 reader = (nw3) thirdArg;
                LayoutNode3 node = (LayoutNode3) readers.element;
                ObserverMap observers = node.observerMap;
                // The node's observer map is created on first use and kept on the node.
                if (observers == null) {
                    long[] metadata = EmptyLongs.EMPTY;
                    observers = new ObserverMap();
                    node.observerMap = observers;
                }
                Object valueParams = observers.get(reader);
                // One Observer4 is kept per reader, so repeat calls with the same reader reuse the
                // same observer.
                if (valueParams == null) {
                    valueParams = new Observer4(node);
                    observers.put(reader, valueParams);
                }
                Observer4 wrappersRead = (Observer4) valueParams;
                // The observer is disabled before the state function receives it together with the
                // reader.
                wrappersRead.enabled = false;
                state.invoke(wrappersRead, reader);
                return kotlin.Unit.INSTANCE;
            case 19:
                ModalSheetState targetValue = (ModalSheetState) firstArg;
                ScopeHolder fraction = (ScopeHolder) secondArg;
                ModalSheetState snapshotAsState = (ModalSheetState) thirdArg;
                // The DispatchCoroutine is launched only when the anchor positions contain the key
                // oj7.Expanded; Boolean.TRUE is returned either way.
                boolean containsKey = (Boolean) targetValue.anchoredDraggableState.positions.containsKey(oj7.Expanded);
                if (containsKey) {
                    CoroutineStarters.createDeferredWithDefaults(fraction, null, null, new DispatchCoroutine(snapshotAsState, null, (byte) 6), 3);
                }
                return Boolean.TRUE;
            case 20:
                Callback3 context2 = (Callback3) firstArg;
                CalendarSource view = (CalendarSource) secondArg;
                ChangeFlag isAttached = (ChangeFlag) thirdArg;
                Bounds key2 = Bounds.EMPTY;
                Node localNode = CalendarSource.DEFAULT_NODE;
                // The callback configures CalendarSource.DEFAULT_NODE, and the case then compares
                // that node's shape, flags and freshly created shape bounds with what the view
                // stored last time.
                context2.invoke(localNode);
                boolean sizesEqual = Objects2.equal(view.lastShape, localNode.shape);
                boolean flagsEqual = view.lastFlags == localNode.flags;
                ShapeFactory rect = localNode.shape.create(localNode.widthHint, localNode.heightHint, localNode.sizeHint);
                localNode.shapeResult = rect;
                boolean primitiveEqual = Objects2.equal(view.lastBounds, rect != null ? rect.bounds() : null);
                // changed reflects only the bounds comparison; a change in shape or flags alone
                // leaves it false.
                isAttached.changed = !primitiveEqual;
                if (!sizesEqual || !flagsEqual || !primitiveEqual) {
                    view.lastShape = localNode.shape;
                    view.lastFlags = localNode.flags;
                    ShapeFactory primitive2 = localNode.shapeResult;
                    Bounds rect2 = primitive2 != null ? primitive2.bounds() : null;
                    // With no shape result or no bounds, lastBounds falls back to Bounds.EMPTY,
                    // and so does lastLocal below.
                    view.lastBounds = rect2 == null ? key2 : rect2;
                    ShapeFactory primitive3 = localNode.shapeResult;
                    if (primitive3 != null) {
                        Bounds rect3 = primitive3.bounds();
                        if (rect3 != null) {
                            FloatRect rounded = ActivityUtils.roundToRect(rect3);
                            key2 = new Bounds(rounded.left, rounded.top, rounded.right, rounded.bottom);
                        }
                    }
                    view.lastLocal = key2;
                    // Invalidates only when the view was attached before this call, and only when
                    // the flags changed, or when the flags are set and the shape changed.
                    if (view.attached && (!flagsEqual || view.lastFlags && !sizesEqual)) {
                        view.scope.invalidate();
                    }
                }
                // Set after the check, so the first invoke stores values but never invalidates.
                view.attached = true;
                return kotlin.Unit.INSTANCE;
            case 21:
                ChatRepository repository = (ChatRepository) firstArg;
                List sessions = (List) secondArg;
                JsonObject healthMap = (JsonObject) thirdArg;
                yv7 modelState = repository.modelFlow;
                // A missing key, or a value that is not JsonArray, hands null to the parser.
                JsonElement pendingEl = healthMap != null ? (JsonElement) healthMap.get("pending") : null;
                JsonArray pendingArr = pendingEl instanceof JsonArray ? (JsonArray) pendingEl : null;
                List pending = ChatRepository.parsePending(pendingArr);
                JsonElement pairedEl = healthMap != null ? (JsonElement) healthMap.get("paired") : null;
                JsonArray pairedArr = pairedEl instanceof JsonArray ? (JsonArray) pairedEl : null;
                List paired = ChatRepository.parsePaired(pairedArr);
                // A null health map gives healthOk false and passes null arrays to both parsers.
                boolean healthOk = healthMap != null;
                Model model = new Model(sessions, pending, paired, healthOk);
                // getClass throws NullPointerException if the model flow is null, before update
                // runs.
                modelState.getClass();
                modelState.update(null, model);
                return kotlin.Unit.INSTANCE;
            case 22:
                ChatRepository repository2 = (ChatRepository) firstArg;
                DraftToken text = (DraftToken) secondArg;
                dp6 state2 = (dp6) thirdArg;
                PendingSnapshot queued = repository2.pendingSnapshot;
                // state2 changes only when the text equals the repository's queued pending value;
                // otherwise it keeps what it held.
                boolean isSame = Objects2.equal(queued != null ? queued.value : null, text);
                if (isSame) {
                    state2.element = repository2.store.parse(text);
                }
                return kotlin.Unit.INSTANCE;
            case 23:
                ChatRepository repository3 = (ChatRepository) firstArg;
                GatewayInfo conn = (GatewayInfo) secondArg;
                Retry retry = (Retry) thirdArg;
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                yv7 gatewayState = repository3.gatewayFlow;
                Object existing = gatewayState.getValue();
                // When the flow still holds this connection, the flow is cleared, the stored entry
                // "gateway.tls." plus the endpoint's stable id is removed, and the endpoint is
                // cleared and connected again with retry. Any other connection only triggers a
                // reconnect with retry and false.
                if (Objects2.equal(existing, conn)) {
                    gatewayState.set(null);
                    SharedPreferences.Editor editor = repository3.store.prefs.edit();
                    editor.getClass();
                    editor.remove("gateway.tls.".concat(conn.endpoint.stableId));
                    // apply updates the in-memory preferences at once but writes to disk
                    // asynchronously, so connect can start before the removal is saved.
                    editor.apply();
                    repository3.clearEndpoint(conn.endpoint);
                    repository3.connect(conn.endpoint, conn.config, retry);
                } else {
                    repository3.reconnect(retry, false);
                }
                return unit2;
            case 24:
                ChatRepository repository4 = (ChatRepository) firstArg;
                GatewayCronJobDetail parsed = (GatewayCronJobDetail) secondArg;
                GatewayError error = (GatewayError) thirdArg;
                yv7 details = repository4.automationState;
                Object sessionData;
                // A parsed detail is published as success. Otherwise error must be non-null, and
                // its message is paired with the fixed invalid-automation text.
                if (parsed != null) {
                    sessionData = new AutomationSuccess(parsed);
                } else {
                    String message = error.message;
                    yv7 messageState = ErrorResults.state;
                    sessionData = new AutomationError(message, new ErrorResult2("Gateway returned an invalid automation.", ArrayUtils2.listOf(new Object[0])));
                }
                details.getClass();
                details.update(null, sessionData);
                return kotlin.Unit.INSTANCE;
            case 25:
                ChatRepository repository5 = (ChatRepository) firstArg;
                JsonObject payload = (JsonObject) secondArg;
                GatewayError error2 = (GatewayError) thirdArg;
                yv7 details2 = repository5.automationState;
                // Uses the same result shaping as kind 24, except that the detail is first parsed
                // here from the JSON payload.
                GatewayCronJobDetail parsed2 = Automations.parse(payload);
                Object sessionData2;
                if (parsed2 != null) {
                    sessionData2 = new AutomationSuccess(parsed2);
                } else {
                    String message2 = error2.message;
                    yv7 messageState2 = ErrorResults.state;
                    sessionData2 = new AutomationError(message2, new ErrorResult2("Gateway returned an invalid automation.", ArrayUtils2.listOf(new Object[0])));
                }
                details2.getClass();
                details2.update(null, sessionData2);
                return kotlin.Unit.INSTANCE;
            case 26:
                ChatRepository cache = (ChatRepository) firstArg;
                ActionCallback sessionDataKey = (ActionCallback) secondArg;
                ActionCallback sink = (ActionCallback) thirdArg;
                // The check and the sink run while holding the repository lock. notifyChanged sits
                // in finally, so it still fires, inside the lock, when the check returns false or
                // either call throws.
                synchronized (cache.lock) {
                    try {
                        if (((Boolean) sessionDataKey.invoke()).booleanValue()) {
                            sink.invoke();
                        }
                    } finally {
                        cache.notifyChanged();
                    }
                }
                return kotlin.Unit.INSTANCE;
            case 27:
                MutableState2 expandedState = (MutableState2) firstArg;
                Context view2 = (Context) secondArg;
                PermissionLauncher launcher = (PermissionLauncher) thirdArg;
                boolean expanded = ((Boolean) expandedState.getValue()).booleanValue();
                Boolean toggled = null;
                // The expanded state is toggled when pba.d returns 0 for either location
                // permission; otherwise both permissions are requested through the launcher and
                // the state is left unchanged.
                if (pba.d(view2, "android.permission.ACCESS_FINE_LOCATION") == 0
                        || pba.d(view2, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    toggled = !expanded;
                }
                if (toggled != null) {
                    expandedState.setValue(toggled);
                } else {
                    ErrorMessages.requestPermissions(launcher, view2, "android.permission.ACCESS_FINE_LOCATION",
                            "android.permission.ACCESS_COARSE_LOCATION");
                }
                return kotlin.Unit.INSTANCE;
            case 28:
                Anchor anchor = (Anchor) firstArg;
                SegmentCursor cursor = (SegmentCursor) secondArg;
                SegmentSource segmentSource = (SegmentSource) thirdArg;
                if (anchor != null) {
                    // A non-null anchor moves the cursor by the difference between the anchor's
                    // offset and the current position, which places it at the anchor.
                    cursor.moveBy(cursor.offsetOf(anchor) - cursor.position);
                }
                List headSegments = Segments.collect(cursor, null, cursor.position, null);
                Segment lastSegment = (Segment) ListOps.lastOrNull(headSegments);
                Integer groupId;
                // An empty head list gives a null group, and that null is passed to segmentsAfter
                // unchanged.
                if (lastSegment != null) {
                    groupId = lastSegment.group;
                } else {
                    groupId = null;
                }
                List nextSegments = segmentSource.segmentsAfter(groupId);
                // Continues the last group into the first following segment.
                if (groupId != null && !nextSegments.isEmpty()) {
                    Segment firstSegment = (Segment) ListOps.first(nextSegments);
                    List remaining = ListOps.drop(nextSegments, 1);
                    int start = firstSegment.start;
                    // The first following segment is replaced by one that keeps its start, has
                    // null in the middle and carries the previous group. For example, group 4 with
                    // following segments starting at 10 and 20 gives (10, null, 4) followed by the
                    // untouched segment at 20.
                    nextSegments = ListOps.plus(ListBuilders.of(new Segment(start, null, groupId)), remaining);
                }
                ArrayList combined = ListOps.plus(headSegments, nextSegments);
                boolean hasMore = segmentSource.hasMore();
                return new SegmentPage(combined, hasMore);
            default:
                PayloadStore payloadStore = (PayloadStore) firstArg;
                byte[] bytes = (byte[]) secondArg;
                PayloadCallback payloadCallback = (PayloadCallback) thirdArg;
                // The offset is a long read now, so later changes to the store's offset do not
                // change the value handed to this PayloadWrite.
                long payloadOffset = payloadStore.offset;
                return new PayloadWrite(payloadStore, payloadOffset, bytes, payloadCallback);
        }
    }
}
