/*
 * Holds a tag and up to four captured objects; invoke casts the captures to the types that the
 * tag's case expects and runs that body on its single argument. The cases cover animation
 * clamping, scroll and transition frame steps, chat and session filters, provider toggles,
 * selection handle drags, request completion and list item setup. Most return Unit, while some
 * return a Boolean predicate result or a built object. The generic constructor stores its third
 * argument in captured4 and its fourth in captured3, and each case reads them back in that crossed
 * order. The two fixed-tag constructors use tags 23 and 11, and every tag without its own case
 * runs the list-items body.
 */
package unnamed;
import kotlin.Unit;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

// One class for many small callbacks; the tag picks which body runs.
public final class DispatchLambda implements Callback3 {
    /**
     * Picks the switch case in invoke: values 0 to 22 have their own case, and any other value
     * runs the default list body.
     */
    public final byte tag;
    /**
     * The captures have no fixed type and each case casts them, so a capture of the wrong type for
     * its tag throws ClassCastException when invoked.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured4;
    public final Object captured3;

    /**
     * Builds the default-case callback with tag 23: trigger becomes the item list, completion the
     * row state, and statePersister and onError the content handlers.
     */
    public DispatchLambda(ItemList trigger, RowState completion, Function2 statePersister, Callback3 onError) {
        this.tag = 23;
        this.captured1 = trigger;
        this.captured2 = completion;
        this.captured3 = statePersister;
        this.captured4 = onError;
    }

