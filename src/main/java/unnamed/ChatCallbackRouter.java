/*
 * Turns one bound-reference object into a single-argument callback whose behaviour is picked by a
 * byte selector fixed at construction and applied to the receiver held by the
 * BoundFunctionReference base. invoke casts the receiver and the argument to the types its branch
 * expects, then either changes state (persisting a setting and pushing it to an observable,
 * launching a coroutine, releasing a player, notifying listeners) or returns a looked-up value;
 * most branches return Unit. A selector must be paired with a receiver of the matching type, or
 * the cast in invoke throws ClassCastException. The constructors differ only in how the
 * descriptive name and signature strings are filled in.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.ContentResolver;
import android.content.SharedPreferences;
import android.media.AudioDeviceInfo;
import android.media.AudioRecord;
import android.net.Uri;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ChatCallbackRouter extends BoundFunctionReference implements Callback3 {
    /**
     * Read only by invoke; values 0 to 28 reach their own case, and any other value runs the
     * default branch that records a recent model name.
     */
    public final byte selector;

    // The selector decides which member of the receiver this reference describes
    public ChatCallbackRouter(Object obj, byte b) {
        // The owner class and name strings only describe the reference, and invoke never reads
        // them. Selector 29 names a SettingsStore member, 14 and 15 name NodeViewModel members, and
        // every other selector is described as retryChatOutboxCommand. Keep these strings in step
        // with the switch by hand.
        super(1, obj, (b == 29) ? SettingsStore.class : NodeViewModel.class,
                (b == 14) ? "deleteChatOutboxCommand"
                        : (b == 15) ? "skipChatQuestion"
                        : (b == 29) ? "recordModelRecent"
                        : "retryChatOutboxCommand",
                (b == 14) ? "deleteChatOutboxCommand(Ljava/lang/String;)V"
                        : (b == 15) ? "skipChatQuestion(Lai/openclaw/app/chat/ChatQuestionPrompt;)V"
                        : (b == 29) ? "recordModelRecent(Ljava/lang/String;)V"
                        : "retryChatOutboxCommand(Ljava/lang/String;)V",
                0);
        this.selector = b;
    }

    // Runs the member chosen by the selector with the given argument
    @Override
    public final Object invoke(Object obj) {
        // Each case reads this.receiver, set once by the base constructor, and casts obj as its
        // branch needs; the getClass calls only act as null checks, throwing NullPointerException
        // on a null argument or receiver.
        switch (this.selector) {
            // A true argument begins requests. A false one first relaunches dispatch for every
            // pending request and the pending query when a session is active; in every false case
            // it then clears both and ends requests.
            case 0:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Host host = (Host) this.receiver;
                PendingRequestTable pendingRequests = host.pendingRequests;
                if (booleanValue) {
                    host.beginRequests();
                } else {
                    if (host.activeSession != null) {
                        // Walk the occupied slots of the pending request table
                        Object[] slots = pendingRequests.values;
                        // Each long packs eight one-byte slot markers, so word i covers slots i*8
                        // to i*8+7 of the values array.
                        long[] metadata = pendingRequests.keys;
                        // length is the index of the last word scanned; an array of fewer than two
                        // words makes it negative and skips the scan.
                        int length = metadata.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long j = metadata[i];
                                // A word is skipped only when this test marks all eight of its
                                // bytes as free; otherwise each byte is checked in turn.
                                if ((((~j) << 7) & j & -9187201950435737472L) != -9187201950435737472L) {
                                    // The count is 8 for every word except the last one scanned,
                                    // which gets 7: with length 1, word 0 checks slots 0 to 7 and
                                    // word 1 checks slots 8 to 14.
                                    int count = 8 - ((~(i - length)) >>> 31);
                                    for (int i2 = 0; i2 < count; i2++) {
                                        // A marker byte below 128 means the slot holds a request,
                                        // which is launched with variant 0 on the host's request
                                        // scope.
                                        if ((j & 255) < 128) {
                                            LongHolder longHolder = (LongHolder) slots[(i << 3) + i2];
                                            CoroutineStarters.launch(host.requestScope(), null, null, new HostDispatchContinuation(host, longHolder, null, (byte) 0), 3);
                                        }
                                        // Shifting brings the next slot's marker into the low
                                        // byte.
                                        j >>= 8;
                                    }
                                    // Only the last scanned word has a count other than 8, so this
                                    // ends the scan right after it.
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (i == length) {
                                    break;
                                }
                                i++;
                            }
                        }
                        LongHolder query = host.pendingQuery;
                        if (query != null) {
                            // The pending query is dispatched with variant 1, after all entries of
                            // the table.
                            CoroutineStarters.launch(host.requestScope(), null, null, new HostDispatchContinuation(host, query, null, (byte) 1), 3);
                        }
                    }
                    // Clearing also runs when no session is active, so requests queued then are
                    // dropped without being dispatched.
                    pendingRequests.clear();
                    host.pendingQuery = null;
                    host.endRequests();
                }
                return Unit.INSTANCE;
            case 1:
                return ((AudioRecord) this.receiver).setPreferredDevice((AudioDeviceInfo) obj);
            case 2:
                // Selectors 2 and 3 do the same thing: await the client with the given
                // continuation and return whatever that call returns.
                return ((DatabaseClient) this.receiver).awaitClient((Continuation) obj);
            case 3:
                return ((DatabaseClient) this.receiver).awaitClient((Continuation) obj);
            case 4:
                boolean autoCheck = ((Boolean) obj).booleanValue();
                SettingsStore settingsStore = ((NodeViewModel) this.receiver).settings;
                // The preference is written with apply, which updates memory at once and writes to
                // disk in the background, then the observable gets the same value so observers see
                // it without rereading preferences.
                SharedPreferences.Editor edit = settingsStore.prefs.edit();
                edit.getClass();
                edit.putBoolean("appUpdate.autoCheck", autoCheck);
                edit.apply();
                ObservableValue stateFlow = settingsStore.autoCheckFlow;
                stateFlow.getClass();
                stateFlow.set(null, Boolean.valueOf(autoCheck));
                return Unit.INSTANCE;
            case 5:
                return new HapticsToggle((NodeViewModel) this.receiver).invoke(obj);
            case 6:
                SessionRef cacheEntry = (SessionRef) obj;
                cacheEntry.getClass();
                // Answers whether the set already holds this session reference; a null argument
                // throws before the lookup.
                return Boolean.valueOf(((LinkedHashSet) this.receiver).contains(cacheEntry));
            case 7:
                return new DictationPermissionRequest((NodeViewModel) this.receiver).invoke(obj);
            case 8:
                Size2 size2 = (Size2) obj;
                size2.getClass();
                ItemId itemId = (ItemId) this.receiver;
                itemId.getClass();
                // Selectors 8 and 16 do the same thing: the new size replaces the item's old one.
                itemId.size = size2;
                return Unit.INSTANCE;
            case 9:
                PlayerHandle playerHandle = (PlayerHandle) obj;
                playerHandle.getClass();
                ((PlayerFactory) this.receiver).getClass();
                PlayerFactory.release(playerHandle);
                return Unit.INSTANCE;
            case 10:
                // Same factory release as selector 9, then the player engine is released and the
                // handle's closer closed, in that order.
                PlayerHandle handle = (PlayerHandle) obj;
                handle.getClass();
                ((PlayerFactory) this.receiver).getClass();
                PlayerFactory.release(handle);
                ((PlayerEngine) handle.player).release();
                handle.closer.close();
                return Unit.INSTANCE;
            case 11:
                WebView webView = (WebView) obj;
                webView.getClass();
                ((WebViewDestroyer) this.receiver).destroy(webView);
                return Unit.INSTANCE;
            case 12:
                ((CounterEvent) obj).getClass();
                CounterHost counterHost = (CounterHost) this.receiver;
                counterHost.getClass();
                Counter counter = counterHost.counter;
                // The event is only null-checked; each call raises the counter by one from the
                // value it reads.
                counter.set(counter.get() + 1);
                return Unit.INSTANCE;
            case 13:
                String str = (String) obj;
                str.getClass();
                ChatViewModel chatViewModel = ((NodeViewModel) this.receiver).currentSession().chatModel;
                chatViewModel.getClass();
                // The text is handed to a coroutine on the current session's chat scope, so invoke
                // returns before that work runs.
                CoroutineStarters.launch(chatViewModel.scope, null, null, new ChatSuspendLambda(chatViewModel, str, null), 3);
                return Unit.INSTANCE;
            case 14:
                String commandId = (String) obj;
                commandId.getClass();
                ChatViewModel outboxModel = ((NodeViewModel) this.receiver).currentSession().chatModel;
                outboxModel.getClass();
                // Launches variant 3 of the outbox coroutine for this command id; the constructor
                // describes selector 14 as deleteChatOutboxCommand.
                CoroutineStarters.launch(outboxModel.scope, null, null, new ChatOutboxLambda(outboxModel, commandId, null, (byte) 3), 3);
                return Unit.INSTANCE;
            case 15:
                ChatQuestionPrompt chatQuestionPrompt = (ChatQuestionPrompt) obj;
                chatQuestionPrompt.getClass();
                ChatViewModel promptModel = ((NodeViewModel) this.receiver).currentSession().chatModel;
                promptModel.getClass();
                // Resolves the prompt with a null answer and the flag set to true; the constructor
                // describes this selector as skipChatQuestion.
                promptModel.resolveQuestion(chatQuestionPrompt, null, true);
                return Unit.INSTANCE;
            case 16:
                Size2 otherSize = (Size2) obj;
                otherSize.getClass();
                ItemId otherItem = (ItemId) this.receiver;
                otherItem.getClass();
                otherItem.size = otherSize;
                return Unit.INSTANCE;
            case 17:
                // Same persist-then-publish steps as selector 4 under its own key; hiding live
                // talk also turns talk mode off, while showing it leaves talk mode as it was.
                boolean liveTalkVisible = ((Boolean) obj).booleanValue();
                NodeViewModel nodeAppModel = (NodeViewModel) this.receiver;
                SettingsStore liveTalkSettings = nodeAppModel.settings;
                SharedPreferences.Editor liveTalkEditor = liveTalkSettings.prefs.edit();
                liveTalkEditor.getClass();
                liveTalkEditor.putBoolean("chat.liveTalkVisible", liveTalkVisible);
                liveTalkEditor.apply();
                ObservableValue liveTalkFlow = liveTalkSettings.liveTalkVisibleFlow;
                liveTalkFlow.getClass();
                liveTalkFlow.set(null, Boolean.valueOf(liveTalkVisible));
                if (!liveTalkVisible) {
                    nodeAppModel.setTalkModeEnabled(false);
                }
                return Unit.INSTANCE;
            case 18:
                boolean voiceInputVisible = ((Boolean) obj).booleanValue();
                SettingsStore voiceInputSettings = ((NodeViewModel) this.receiver).settings;
                SharedPreferences.Editor voiceInputEditor = voiceInputSettings.prefs.edit();
                voiceInputEditor.getClass();
                voiceInputEditor.putBoolean("chat.voiceInputVisible", voiceInputVisible);
                voiceInputEditor.apply();
                ObservableValue voiceInputFlow = voiceInputSettings.voiceInputVisibleFlow;
                voiceInputFlow.getClass();
                voiceInputFlow.set(null, Boolean.valueOf(voiceInputVisible));
                return Unit.INSTANCE;
            case 19:
                LayoutInfo layoutInfo = (LayoutInfo) obj;
                VisibilityTracker visibilityTracker = (VisibilityTracker) this.receiver;
                // A layout that vanished while window state exists marks the tracker hidden before
                // visibility is recomputed.
                if (layoutInfo == null && visibilityTracker.hasWindowState) {
                    visibilityTracker.markHidden();
                }
                visibilityTracker.updateVisibility();
                // The hide action runs when the layout changed, and also when the layout is the
                // same but the visible rectangle differs from the previous one.
                if (!Objects2.areEqual(visibilityTracker.layoutInfo, layoutInfo) || !Objects2.areEqual(visibilityTracker.visibleRect, visibilityTracker.previousVisibleRect)) {
                    visibilityTracker.hideAction.run();
                }
                // Stored last so that the comparison above still saw the old layout.
                visibilityTracker.layoutInfo = layoutInfo;
                return Unit.INSTANCE;
            case 20:
                List list = (List) obj;
                list.getClass();
                StateChannel stateChannel = (StateChannel) this.receiver;
                stateChannel.getClass();
                // Single states are emitted in list order; pairs are launched undispatched, so
                // each starts on the calling thread until it first suspends; other change types
                // are ignored.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    StateChange stateChange = (StateChange) it.next();
                    if (stateChange instanceof SingleState) {
                        stateChannel.emit(((SingleState) stateChange).value);
                    } else if (stateChange instanceof StatePair) {
                        CoroutineStarters.launch(stateChannel.scope, null, CoroutineStart.UNDISPATCHED, new StatePairLambda((StatePair) stateChange, null, (byte) 3), 1);
                    }
                }
                return Unit.INSTANCE;
            case 21:
                SessionUpdate sessionUpdate = (SessionUpdate) obj;
                sessionUpdate.getClass();
                // Nothing happens without an active session; with a session but no key, the update
                // is not stored, yet the counter is still set to -1.
                SessionState sessionState = ((ChatHost) this.receiver).activeSession;
                if (sessionState != null) {
                    SessionKey sessionKey = sessionState.key;
                    if (sessionKey != null) {
                        sessionState.listeners.put(sessionKey, sessionUpdate);
                    }
                    sessionState.counter.set(-1);
                }
                return Unit.INSTANCE;
            case 22:
                ((CancellableContinuationBase) this.receiver).fail((Throwable) obj);
                return Unit.INSTANCE;
            case 23:
                Uri uri = (Uri) obj;
                uri.getClass();
                // Returns the MIME type the resolver reports for the URI, which can be null.
                return ((ContentResolver) this.receiver).getType(uri);
            case 24:
                // Returns FALSE when a start is refused and TRUE once a task has been submitted,
                // for both start and stop.
                boolean enable = ((Boolean) obj).booleanValue();
                ChatRepository chatRepository = (ChatRepository) this.receiver;
                Object lock = chatRepository.lock;
                CameraTask task;
                synchronized (lock) {
                    if (enable) {
                        // A start is refused while another start, a stop or a release is in
                        // progress, or when the repository is not available for CameraMode.Off;
                        // the starting flag then blocks any second start until a stop request
                        // clears it.
                        if (chatRepository.starting || chatRepository.stopping || chatRepository.releasing || !chatRepository.isAvailable(CameraMode.Off)) {
                            return Boolean.FALSE;
                        }
                        chatRepository.starting = true;
                    } else {
                        chatRepository.starting = false;
                    }
                    // The task is created under the lock so it matches the flag just set, but it
                    // is submitted after the lock is released.
                    task = chatRepository.createTask(CaptureSource.Camera, enable);
                }
                chatRepository.submit(task);
                return Boolean.TRUE;
            case 25:
                ChatEvent chatEvent = (ChatEvent) obj;
                chatEvent.getClass();
                ChatRepository repository = (ChatRepository) this.receiver;
                // Only the count is updated under the lock; the listeners are called outside it,
                // each with the same event, in the order the map's values iterate.
                synchronized (repository.counterLock) {
                    repository.eventCount.incrementAndGet();
                }
                Collection values = repository.listeners.values();
                values.getClass();
                Iterator iterator = values.iterator();
                while (iterator.hasNext()) {
                    ((Callback3) iterator.next()).invoke(chatEvent);
                }
                return Unit.INSTANCE;
            case 26:
                ((ChatRepository) this.receiver).syncMainSessionKey((String) obj);
                return Unit.INSTANCE;
            case 27:
                String key = (String) obj;
                key.getClass();
                return ((ChatRepository) this.receiver).lookup(key);
            case 28:
                String capability = (String) obj;
                capability.getClass();
                ChatRepository gateway = (ChatRepository) this.receiver;
                // Returns null while the advertised capabilities are unknown and otherwise whether
                // the capability is listed, so callers get three outcomes.
                synchronized (gateway.capabilityLock) {
                    Set set = gateway.advertisedCapabilities;
                    if (set == null) {
                        return null;
                    }
                    return Boolean.valueOf(set.contains(capability));
                }
            default:
                // Moves the trimmed model name to the front of the recents, drops any earlier copy
                // and keeps at most five; a blank name changes nothing. With recents a, b, c, d,
                // e, the input " c " gives c, a, b, d, e and the input f gives f, a, b, c, d.
                String model = (String) obj;
                model.getClass();
                SettingsStore store = (SettingsStore) this.receiver;
                ObservableValue recentsFlow = store.recentsFlow;
                String trimmed = StringOps.trim(model).toString();
                if (trimmed.length() != 0) {
                    List newest = CollectionBuilders.listOf(trimmed);
                    Iterable iterable = (Iterable) recentsFlow.getValue();
                    ArrayList others = new ArrayList();
                    for (Object item : iterable) {
                        String recent = (String) item;
                        if (!Objects2.areEqual(recent, trimmed)) {
                            others.add(item);
                        }
                    }
                    List recents = CollectionOps.take(CollectionOps.plus(newest, others), 5);
                    // The new list is persisted under the preference key first, then published to
                    // the observable.
                    store.put("chat.modelRecents", recents);
                    recentsFlow.set(null, recents);
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Used for ChatRepository receivers: selector 26 is described as syncMainSessionKey, 28 as
     * gatewayAdvertisesCapability, and any other value as publishChatSessionDeletion, which
     * matches selector 25 in invoke.
     */
    public ChatCallbackRouter(ChatRepository chatRepository, byte b) {
        super(1, chatRepository, ChatRepository.class,
                (b == 26) ? "syncMainSessionKey"
                        : (b == 28) ? "gatewayAdvertisesCapability"
                        : "publishChatSessionDeletion",
                (b == 26) ? "syncMainSessionKey(Ljava/lang/String;)V"
                        : (b == 28) ? "gatewayAdvertisesCapability(Ljava/lang/String;)Ljava/lang/Boolean;"
                        : "publishChatSessionDeletion(Lai/openclaw/app/chat/ChatSessionDeletion;)V",
                0);
        this.selector = b;
    }

    /**
     * Passes arity, owner, name, signature and flags straight to the base class and only stores
     * the selector.
     */
    public ChatCallbackRouter(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.selector = b;
    }
}
