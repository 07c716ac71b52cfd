/*
 * Bundles many unrelated actions behind one ActionCallback: each instance stores a byte label and
 * four untyped slots, and run() switches on the label, casts the slots to that action's types and
 * performs it. Callers must fill the slots in the order the chosen case reads them, and that order
 * differs between the constructors. Actions include starting an update download, building camera
 * objects with timing traces, confirming pending settings, restoring composer state around a
 * recomposition, and many dialog, sheet and coroutine steps. Several cases lock shared objects
 * while changing shared state. Most cases return Unit, while the camera cases return the object
 * they build.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlin.Unit;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

// The label selects which of the bundled actions run() performs.
public final class MultiStepTask implements ActionCallback {
    public final byte label;
    /**
     * Each case reads these four slots as different types, so a task whose slot objects don't
     * match its label fails with ClassCastException only when run() is called, not when it is
     * built.
     */
    public final Object owner;
    public final Object callback;
    public final Object state;
    public final Object extra;

    /**
     * Always builds a label 14 task: density goes into callback and the two following Named values
     * into state and extra, while the last argument is not stored at all.
     */
    public MultiStepTask(StateHolder owner, DensityUnits callback, Named state, Named extra, Named ignored) {
        this.label = 14;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
        this.extra = extra;
    }

    /**
     * Takes callback fourth, after state and extra, unlike the constructor below that takes it
     * second; mixing up the two orders puts objects in the wrong slots for the label's case.
     */
    public MultiStepTask(Object owner, Object state, Object extra, ActionCallback callback, byte label) {
        this.label = label;
        this.owner = owner;
        this.state = state;
        this.extra = extra;
        this.callback = callback;
    }

    public MultiStepTask(Object owner, Object callback, Object state, Object extra, byte label) {
        this.label = label;
        this.owner = owner;
        this.callback = callback;
        this.state = state;
        this.extra = extra;
    }

    @Override
    public final Object run() {
        switch (this.label) {
            case 0:
                ((TaskRunner) this.owner).execute((ActionCallback) this.callback, (TaskArgs) this.state, (LayoutDirection) this.extra);
                return Unit.INSTANCE;
            case 1: {
                Context context = (Context) this.owner;
                ConnectHandler handler = (ConnectHandler) this.state;
                UpdateInfo update = (UpdateInfo) this.extra;
                ActionCallback onDone = (ActionCallback) this.callback;
                String downloadUrl = update.downloadUrl;
                // With no download URL, both the download manager and the fallback toast are
                // skipped and the release page opens directly.
                if (downloadUrl != null) {
                    String version = update.version;
                    DownloadManager downloadManager = context.getSystemService(DownloadManager.class);
                    boolean enqueued;
                    // enqueued stays false when no system DownloadManager is available, which
                    // sends control to the release page fallback below.
                    if (downloadManager == null) {
                        enqueued = false;
                    } else {
                        // Title from the URL path: "dl/app v2.apk?x=1#f" loses the fragment and
                        // then the query, leaving "dl/app v2.apk", whose part after the last '/'
                        // is "app v2.apk"; a missing '#' or '?' keeps the whole string, and a
                        // missing '/' gives an empty name.
                        String withoutFragment = StringsKt.substringBefore(downloadUrl, '#', downloadUrl);
                        String fileName = StringsKt.substringAfterLast(StringsKt.substringBefore(withoutFragment, '?', withoutFragment), '/', "");
                        // Only a name ending in .apk becomes the title; an empty name or any other
                        // name falls back to the fixed default title.
                        if (!StringExt.endsWith(fileName, ".apk", true)) {
                            fileName = null;
                        }
                        String title = null;
                        if (fileName != null) {
                            ArrayList<Character> chars = new ArrayList<>(fileName.length());
                            for (int i = 0; i < fileName.length(); i++) {
                                char ch = fileName.charAt(i);
                                // Anything other than letters, digits and ".-_" becomes '-'
                                if (!Character.isLetterOrDigit(ch) && !StringsKt.contains(".-_", ch)) {
                                    ch = '-';
                                }
                                chars.add(Character.valueOf(ch));
                            }
                            String sanitized = CollectionsKt.joinToString(chars, "", null, null, null, 62);
                            if (!StringsKt.isBlank(sanitized)) {
                                title = sanitized;
                            }
                        }
                        if (title == null) {
                            title = "openclaw-update.apk";
                        }

                        Uri uri = Uri.parse(downloadUrl);
                        DownloadManager.Request request = new DownloadManager.Request(uri);
                        request.setMimeType("application/vnd.android.package-archive");
                        // Network flags 1 and 2 allow both mobile and Wi-Fi downloads, and
                        // visibility 1 keeps the system notification shown during and after the
                        // download.
                        request.setAllowedNetworkTypes(3);
                        request.setNotificationVisibility(1);
                        request.setTitle(title);
                        request.setDescription("OpenClawX ".concat(version));
                        // The sanitized title also names the saved file in the public Downloads
                        // directory, so "app v2.apk" is saved as "app-v2.apk" and no '/' from the
                        // URL can reach the path.
                        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, title);
                        Object result;
                        // A throwing enqueue is caught and wrapped as a Failure, so an invalid URI
                        // or a refused request takes the same release page fallback as a missing
                        // download manager.
                        try {
                            result = downloadManager.enqueue(request);
                        } catch (Throwable e) {
                            result = new Failure(e);
                        }
                        enqueued = !(result instanceof Failure);
                    }

                    // onDone runs once on each path that returns normally: here after the download
                    // starts, otherwise after the release page attempt below.
                    if (enqueued) {
                        Toast.makeText(context, "已开始下载，完成后点通知安装", 1).show();
                        onDone.run();
                        return Unit.INSTANCE;
                    }
                }

                if (downloadUrl != null) {
                    // This short toast appears only when a download URL existed but could not be
                    // enqueued.
                    Toast.makeText(context, "系统下载器不可用，改从发布页取包", 0).show();
                }

                // Any error from opening the release page is swallowed so that onDone still runs.
                try {
                    handler.openUrl(update.releasePageUrl);
                } catch (Throwable ignored) {
                }

                onDone.run();
                return Unit.INSTANCE;
            }
            case 2: {
                Context context = (Context) this.owner;
                Config2 config = (Config2) this.callback;
                NodeHolder holder = (NodeHolder) this.state;
                Codec codec = (Codec) this.extra;
                // The Trace section and timer start before the pipe is read from the holder's lazy
                // value, so the logged time includes that lookup as well as building the adapter.
                Trace.beginSection("CameraFactoryAdapter#appComponent");
                long start = SystemClock.elapsedRealtimeNanos();
                CameraPipe cameraPipe = (CameraPipe) ((Lazy) holder.lazyPipe).getValue();
                CameraThreads threads = (CameraThreads) holder.threads;
                Dispatcher dispatcher = (Dispatcher) holder.dispatcher;
                CameraFactoryBuilder builder = new CameraFactoryBuilder();
                builder.context = context;
                builder.config = config;
                builder.cameraPipe = cameraPipe;
                builder.codec = codec;
                builder.threads = threads;
                builder.dispatcher = dispatcher;
                CameraFactoryAdapter adapter = new CameraFactoryAdapter(builder);
                if (VectorLog.isLoggable(3, "CXCP")) {
                    // Elapsed nanoseconds divided by 1E06 give milliseconds with three decimals,
                    // so 1,234,567 ns logs "1.235 ms"; the null Locale means no localization, and
                    // the message is built only when the isLoggable check passes.
                    Log.d("CXCP", "Created CameraFactoryAdapter in ".concat(String.format((Locale) null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - start) / 1E06)}, 1))));
                }

                Trace.endSection();
                return adapter;
            }
            case 3: {
                CameraSessionFactory factory = (CameraSessionFactory) this.owner;
                Context context = (Context) this.callback;
                Config2 config = (Config2) this.state;
                Duration2 duration = (Duration2) this.extra;
                CameraPipe cameraPipe;
                try {
                    // The try/finally ends the Trace section even when pipe creation throws, so
                    // the exception propagates without leaving the section open.
                    Trace.beginSection("Create CameraPipe");
                    long start = SystemClock.elapsedRealtimeNanos();
                    // The pipe gets the unwrapped context, a PipeLimits built around the config's
                    // executor, and the factory codec's decoder factory and file holder paired
                    // with the given duration.
                    Context appContext = ContextUtils.unwrap(context);
                    Executor executor = config.executor;
                    ExecutorAdapter executorAdapter = new ExecutorAdapter(executor);
                    PipeLimits limits = new PipeLimits(executorAdapter, 119);
                    Codec codec = factory.codecFactory;
                    DecoderFactory decoderFactory = (DecoderFactory) codec.decoderFactory;
                    FileHolder fileHolder = (FileHolder) codec.fileHolder;
                    PipeConfig pipeConfig = new PipeConfig(decoderFactory, fileHolder, duration);
                    cameraPipe = CameraPipeFactory.create(new PipeBuilder(appContext, limits, pipeConfig));
                    if (VectorLog.isLoggable(3, "CXCP")) {
                        Log.d("CXCP", "Created CameraPipe in ".concat(String.format((Locale) null, "%.3f ms", Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos() - start) / 1E06)}, 1))));
                    }
                } finally {
                    Trace.endSection();
                }

                return cameraPipe;
            }
            case 4: {
                ChatViewModel viewModel = (ChatViewModel) this.owner;
                CoroutineContext coroutineContext = (CoroutineContext) this.callback;
                ChatMessageFetcher fetcher = (ChatMessageFetcher) this.state;
                StateValue value = (StateValue) this.extra;
                synchronized (viewModel.lock) {
                    // The activity check and startFetch both run under the view model's lock, so a
                    // coroutine cancelled in the meantime never starts a fetch, and the value is
                    // published only when startFetch returns true.
                    if (CoroutineGuard.isActive(coroutineContext) && viewModel.startFetch(fetcher.identity, fetcher.clientConfig, fetcher.timeoutMillis, fetcher.message)) {
                        fetcher.stateFlow.compareAndSet(null, value);
                    }
                }

                return Unit.INSTANCE;
            }
            case 5: {
                ContentHolder holder = (ContentHolder) this.owner;
                LayoutNode node = (LayoutNode) this.callback;
                List items = (List) this.state;
                Callback4 onSelected = (Callback4) this.extra;
                holder.launch(new SuspendSelectorLambda(node, items, onSelected, null));
                return Unit.INSTANCE;
            }
            case 6: {
                Callback3 onText = (Callback3) this.owner;
                String target = (String) this.callback;
                List parts = (List) this.state;
                String fallback = (String) this.extra;
                ChatTextStyle defaults = ChatTextDefaults.DEFAULT;
                // Example: if the two transforms turn the parts into "Hi", "  " and "there", the
                // blank one is dropped and the joined text is "Hi" and "there" separated by an
                // empty line.
                IterableWrapper source = new IterableWrapper(parts, (byte) 1);
                ValueTransform firstTransform = new ValueTransform((byte) 27);
                FilteredSequence mapped = SequenceUtils.chain(new FilteredSequence(source, true, firstTransform), new ValueTransform((byte) 28));
                IsNotBlankFunction notBlank = IsNotBlankFunction.INSTANCE;
                String joined = SequenceUtils.joinSequence(new FilteredSequence(mapped, true, notBlank), "\n\n", null, 62);
                // When nothing non-blank survives, joined is blank and the fallback is used
                // instead; either result is trimmed before it is sent to onText together with
                // target.
                String text = StringsKt.trim(!StringsKt.isBlank(joined) ? joined : fallback).toString();
                onText.invoke(new TextPayload(text, target));
                return Unit.INSTANCE;
            }
            case 7: {
                ResourceManager manager = (ResourceManager) this.owner;
                SessionRef entry = (SessionRef) this.callback;
                MutableState2 firstFlag = (MutableState2) this.state;
                MutableState2 secondFlag = (MutableState2) this.extra;
                // Both flags are set to false outside the lock; only the read and replacement of
                // stateMap are guarded by manager.lock.
                Boolean hidden = Boolean.FALSE;
                firstFlag.setValue(hidden);
                secondFlag.setValue(hidden);
                synchronized (manager.lock) {
                    StateFlow stateMap = manager.stateMap;
                    // The new map comes from the current value plus entry, and holding the lock
                    // keeps another update from reading the same old map in between and losing one
                    // entry.
                    stateMap.compareAndSet(null, Strings.withEntry(entry, (Map) stateMap.getValue()));
                }

                return Unit.INSTANCE;
            }
            case 8: {
                FilterPredicate predicate = (FilterPredicate) this.owner;
                SessionRef entry = (SessionRef) this.callback;
                MutableState2 flag = (MutableState2) this.state;
                AnimatedState text = (MutableState2) this.extra;
                // The flag is cleared first, then the predicate gets the entry and the current
                // text, which must be a String.
                ChatComposables.setBooleanState(flag, false);
                predicate.matches(entry, (String) text.getValue());
                return Unit.INSTANCE;
            }
            // Label 9 (the automation editor's Save) now stands in EditorSaveAction.
            case 10: {
                Composer composer = (Composer) this.owner;
                SnapshotRecord record = (SnapshotRecord) this.callback;
                CompositionScope scope = (CompositionScope) this.state;
                RecomposeInfo info = (RecomposeInfo) this.extra;
                RecordStore store = composer.recordStore;
                // Every field the recomposition touches is saved first and restored in finally
                // blocks, innermost first, so the store's record, the composer's scope, indices
                // and holder, and the applying flag all return to their previous values even if
                // recomposeRange throws.
                SnapshotRecord previousRecord = store.current;
                try {
                    store.current = record;
                    CompositionScope previousScope = composer.currentScope;
                    int[] previousIndices = composer.indices;
                    SlotHolder previousHolder = composer.holder;
                    // indices and holder are cleared rather than replaced, so the nested
                    // recomposition does not see the outer slot data.
                    composer.indices = null;
                    composer.holder = null;
                    try {
                        composer.currentScope = scope;
                        boolean previousApplying = store.applying;
                        try {
                            // applying is forced off only for this call and then restored to its
                            // saved value, not set to a fixed one.
                            store.applying = false;
                            composer.recomposeRange(info.anchor, info.startIndex, info.endIndex, true);
                        } finally {
                            store.applying = previousApplying;
                        }
                    } finally {
                        composer.currentScope = previousScope;
                        composer.indices = previousIndices;
                        composer.holder = previousHolder;
                    }
                } finally {
                    store.current = previousRecord;
                }

                return Unit.INSTANCE;
            }
            case 11: {
                Float width = (Float) this.owner;
                Job3 job = (Job3) this.callback;
                Float height = (Float) this.state;
                AnimationSpec spec = (AnimationSpec) this.extra;
                // Boxed Float equals means a null last size counts as a change, NaN equals NaN,
                // and 0.0 differs from -0.0; if both sizes match, nothing is touched and the
                // existing animation stays.
                if (!width.equals(job.lastWidth) || !height.equals(job.lastHeight)) {
                    job.lastWidth = width;
                    job.lastHeight = height;
                    ValueConverter flowContext = DispatcherHolder.defaultContext;
                    // The new animation replaces any previous one on the job, and the flags then
                    // mark the job visible, running and not idle.
                    job.animation = new FloatAnimationLambda(spec, flowContext, width, height, null);
                    job.state.visible.setValue(Boolean.TRUE);
                    job.idle = false;
                    job.running = true;
                }

                return Unit.INSTANCE;
            }
            case 12: {
                ModalSheetState sheetState = (ModalSheetState) this.owner;
                Named expandedOffset = (Named) this.callback;
                Named hiddenOffset = (Named) this.state;
                Named offsetTarget = (Named) this.extra;
                sheetState.expandedOffset = expandedOffset;
                sheetState.hiddenOffset = hiddenOffset;
                sheetState.offsetTarget = offsetTarget;
                return Unit.INSTANCE;
            }
            case 13: {
                ModalSheetState sheetState = (ModalSheetState) this.owner;
                ScopeHolder scope = (ScopeHolder) this.state;
                ChatSession session = (ChatSession) this.extra;
                ActionCallback onHidden = (ActionCallback) this.callback;
                // The first branch runs only while the sheet is Expanded and its current anchors
                // include PartiallyExpanded; it starts the session spring animation and the sheet
                // coroutine in mode 0 and never calls onHidden.
                if ((SheetValue) sheetState.anchoredDraggableState.valueState.getValue() == SheetValue.Expanded && sheetState.anchoredDraggableState.currentAnchors().anchors.containsKey(SheetValue.PartiallyExpanded)) {
                    CoroutineStarters.createDeferredWithDefaults(scope, null, null, new SpringAnimationLambda(session, null, (byte) 4), 3);
                    CoroutineStarters.createDeferredWithDefaults(scope, null, null, new DispatchCoroutine(sheetState, null, (byte) 0), 3);
                } else {
                    // Otherwise the sheet coroutine runs in mode 1 and onHidden is attached
                    // through a completion handler, so it is called only after that coroutine
                    // finishes.
                    CoroutineStarters.createDeferredWithDefaults(scope, null, null, new DispatchCoroutine(sheetState, null, (byte) 1), 3).invokeOnCompletion(new CompletionHandler(onHidden, (byte) 4));
                }

                return Unit.INSTANCE;
            }
            case 14: {
                StateHolder holder = (StateHolder) this.owner;
                DensityUnits density = (DensityUnits) this.callback;
                Named primary = (Named) this.state;
                Named secondary = (Named) this.extra;
                // Label 14, set only by the first constructor: stores the density in the holder's
                // state and the two Named values directly.
                holder.densityState.setValue(density);
                holder.primary = primary;
                holder.secondary = secondary;
                return Unit.INSTANCE;
            }
            case 15: {
                CameraSettings settings = (CameraSettings) this.owner;
                SettingKey settingKey = (SettingKey) this.callback;
                String key = (String) this.state;
                String value = (String) this.extra;
                SettingsSlot slot = settings.activeSlot;
                // Pending settings are confirmed only while the active slot's key is the same as
                // settingKey; with no active slot the comparison is made against null.
                if (Objects2.same(slot != null ? slot.settingKey : null, settingKey)) {
                    SettingsStore store = settings.store;
                    synchronized (store) {
                        // The whole check, rewrite and persist run under the store's lock, so
                        // pendingEntries and changeCounts change together.
                        List pending = store.pendingEntries;
                        ListIterator iterator = pending.listIterator(pending.size());
                        SettingEntry latest = null;
                        // Scanning from the end makes latest the newest pending entry for this key
                        // and settingKey.
                        while (iterator.hasPrevious()) {
                            SettingEntry candidate = (SettingEntry) iterator.previous();
                            if (Objects2.same(candidate.key, key) && SettingsStore.matches(candidate, settingKey)) {
                                latest = candidate;
                                break;
                            }
                        }

                        // Only the newest entry's value counts: with pending ui.theme values "a"
                        // then "b", an incoming "b" confirms and clears both, while an incoming
                        // "a" is stale and nothing changes.
                        if (latest != null && Objects2.same(latest.value, value)) {
                            // remaining drops every entry for this key and settingKey, older ones
                            // included, and keeps all other entries in their order.
                            ArrayList remaining = new ArrayList<>();
                            for (Object item : (Iterable) store.pendingEntries) {
                                SettingEntry entry = (SettingEntry) item;
                                if (Objects2.same(entry.key, key) && SettingsStore.matches(entry, settingKey)) {
                                    continue;
                                }
                                remaining.add(item);
                            }

                            // For an overridden key the appearance preference and its state are
                            // left alone, yet the remaining list is still persisted and the
                            // entries are still cleared.
                            boolean overridden = store.overrideKeys.contains(key);
                            boolean updated = false;
                            // The switch on the hash only picks a case; each case still checks the
                            // exact key with equals, and any key other than these three leaves
                            // updated false.
                            switch (key.hashCode()) {
                                case -2123746833:
                                    if (key.equals("ui.theme")) {
                                        Iterator families = ThemeFamily.ALL.iterator();
                                        ThemeFamily family = null;
                                        while (families.hasNext()) {
                                            ThemeFamily candidate = (ThemeFamily) families.next();
                                            if (candidate.storageValue.equals(value)) {
                                                family = candidate;
                                                break;
                                            }
                                        }

                                        // A value matching no theme family, null included, leaves
                                        // the preferences and the pending entries unchanged.
                                        if (family != null) {
                                            SharedPreferences.Editor editor = store.prefs.edit();
                                            if (!overridden) {
                                                editor.putString("appearance.themeFamily", family.storageValue);
                                            }

                                            // persist writes the remaining entries into the same
                                            // editor, so the preference and the pending list are
                                            // saved by one apply call.
                                            store.persist(editor, remaining);
                                            editor.apply();
                                            if (!overridden) {
                                                store.themeFamilyState.compareAndSet(null, family);
                                            }
                                            updated = true;
                                        }
                                    }
                                    break;
                                case -1960280732:
                                    if (key.equals("ui.accent")) {
                                        Long accent = null;
                                        // A null accent value means the stored accent is removed;
                                        // a non-null value must parse as a colour.
                                        if (value != null) {
                                            accent = Colors.parseArgb(value);
                                            // An unparsable accent breaks out of the switch with
                                            // updated still false, so nothing is written and the
                                            // entries stay pending.
                                            if (accent == null) {
                                                break;
                                            }
                                        }

                                        SharedPreferences.Editor editor = store.prefs.edit();
                                        if (!overridden) {
                                            if (accent == null) {
                                                editor.remove("appearance.accentArgb");
                                            } else {
                                                editor.putLong("appearance.accentArgb", accent);
                                            }
                                        }

                                        store.persist(editor, remaining);
                                        editor.apply();
                                        if (!overridden) {
                                            store.accentState.setValue(accent);
                                        }
                                        updated = true;
                                    }
                                    break;
                                case 2083934258:
                                    if (key.equals("ui.themeMode")) {
                                        Iterator modes = ThemeMode.ALL.iterator();
                                        ThemeMode mode = null;
                                        while (modes.hasNext()) {
                                            ThemeMode candidate = (ThemeMode) modes.next();
                                            if (candidate.storageValue.equals(value)) {
                                                mode = candidate;
                                                break;
                                            }
                                        }

                                        // As with theme families, an unknown or null mode leaves
                                        // the store untouched.
                                        if (mode != null) {
                                            SharedPreferences.Editor editor = store.prefs.edit();
                                            if (!overridden) {
                                                editor.putString("appearance.themeMode", mode.storageValue);
                                            }

                                            store.persist(editor, remaining);
                                            editor.apply();
                                            if (!overridden) {
                                                store.themeModeState.compareAndSet(null, mode);
                                            }
                                            updated = true;
                                        }
                                    }
                                    break;
                            }

                            // The in-memory list is replaced and the key's change count raised
                            // only after one of the three cases has written its update.
                            if (updated) {
                                store.pendingEntries = remaining;
                                LinkedHashMap counts = store.changeCounts;
                                Long count = (Long) counts.get(key);
                                // A missing count starts at 0, so the first confirmed change
                                // stores 1 and the next stores 2.
                                counts.put(key, (count != null ? count.longValue() : 0L) + 1L);
                            }
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            case 16: {
                CameraSettings settings = (CameraSettings) this.owner;
                GatewayInfo gateway = (GatewayInfo) this.callback;
                ReloadCallback reloadCallback = (ReloadCallback) this.state;
                String selection = (String) this.extra;
                Unit result = Unit.INSTANCE;
                StateFlow activeGateway = settings.activeGatewayState;
                // When the given gateway is not the active one, only a reload runs; otherwise the
                // active gateway is cleared first, the selection is recorded under the endpoint's
                // stable id, and the endpoint is applied before connecting with the owner id.
                if (!Objects2.same(activeGateway.getValue(), gateway)) {
                    settings.reload(reloadCallback, false);
                } else {
                    activeGateway.setValue(null);
                    SettingsStore store = settings.store;
                    GatewayEndpoint endpoint = gateway.endpoint;
                    store.recordGatewaySelection(endpoint.stableId, selection);
                    settings.applyEndpoint(endpoint);
                    settings.connect(endpoint, gateway.ownerId, reloadCallback);
                }

                return result;
            }
            case 17:
                // Label 17 passes the four slots in field order to PermissionsContinueTask and
                // returns whatever its run() returns.
                return new PermissionsContinueTask(this.owner, this.callback, this.state, this.extra).run();
            case 18: {
                MutableState2 firstStatus = (MutableState2) this.owner;
                MutableState2 secondStatus = (MutableState2) this.callback;
                MutableState2 flag = (MutableState2) this.state;
                MutableState2 approvalState = (MutableState2) this.extra;
                // Both statuses go back to None and the flag to false before the approval state
                // switches to SetupCode.
                SetupStatus none = SetupStatus.None;
                firstStatus.setValue(none);
                secondStatus.setValue(none);
                ErrorMessages.setFlag(flag, false);
                approvalState.setValue(NodeApprovalState.SetupCode);
                return Unit.INSTANCE;
            }
            case 19: {
                ScopeHolder scope = (ScopeHolder) this.owner;
                MutableState2 dialog = (MutableState2) this.callback;
                NodeViewModel viewModel = (NodeViewModel) this.state;
                String sessionKey = (String) this.extra;
                // The dialog state is cleared before the loader coroutine is started on the scope.
                dialog.setValue(null);
                CoroutineStarters.createDeferredWithDefaults(scope, null, null, new SessionLoader(viewModel, sessionKey, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            case 20: {
                SheetAnimator animator = (SheetAnimator) this.owner;
                AnimatedState shown = (MutableState2) this.callback;
                ScopeHolder scope = (ScopeHolder) this.state;
                Context context = (Context) this.extra;
                Unit result = Unit.INSTANCE;
                // The popup animation starts only while shown is false; shown is also handed to
                // the content lambda.
                if (!(Boolean) shown.getValue()) {
                    long scale = Interpolation.pack(1.0F, 1.0F);
                    ComposeLambdaHolder content = new ComposeLambdaHolder(scope, context, shown, (byte) 11);
                    SheetAnimator.animateTo(animator, scale, 200.0F, null, new ComposableLambdaImpl(-505195969, true, content), 12);
                }

                return result;
            }
            case 21: {
                ScopeHolder scope = (ScopeHolder) this.owner;
                MutableState2 busy = (MutableState2) this.callback;
                Context context = (Context) this.state;
                LogRange entry = (LogRange) this.extra;
                Unit result = Unit.INSTANCE;
                // busy is set to true before the share coroutine starts and is passed to it, so
                // calls made while it is still true start nothing.
                if (!(Boolean) busy.getValue()) {
                    busy.setValue(Boolean.TRUE);
                    CoroutineStarters.createDeferredWithDefaults(scope, null, null, new LogShareAction(context, entry, busy, null, (byte) 0), 3);
                }

                return result;
            }
            case 22: {
                GatewayConfig config = (GatewayConfig) this.owner;
                MutableState2 firstDialog = (MutableState2) this.callback;
                NodeViewModel viewModel = (NodeViewModel) this.state;
                MutableState2 secondDialog = (MutableState2) this.extra;
                // Both dialogs close before the gateway action is handed to runWithNodeConnection.
                firstDialog.setValue(null);
                secondDialog.setValue(null);
                viewModel.runWithNodeConnection(new GatewayActionCoroutine(config, viewModel, null, (byte) 2));
                return Unit.INSTANCE;
            }
            case 23: {
                PopupLayout popup = (PopupLayout) this.owner;
                SheetAnimator animator = (SheetAnimator) this.callback;
                ComposableFunction content = (ComposableFunction) this.state;
                DensityUnits density = (DensityUnits) this.extra;
                // The popup position is reset to 0 whether or not bounds exist; with null bounds
                // nothing is animated.
                popup.setPosition(0);
                Bounds bounds = (Bounds) animator.boundsState.getValue();
                if (bounds != null) {
                    // Example: with offsets of 30 and -18 px and bounds left 100, top 200, right
                    // 300, bottom 400, the corners become (130, 182) and (330, 382), and each
                    // corner is packed into one long.
                    int offsetX = density.dpToRoundedPx(10.0F);
                    int offsetY = density.dpToRoundedPx(-6.0F);
                    float left = bounds.left;
                    float dx = offsetX;
                    float top = bounds.top;
                    float dy = offsetY;
                    // Each corner packs its x bits in the high half and its y bits in the low half of a long
                    long leftBits = Float.floatToRawIntBits(left + dx);
                    // The y bits are masked to 32 bits because a negative float's int bits would
                    // sign-extend and overwrite the x half; the x bits need no mask, since
                    // shifting by 32 discards the extension.
                    long topLeft = Float.floatToRawIntBits(top + dy) & 0xffffffffL | leftBits << 32;
                    float right = bounds.right + dx;
                    float bottom = bounds.bottom + dy;
                    long rightBits = Float.floatToRawIntBits(right);
                    SheetAnimator.animateTo(animator, 0L, 200.0F, RectPacking.pack(topLeft, Float.floatToRawIntBits(bottom) & 0xffffffffL | rightBits << 32), content, 5);
                }

                return Unit.INSTANCE;
            }
            case 24: {
                ScopeHolder scope = (ScopeHolder) this.owner;
                MutableState2 dialog = (MutableState2) this.callback;
                NodeViewModel viewModel = (NodeViewModel) this.state;
                SessionEntry entry = (SessionEntry) this.extra;
                // As with label 19, the dialog closes first and then the setup coroutine starts
                // for the entry.
                dialog.setValue(null);
                CoroutineStarters.createDeferredWithDefaults(scope, null, null, new SessionSetupLambda(viewModel, entry, null, (byte) 1), 3);
                return Unit.INSTANCE;
            }
            // Every label without its own case lands here and returns the result of the decision
            // action's invoke().
            default:
                // A Skill Workshop review decision's Confirm: moved to ProposalDecisionAction.
                return new ProposalDecisionAction((ApprovalRequest) this.owner, (NodeViewModel) this.callback, (String) this.state, (MutableState2) this.extra).invoke();
        }
    }
}