    @Override
    public final Object invoke(Object p1) {
        switch (this.tag) {
            case 0: {
                BoundedAnimation animation = (BoundedAnimation) this.captured1;
                AnimationStateHolder endState = (AnimationStateHolder) this.captured2;
                Callback3 onUpdate = (Callback3) this.captured4;
                BooleanRef clamped = (BooleanRef) this.captured3;
                AnimationRun run = (AnimationRun) p1;
                // updateState runs before the clamp, so the bounded check works on this frame's
                // value.
                AnimationUtils.updateState(run, animation.state);
                ObservableValue current = run.value;
                Object bounded = animation.clamp(current.getValue());
                // When clamping moved the value, both the animation state and endState take the
                // bounded value. onUpdate still runs, and only then is the run cancelled and
                // clamped set, so the caller can see that the animation stopped at a bound.
                if (!Objects2.equals(bounded, current.getValue())) {
                    animation.state.value.setValue(bounded);
                    endState.value.setValue(bounded);
                    if (onUpdate != null) {
                        onUpdate.invoke(animation);
                    }
                    run.cancel();
                    clamped.element = true;
                } else if (onUpdate != null) {
                    onUpdate.invoke(animation);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Long cutoff = (Long) this.captured1;
                Set pinned = (LinkedHashSet) this.captured2;
                Set active = (Set) this.captured4;
                String currentKey = (String) this.captured3;
                Map.Entry entry = (Map.Entry) p1;
                entry.getClass();
                String key = (String) entry.getKey();
                SessionSummary summary = (SessionSummary) entry.getValue();
                int i = 0;
                // i becomes 1 only when both the cutoff and updatedAt exist and updatedAt is at or
                // after the cutoff. For example, cutoff 100 with updatedAt 150 sets it, while 99
                // or null leaves it at 0.
                if (cutoff != null) {
                    Number number = summary.updatedAt;
                    if (number != null && cutoff <= number.longValue()) {
                        i = 1;
                    }
                }
                // True only for keys that are not pinned, not active and not the current key, and
                // whose summary is older than the cutoff or has no date.
                return !pinned.contains(key) && !active.contains(key) && !Objects2.equals(key, currentKey) && i == 0;
            }
            case 2: {
                PendingChatOpen pending = (PendingChatOpen) this.captured1;
                ChatController controller = (ChatController) this.captured2;
                UriLauncher launcher = (UriLauncher) this.captured4;
                MutableValue pendingUri = (MutableValue) this.captured3;
                boolean granted = (Boolean) p1;
                Unit unit = Unit.INSTANCE;
                ChatRef chat;
                String sessionKey;
                ChatTarget override;
                // A pending open is taken only when no request is set and both chat and sessionKey
                // exist; clearing all three fields makes sure it is consumed once.
                if (Objects2.equals(pending.request, null) && (chat = pending.chat) != null
                        && (sessionKey = pending.sessionKey) != null) {
                    override = new ChatTarget(chat, sessionKey);
                    pending.chat = null;
                    pending.request = null;
                    pending.sessionKey = null;
                } else {
                    override = null;
                }

                if (override != null) {
                    String connectedChat = override.sessionKey;
                    // The pending URI is read and cleared up front, so it stays cleared on the
                    // plain openSession path.
                    Uri state = (Uri) pendingUri.getValue();
                    pendingUri.setValue(null);
                    // With permission granted and a URI waiting, the pending chat is set up again
                    // through reopen and the URI is put back and launched; otherwise the session
                    // opens at once.
                    if (granted && state != null) {
                        PendingChatOpen.reopen(pending, override.chat, connectedChat);
                        pendingUri.setValue(state);
                        launcher.launch(state);
                    } else {
                        controller.openSession(connectedChat);
                    }
                }
                return unit;
            }
            case 3: {
                SliderModel slider = (SliderModel) this.captured1;
                HapticPlayer haptics = (HapticPlayer) this.captured2;
                MutableValue dragging = (MutableValue) this.captured4;
                MutableIntValue step = (MutableIntValue) this.captured3;
                Float f = (Float) p1;
                slider.setPosition(f.floatValue());
                dragging.setValue(Boolean.TRUE);
                // Haptics fire only when the rounded step changes. Dragging from 2.4 to 2.6 moves
                // the step from 2 to 3 and plays once, while dragging from 2.1 to 2.4 plays
                // nothing.
                int c = MathUtils.roundToInt(f.floatValue());
                if (c != step.getIntValue()) {
                    step.setIntValue(c);
                    haptics.perform(9);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                MainViewModel viewModel = (MainViewModel) this.captured1;
                ChatRef chat = (ChatRef) this.captured2;
                ValueSource revisionState = (MutableValue) this.captured4;
                ValueSource sentAtState = (MutableValue) this.captured3;
                MessageDraft draft = (MessageDraft) p1;
                draft.getClass();
                // Revision and send time are read once here, so both locked checks below compare
                // against the same pair.
                long longValue = ((Number) revisionState.getValue()).longValue();
                long longValue2 = ((Number) sentAtState.getValue()).longValue();
                NodeRuntime node = (NodeRuntime) viewModel.nodeRuntime.getValue();
                if (node != null) {
                    final ChatRuntime runtime = node.chatRuntime;
                    runtime.getClass();
                    final ChatRun run;
                    // The run lookup and its revision check happen under runtime.lock, so a run
                    // replaced at the same moment is not picked up.
                    synchronized (runtime.lock) {
                        ChatRun current = runtime.findRun(chat.sessionKey);
                        run = current != null && current.revision == longValue && runtime.isRunCurrent(current, chat, longValue2, draft) ? current : null;
                    }
                    if (run != null) {
                        // The connection is fetched outside the lock, so the run is checked again
                        // under the lock before a retry is built from it.
                        final NodeConnection connectedNode = (NodeConnection) runtime.connections.get(run.nodeId);
                        synchronized (runtime.lock) {
                            if (runtime.isRunCurrent(run, chat, longValue2, draft)) {
                                // The reason stays null when a connection exists and the feature
                                // map holds TRUE for chat.message.get. A missing or false entry
                                // gives GatewayUpdate, and a missing connection gives
                                // Disconnected.
                                UnavailableReason reason = null;
                                if (connectedNode == null) {
                                    reason = UnavailableReason.Disconnected;
                                } else if (!Objects2.equals(runtime.features.get("chat.message.get"), Boolean.TRUE)) {
                                    reason = UnavailableReason.GatewayUpdate;
                                }
                                return new ChatRetry(runtime, run, chat, longValue2, draft, connectedNode, reason);
                            }
                        }
                    }
                }
                // Null means no retry: there is no node runtime, no matching current run, or the
                // run went stale between the two locked checks.
                return null;
            }
            case 5: {
                List<? extends MessageRecord> messages = (List<? extends MessageRecord>) this.captured1;
                ChatController controller = (ChatController) this.captured2;
                ChatRef chat = (ChatRef) this.captured4;
                SelectedMessage selected = (SelectedMessage) this.captured3;
                String chatId = (String) p1;
                chatId.getClass();
                ArrayList highResults = new ArrayList<>(ListFactory.collectionSizeOrDefault(messages, 10));
                for (MessageRecord msg : messages) {
                    // Every record whose id equals the selected target's id is replaced by a copy
                    // with chatId as its fourth field; all other fields and records keep their
                    // order in the new list.
                    if (Objects2.equals(msg.id, selected.target.id)) {
                        msg = new MessageRecord(msg.id, msg.role, msg.text, chatId, msg.timestamp, msg.runId);
                    }
                    highResults.add(msg);
                }
                controller.updateMessages(chat, highResults);
                return Unit.INSTANCE;
            }
            case 6: {
                ProviderGate gate = (ProviderGate) this.captured1;
                ProviderEntry entry = (ProviderEntry) this.captured2;
                MainViewModel viewModel = (MainViewModel) this.captured4;
                ChatController controller = (ChatController) this.captured3;
                boolean enabled = (Boolean) p1;
                // Nothing happens unless the gate allows the entry and the rules permit toggling
                // its id.
                if (gate.isAllowed(entry) && ChatRules.canToggle(viewModel, controller, entry.id)) {
                    String key = entry.key;
                    boolean connected = ChatRules.isConnected(viewModel);
                    key.getClass();
                    ChatRuntime runtime = viewModel.requireRuntime().chatRuntime;
                    runtime.getClass();
                    // When not connected, the task is launched with a null toggle; otherwise
                    // enabled picks On or Off.
                    Toggle toggle = !connected ? null : enabled ? Toggle.On : Toggle.Off;
                    Coroutines.launch(runtime.scope, null, LaunchStart.UNDISPATCHED, new RuntimeTask(runtime, key, toggle, null, (byte) 4), 1);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                MainViewModel viewModel = (MainViewModel) this.captured1;
                ProviderGate gate = (ProviderGate) this.captured2;
                ProviderEntry entry = (ProviderEntry) this.captured4;
                Callback0 onOpen = (Callback0) this.captured3;
                String path = (String) p1;
                path.getClass();
                Iterator it = ((Iterable) viewModel.providerList.items.getValue()).iterator();
                ProviderItem match = null;
                // Takes the first provider item whose route equals path. With no match the action
                // below is null and nothing opens.
                while (it.hasNext()) {
                    Object next = it.next();
                    if (ProviderItems.route((ProviderItem) next).equals(path)) {
                        match = (ProviderItem) next;
                        break;
                    }
                }
                if (gate.isAllowed(entry)) {
                    ProviderState state = ChatRules.findState(viewModel, entry);
                    // An entry whose state has internetOnly set to TRUE is never opened here; a
                    // null state or a null flag counts as not internet-only.
                    boolean isInternetOnly = state != null && Objects2.equals(state.internetOnly, Boolean.TRUE);
                    if (!isInternetOnly && (match != null ? ProviderItems.action(match) : null) == ProviderAction.OpenProviders) {
                        // The gate opens before onOpen is called.
                        gate.open(entry);
                        onOpen.invoke();
                    }
                }
                return Unit.INSTANCE;
            }
            case 8: {
                CoroutineScope innerScope = (CoroutineScope) this.captured1;
                ProviderConnector local = (ProviderConnector) this.captured2;
                ProviderGate gate = (ProviderGate) this.captured4;
                MainViewModel viewModel = (MainViewModel) this.captured3;
                String flag = (String) p1;
                flag.getClass();
                // Only launches the provider task in innerScope with the given string; the work
                // itself happens in that task.
                Coroutines.launch(innerScope, null, null, new ProviderTask(local, gate, viewModel, flag, null, (byte) 9), 3);
                return Unit.INSTANCE;
            }
            case 9: {
                SelectionController controller = (SelectionController) this.captured1;
                Handle handle = (Handle) this.captured2;
                Function2 onDrag = (Function2) this.captured4;
                ValueSource coordinatesState = (MutableValue) this.captured3;
                OffsetBox result = (OffsetBox) p1;
                controller.getClass();

                SelectionRange model = controller.selection.current();
                // With an active selection, the anchor records the offset of the dragged handle
                // itself (start for Start, end otherwise), and the toolbar hides during the drag.
                if (model != null) {
                    controller.draggingAnchor = handle == Handle.Start ? model.start : model.end;
                    controller.showToolbar.setValue(Boolean.FALSE);
                }
                HandleConfig defaults = SelectionDefaults.config;

                CoordinateSpace live = (CoordinateSpace) coordinatesState.getValue();
                OffsetBox boundedResult = null;
                // The drag position is mapped to root coordinates only when layout coordinates are
                // known; otherwise onDrag receives a null offset.
                if (live != null) {
                    long millis = live.toRoot(result.packed);
                    boundedResult = new OffsetBox(millis);
                }
                onDrag.invoke(handle, boundedResult);
                return Unit.INSTANCE;
            }
            case 10: {
                PlayerHost parent = (PlayerHost) this.captured1;
                Registry registry = (Registry) this.captured2;
                Owner owner = (Owner) this.captured4;
                Listener listener = (Listener) this.captured3;
                EffectScope disposable = (EffectScope) p1;
                // Registration happens only for an active host, but a disposable is returned
                // either way.
                if (parent.isActive()) {
                    HostConfig pref = parent.config;
                    HostCallback url = parent.onStart;
                    HostCallback repo = parent.onStop;
                    // The ObjectRef goes into the binding before the registration exists and is
                    // filled afterwards, so the binding can reach the registration it belongs to.
                    ObjectRef ignore = new ObjectRef();
                    HostBinding repository = new HostBinding(pref, url, ignore);
                    Dispatcher request = registry.dispatcher;
                    request.register(owner, listener, repository, repo);
                    Registration task = new Registration(registry, request);
                    // The same Registration is stored in three places: the registry, the binding's
                    // ref and the host.
                    registry.current.set(task);
                    ignore.element = task;
                    parent.registration = task;
                }
                return new SimpleDisposable((byte) 1);
            }
            case 11: {
                List options = (List) this.captured1;
                Callback3 onChange = (Callback3) this.captured4;
                SettingsState settings = (SettingsState) this.captured2;
                DeviceConfig config = (DeviceConfig) this.captured3;
                String identifier = (String) p1;
                identifier.getClass();
                DeviceOption device = null;
                // Finds the first option whose id matches; an unknown id leaves the settings
                // unchanged and calls nothing.
                for (Object option : options) {
                    if (Objects2.equals(((DeviceOption) option).id, identifier)) {
                        device = (DeviceOption) option;
                        break;
                    }
                }
                if (device != null) {
                    // Builds new settings holding a config copy with the device's value and hands
                    // them to onChange, leaving settings and config untouched.
                    onChange.invoke(SettingsState.copy(settings, DeviceConfig.copy(config, null, null, false, false, null, null,
                            device.value, null, 191), false, false, false, 30));
                }
                return Unit.INSTANCE;
            }
            case 12: {
                ValueSource overrideTime = (MutableValue) this.captured1;
                TransitionClock clock = (TransitionClock) this.captured2;
                FloatRef scale = (FloatRef) this.captured4;
                CoroutineScope scope = (CoroutineScope) this.captured3;
                long frameTime = (Long) p1;
                ValueSource value = (ValueSource) overrideTime.getValue();
                // An override time source, when present, replaces the frame time for progress,
                // though a restart still anchors startTime to the frame time.
                long now = value != null ? ((Number) value.getValue()).longValue() : frameTime;
                long startTime = clock.startTime;
                EntryVector entries = clock.entries;
                // Long.MIN_VALUE marks a clock that has not started. That case, or a change in the
                // duration scale, restarts the clock and flags every entry to restart from the new
                // start.
                if (startTime == Long.MIN_VALUE || scale.element != AnimationUtils.durationScale(scope.getCoroutineContext())) {
                    clock.startTime = frameTime;
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (int j = 0; j < size; j++) {
                        ((TransitionEntry) items[j]).restart = true;
                    }
                    scale.element = AnimationUtils.durationScale(scope.getCoroutineContext());
                }
                float currentScale = scale.element;
                // With scale zero, every entry jumps to its target and is flagged to restart; no
                // division happens and running is left as it was.
                if (currentScale == 0.0F) {
                    Object[] items = entries.items;
                    int size = entries.size;
                    for (int j = 0; j < size; j++) {
                        TransitionEntry entry = (TransitionEntry) items[j];
                        Object target = entry.spec.targetValue;
                        entry.value.setValue(target);
                        entry.restart = true;
                    }
                } else {
                    // Play time is elapsed real time divided by the scale: now 1000, start 400 and
                    // scale 2 give 300.
                    long playTime = (long) ((now - clock.startTime) / currentScale);
                    Object[] items = entries.items;
                    int size = entries.size;
                    boolean allFinished = true;
                    for (int j = 0; j < size; j++) {
                        TransitionEntry entry = (TransitionEntry) items[j];
                        boolean finished = entry.finished;
                        // Finished entries are skipped. An unfinished entry takes the current play
                        // time as its own start when restarting, then samples its spec at its own
                        // elapsed time.
                        if (!finished) {
                            entry.state.running.setValue(Boolean.FALSE);
                            if (entry.restart) {
                                entry.restart = false;
                                entry.startTime = playTime;
                            }
                            long elapsed = playTime - entry.startTime;
                            Object current = entry.spec.valueAt(elapsed);
                            entry.value.setValue(current);
                            finished = entry.spec.isFinishedAt(elapsed);
                            entry.finished = finished;
                        }
                        if (!finished) {
                            allFinished = false;
                        }
                    }
                    // The clock counts as running while at least one entry is unfinished.
                    clock.running.setValue(!allFinished);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                EffectHolder holder = (EffectHolder) this.captured1;
                HandlerConfig config = (HandlerConfig) this.captured2;
                HandlerScheduler scheduler = (HandlerScheduler) this.captured4;
                HandlerOptions options = (HandlerOptions) this.captured3;
                EffectScope scope = (EffectScope) p1;
                // The new handler is stored in the holder, and the returned disposable is built on
                // that same holder.
                final EffectHandler cacheLimiter = new EffectHandler(config, scheduler, options);
                holder.handler = cacheLimiter;
                return new CacheDisposable(holder, (byte) 15);
            }
            case 14: {
                String savedSessionId = (String) this.captured1;
                String savedChatId = (String) this.captured2;
                String requestedChatId = (String) this.captured4;
                String serverContextChatId = (String) this.captured3;
                ChatRef chat = (ChatRef) p1;
                chat.getClass();

                boolean matches = false;
                // Chats of another owner never match.
                if (Objects2.equals(chat.ownerId, savedSessionId)) {
                    // A blank server context falls back to "main", and both the chat key and the
                    // requested key map "main" to that value before they are compared. For
                    // example, context " s1 ", chat key "main" and requested "s1" all resolve to
                    // "s1".
                    String presetServer = StringsKt.trim(serverContextChatId).toString();
                    if (presetServer.length() == 0) {
                        presetServer = "main";
                    }

                    String trimmedChatId = StringsKt.trim(chat.sessionKey).toString();
                    String resolvedChatId = Objects2.equals(trimmedChatId, "main") ? presetServer : trimmedChatId;

                    String trimmedRequested = StringsKt.trim(requestedChatId).toString();
                    if (Objects2.equals(resolvedChatId, !Objects2.equals(trimmedRequested, "main") ? trimmedRequested : presetServer)
                            && (Objects2.equals(chat.threadId, savedChatId) || !chat.threaded)) {
                        matches = true;
                    }
                }
                return matches;
            }
            case 15: {
                FloatRef consumed = (FloatRef) this.captured1;
                ScrollScope scope = (ScrollScope) this.captured2;
                ScrollSource source = (ScrollSource) this.captured4;
                ScrollStopCheck shouldStop = (ScrollStopCheck) this.captured3;
                AnimationRun controlState = (AnimationRun) p1;
                // The delta is the animated value minus what has been scrolled so far: a value of
                // 50 with 30 consumed scrolls 20.
                float velocity = ((Number) controlState.value.getValue()).floatValue() - consumed.element;
                if (!Scroll.isNegligible(velocity)) {
                    float remaining = velocity - scope.scrollBy(source, velocity);
                    // A leftover that is not negligible means scrollBy could not take the whole
                    // delta, so the animation stops without counting that delta.
                    if (!Scroll.isNegligible(remaining)) {
                        controlState.cancel();
                        return Unit.INSTANCE;
                    }
                    consumed.element += velocity;
                }
                // The stop check runs after every step, even when the delta was negligible.
                if ((Boolean) shouldStop.invoke(consumed.element)) {
                    controlState.cancel();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ObjectRef handled = (ObjectRef) this.captured1;
                Set pending = (Set) this.captured2;
                NodeRuntime node = (NodeRuntime) this.captured4;
                Map stored = (Map) this.captured3;
                String key = (String) p1;
                key.getClass();

                boolean restored = false;
                // handled.element is read on each call, so later calls see a replaced set. Keys
                // that are already handled or pending never count as restored.
                if (!((Set) handled.element).contains(key) && !pending.contains(key)) {
                    long expected = node.prefs.readLong(key);
                    Long encoded = (Long) stored.get(key);
                    // A key counts as restored only when a stored value exists and equals the long
                    // read from prefs.
                    restored = encoded != null && expected == encoded.longValue();
                }
                return restored;
            }
            case 17: {
                Cancellable updateState = (WorkerJob) this.captured1;
                SubscriptionHub hub = (SubscriptionHub) this.captured2;
                SubscriptionKey key = (SubscriptionKey) this.captured4;
                Waiter waiter = (Waiter) this.captured3;
                Throwable error = (Throwable) p1;
                // The error argument is not inspected. The job is cancelled and the waiter is
                // removed under the hub lock, then every item of the key's snapshot is passed to
                // onItem outside the lock.
                updateState.cancel(null);
                synchronized (hub.lock) {
                    hub.waiters.remove(waiter);
                }
                Iterable activeStrings = hub.snapshot(key).items;
                Callback3 onItem = hub.onItem;
                for (Object item : activeStrings) {
                    onItem.invoke(item);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                String currentName = (String) this.captured1;
                CoroutineScope scope = (CoroutineScope) this.captured2;
                MutableValue editing = (MutableValue) this.captured4;
                MainViewModel viewModel = (MainViewModel) this.captured3;
                String newKey = (String) p1;
                newKey.getClass();
                // The editor closes before validation, so an empty or unchanged name still ends
                // editing.
                editing.setValue(null);
                String target = StringsKt.trim(newKey).toString();
                // Example: current "Foo" and input "  Foo " trim to equal strings, so no rename is
                // launched.
                if (target.length() > 0 && !target.equals(currentName)) {
                    Coroutines.launch(scope, null, null, new RenameTask(viewModel, currentName, target, null, (byte) 29), 3);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                MainViewModel viewModel = (MainViewModel) this.captured1;
                DragState drag = (DragState) this.captured2;
                Set pinned = (Set) this.captured4;
                ValueSource chats = (MutableValue) this.captured3;
                int selected = (Integer) p1;
                // Moves the chat from the drag's start index to the selected index, passing the
                // pinned keys to the ordering, and applies the resulting list.
                viewModel.applyChatList(ChatOrdering.move((List) chats.getValue(), drag.fromIndex, selected, pinned));
                return Unit.INSTANCE;
            }
            case 20: {
                CoroutineScope scope = (CoroutineScope) this.captured1;
                MutableValue editing = (MutableValue) this.captured2;
                MainViewModel viewModel = (MainViewModel) this.captured4;
                ProviderState state = (ProviderState) this.captured3;
                String moved = (String) p1;
                moved.getClass();
                editing.setValue(null);
                String trimmed = StringsKt.trim(moved).toString();
                // Unlike case 18, the trimmed text is launched with no check for empty or
                // unchanged input.
                Coroutines.launch(scope, null, null, new SessionTask(viewModel, state, trimmed, null, (byte) 2), 3);
                return Unit.INSTANCE;
            }
            case 21: {
                LayoutChild first = (LayoutChild) this.captured1;
                Position offset = (Position) this.captured2;
                LayoutChild second = (LayoutChild) this.captured4;
                ChildLayout target = (ChildLayout) this.captured3;
                PlacementContext bits = (PlacementContext) p1;
                bits.getClass();
                // Places the first child at the captured offset and the second at the target
                // layout's position, both at z 0.
                bits.place(first, offset.x, offset.y, 0.0f);
                Position position = target.position;
                bits.place(second, position.x, position.y, 0.0f);
                return Unit.INSTANCE;
            }
            case 22: {
                RequestExecutor executor = (RequestExecutor) this.captured1;
                ResponseBody body = (ResponseBody) this.captured2;
                PendingRequest pending = (PendingRequest) this.captured4;
                RequestSpec spec = (RequestSpec) this.captured3;
                Throwable x = (Throwable) p1;
                // A RequestException with code 3 leaves pending uncompleted here and launches a
                // reconnect task on the client scope instead.
                if (x instanceof RequestException && ((RequestException) x).code == 3) {
                    Coroutines.launch(executor.client.scope, null, null, new ReconnectTask(executor, spec, pending, null, (byte) 7), 3);
                } else {
                    CompletionSignal signal = pending.result;
                    if (x != null) {
                        // A cancellation is passed on through cancel, so the signal ends cancelled
                        // rather than failed. Other errors fail it, and a null error completes it
                        // with the body's contents.
                        if (x instanceof CancellationException) {
                            signal.cancel((CancellationException) x);
                        } else {
                            signal.completeExceptionally(x);
                        }
                    } else {
                        signal.complete(body.read());
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                List items = (List) this.captured1;
                RowState rowState = (RowState) this.captured2;
                Function2 statePersister = (Function2) this.captured3;
                Callback3 onError = (Callback3) this.captured4;
                ListContentScope pagerState = (ListContentScope) p1;
                pagerState.getClass();
                // Declares one lazy item per list entry, with key and content-type factories over
                // the same list and content bound to the row state and handlers.
                KeySelector keys = new KeySelector((byte) 27);
                int size = items.size();
                ItemKeyFactory keyFactory = new ItemKeyFactory(keys, items, (byte) 15);
                ItemTypeFactory typeFactory = new ItemTypeFactory(items, (byte) 6);
                ItemContent content = new ItemContent(items, rowState, statePersister, onError);
                pagerState.items(size, keyFactory, typeFactory, new ContentLambda(802480018, true, content));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Generic constructor with an explicit tag. The third argument lands in captured4 and the
     * fourth in captured3, which matches the reads in invoke.
     */
    public DispatchLambda(Object first, Object second, Object third, Object fourth, byte tag) {
        this.tag = tag;
        this.captured1 = first;
        this.captured2 = second;
        this.captured4 = third;
        this.captured3 = fourth;
    }

    /**
     * Fixed tag 11 constructor. It fills the captures in its own order (onChange into captured4,
     * settings into captured2), so case 11 finds each where it casts it.
     */
    public DispatchLambda(List options, Callback3 onChange, SettingsState settings, DeviceConfig config) {
        this.tag = 11;
        this.captured1 = options;
        this.captured4 = onChange;
        this.captured2 = settings;
        this.captured3 = config;
    }
}
