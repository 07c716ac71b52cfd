package unnamed;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonArray;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Stateless entry points for the chat screen. ChatScreen reads every flow on the screen state,
 * derives labels and flags from them, remembers callbacks and effects, and then renders the screen
 * content plus up to four sheets.
 */
public final class ChatScreenKt {
    private ChatScreenKt() {
    }

    /**
     * Renders one chat screen for screenState. The changed argument carries the caller's change
     * bits and is passed unchanged to the restart scope, so a restart runs this method again with
     * the same arguments.
     */
    public static final void ChatScreen(ChatScreenState screenState, boolean isTablet, boolean showScrollToBottom,
                                        ActionBlock onRefresh, ActionBlock onOpenAttachments, Callback3 onDraftChange, ActionBlock onSend,
                                        ActionBlock onAbort, AttachmentChooser onChooseAttachment, List pendingAttachments,
                                        Callback3 appendVoiceDraft, Callback3 onVoiceRecordingStateChange,
                                        Composer composer, int changed) {
        composer.startRestartGroup(851581260);
        // Each parameter owns a three-bit slot in dirty. The higher value in each pair marks the
        // argument as changed and the lower one as unchanged. For example, isTablet flipping from
        // false to true sets 32, while an equal value sets 16. The caller's own bits are ORed in
        // first.
        int dirty = changed | (composer.changedInstance(screenState) ? 4 : 2) | (composer.changed(isTablet) ? 32 : 16)
                | (composer.changed(showScrollToBottom) ? 256 : 128) | (composer.changedInstance(onRefresh) ? 2048 : 1024)
                | (composer.changedInstance(onOpenAttachments) ? 16384 : 8192) | (composer.changedInstance(onDraftChange) ? 131072 : 65536)
                | (composer.changedInstance(onSend) ? 1048576 : 524288) | (composer.changedInstance(onAbort) ? 8388608 : 4194304)
                | (composer.changed(onChooseAttachment) ? 67108864 : 33554432)
                | (composer.changed(pendingAttachments) ? 536870912 : 268435456);
        // The first word already uses slots up to 2^29 for ten parameters, so the two voice
        // callbacks are tracked in a second word with the same 4/2 and 32/16 scheme.
        int dirty1 = (composer.changedInstance(appendVoiceDraft) ? 4 : 2) | (composer.changedInstance(onVoiceRecordingStateChange) ? 32 : 16);
        // Skip the body when no parameter changed since the last composition.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18)) {
            // When the caller sets bit 0 and the defaults are still valid, the defaults group is
            // skipped rather than re-evaluated.
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            BooleanState messagesState = StateUtils.collect(screenState.messages, composer);
            BooleanState headerState = StateUtils.collect(screenState.header, composer);
            BooleanState historyLoadingState = StateUtils.collect(screenState.historyLoading, composer);
            BooleanState respondingState = StateUtils.collect(screenState.responding, composer);
            BooleanState bannerState = StateUtils.collect(screenState.banner, composer);
            BooleanState queuedCountState = StateUtils.collect(screenState.queuedCount, composer);
            ReadableState usageState = StateUtils.collect(screenState.usage, composer);
            BooleanState thinkingState = StateUtils.collect(screenState.thinking, composer);
            BooleanState connectionState = StateUtils.collect(screenState.connection, composer);
            ReadableState scopesState = StateUtils.collect(screenState.scopes, composer);
            ReadableState permissionUpdatesState = StateUtils.collect(screenState.permissionUpdatesSupported, composer);
            // Both permission flags come from the same scopes list, so they always agree with the
            // latest collected scopes.
            boolean canWrite = GatewayConnectionUtilsKt.hasWriteScope((List) scopesState.getValue());
            boolean canAdmin = GatewayConnectionUtilsKt.hasAdminScope((List) scopesState.getValue());
            ReadableState gatewayKeyState = StateUtils.collect(screenState.gatewayKey, composer);
            BooleanState sessionKeyState = StateUtils.collect(screenState.sessionKey, composer);
            BooleanState rangeStartState = StateUtils.collect(screenState.rangeStart, composer);
            ReadableState rangeEndState = StateUtils.collect(screenState.rangeEnd, composer);
            ReadableState agentOverrideState = StateUtils.collect(screenState.agentOverride, composer);
            BooleanState agentScopeState = StateUtils.collect(screenState.agentScope, composer);
            ReadableState defaultAgentState = StateUtils.collect(screenState.defaultAgent, composer);
            ReadableState agentConfigState = StateUtils.collect(screenState.agentConfig, composer);
            BooleanState agentsState = StateUtils.collect(screenState.agents, composer);
            BooleanState modelOverrideState = StateUtils.collect(screenState.modelOverride, composer);
            BooleanState sessionOptionsState = StateUtils.collect(screenState.sessionOptions, composer);
            BooleanState draftTextState = StateUtils.collect(screenState.draftText, composer);
            ReadableState liveThinkingState = StateUtils.collect(screenState.liveThinking, composer);
            BooleanState toolEventsState = StateUtils.collect(screenState.toolEvents, composer);
            // This status line state is plain remembered state. It starts at null, survives
            // recomposition, is set through onStatusLine and is cleared by the dismiss lambda. It
            // is not saveable.
            Object statusLineValue = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (statusLineValue == empty) {
                statusLineValue = StateFlowFactory.mutableStateOf(null);
                composer.updateRememberedValue(statusLineValue);
            }
            BooleanState statusLineState = (BooleanState) statusLineValue;
            BooleanState linkPreviewsState = StateUtils.collect(screenState.linkPreviews, composer);
            BooleanState reactionsState = StateUtils.collect(screenState.reactions, composer);
            BooleanState toolCallsState = StateUtils.collect(screenState.toolCalls, composer);
            BooleanState suggestionsState = StateUtils.collect(screenState.suggestions, composer);
            ReadableState sessionsState = StateUtils.collect(screenState.sessions, composer);
            BooleanState noticeState = StateUtils.collect(screenState.notice, composer);
            BooleanState approvalOptionsState = StateUtils.collect(screenState.approvalOptions, composer);
            BooleanState approvalsMutedState = StateUtils.collect(screenState.approvalsMuted, composer);
            // Read here so that a new or finished exec approval recomposes the screen and SheetSyncEffect opens or closes its sheet,
            // and a decision on its way greys the sheet's answers (canApprove).
            StateUtils.collect(screenState.viewModel.getActiveApproval(), composer).getValue();
            StateUtils.collect(screenState.viewModel.getExecApprovals(), composer).getValue();
            BooleanState loadingOlderState = StateUtils.collect(screenState.loadingOlder, composer);
            BooleanState artifactsState = StateUtils.collect(screenState.artifacts, composer);
            BooleanState sendStatusState = StateUtils.collect(screenState.sendStatus, composer);
            ReadableState pendingMessagesState = StateUtils.collect(screenState.pendingMessages, composer);
            BooleanState usageSnapshotState = StateUtils.collect(screenState.usageSnapshot, composer);
            BooleanState usageLimitsState = StateUtils.collect(screenState.usageLimits, composer);
            BooleanState gatewaySchemeState = StateUtils.collect(screenState.gatewayScheme, composer);
            ReadableState outboxState = StateUtils.collect(screenState.outbox, composer);
            BooleanState autoRetryState = StateUtils.collect(screenState.autoRetry, composer);
            ReadableState activeMessageState = StateUtils.collect(screenState.activeMessage, composer);
            BooleanState gatewayHostState = StateUtils.collect(screenState.gatewayHost, composer);
            BooleanState gatewayPortState = StateUtils.collect(screenState.gatewayPort, composer);
            BooleanState gatewayPathState = StateUtils.collect(screenState.gatewayPath, composer);
            BooleanState modelsState = StateUtils.collect(screenState.models, composer);
            BooleanState recentModelsState = StateUtils.collect(screenState.recentModels, composer);
            ReadableState pinnedModelsState = StateUtils.collect(screenState.pinnedModels, composer);
            BooleanState selectedModelState = StateUtils.collect(screenState.selectedModel, composer);
            BooleanState mutedSessionsState = StateUtils.collect(screenState.mutedSessions, composer);
            BooleanState syncingState = StateUtils.collect(screenState.syncing, composer);
            BooleanState exportingState = StateUtils.collect(screenState.exporting, composer);
            BooleanState importingState = StateUtils.collect(screenState.importing, composer);
            ReadableState compactingState = StateUtils.collect(screenState.compacting, composer);
            ReadableState resettingState = StateUtils.collect(screenState.resetting, composer);
            BooleanState highlightedMessageState = StateUtils.collect(screenState.highlightedMessage, composer);
            BooleanState expandedMessagesState = StateUtils.collect(screenState.expandedMessages, composer);
            BooleanState scrollTargetState = StateUtils.collect(screenState.scrollTarget, composer);
            WeakHashMap insetsViews = InsetsHolder.views;
            // The row height is the larger of the body text size and 24. A body size of 16 gives
            // 24, and a body size of 28 gives 28.
            Dimension fontSize = Dimension.of(Colors.resolve(ChatTheme.current(composer).bodyText, composer).size());
            Dimension minSize = Dimension.of(24.0F);
            float rowHeight = (fontSize.compareTo(minSize) < 0 ? minSize : fontSize).value;
            ChatMessage2 activeMessage = (ChatMessage2) activeMessageState.getValue();
            boolean busy;
            // The screen counts as busy while a message is active, or otherwise while a compact or
            // reset is running.
            if (activeMessage != null && activeMessage.isActive()) {
                busy = true;
            } else {
                busy = (Boolean) compactingState.getValue() || (Boolean) resettingState.getValue();
            }
            ToggleSettings sessionOptions = (ToggleSettings) sessionOptionsState.getValue();
            String selectedModel = (String) selectedModelState.getValue();
            // Options are enabled only when the selected model appears in the model list. A
            // missing or null model passes false here.
            boolean optionEnabled = isOptionEnabled(sessionOptions, ModelPickerState.containsModel(selectedModel, modelsOf(modelsState)));
            String mainKey = screenState.viewModel.getMainSessionKey().getValue();
            JsonConfigBlock sessionConfig = buildSessionConfig(sessionKeyOf(sessionKeyState), agentScopeOf(agentScopeState), (List) sessionsState.getValue(), mainKey);
            // Finds the first session whose key matches the current key under the current agent
            // scope. session stays null when the list is empty or nothing matches, and every later
            // session read must allow for that.
            Iterator sessionIterator = ((List) sessionsState.getValue()).iterator();
            Object sessionFound;
            while (true) {
                if (!sessionIterator.hasNext()) {
                    sessionFound = null;
                    break;
                }
                sessionFound = sessionIterator.next();
                String entryKey = ((SessionEntry) sessionFound).key;
                String currentKey = sessionKeyOf(sessionKeyState);
                if (isSameSession(entryKey, currentKey, agentScopeOf(agentScopeState), mainKey)) {
                    break;
                }
            }
            SessionEntry session = (SessionEntry) sessionFound;
            FlashMode reasoning;
            // Reasoning is resolved in order: the session's override, then the session's own
            // reasoning, then Off. When the override is non-null it is assigned inside the
            // condition and the block is skipped. Without a session the result is always Off.
            if (session == null || (reasoning = session.fastMode) == null) {
                if (session != null) {
                    reasoning = session.effectiveFastMode;
                } else {
                    reasoning = null;
                }
                if (reasoning == null) {
                    reasoning = FlashMode.Off;
                }
            }
            boolean reasoningEnabled = reasoning.isEnabled();
            boolean modelLocked;
            if (session != null) {
                // Comparing with Boolean.TRUE treats a null lock flag as unlocked.
                modelLocked = ComparisonUtil.areEqual(session.modelSelectionLocked, Boolean.TRUE);
            } else {
                modelLocked = false;
            }
            boolean permissionsLocked;
            if (session != null) {
                permissionsLocked = ComparisonUtil.areEqual(session.permissionModePending, Boolean.TRUE);
            } else {
                permissionsLocked = false;
            }
            boolean muted = mutedSessionsOf(mutedSessionsState).contains(sessionKeyOf(sessionKeyState));
            // Custom reasoning is reported when the selected model differs from the session's
            // model, or when the session carries its own reasoning value. An override alone does
            // not count.
            boolean modelOverridden = ModelPickerState.isModelOverridden((String) selectedModelState.getValue(), session != null ? session.model : null, modelsOf(modelsState));
            boolean hasSessionReasoning = (session != null ? session.effectiveFastMode : null) != null;
            boolean customReasoning = modelOverridden || hasSessionReasoning;
            String scheme = gatewaySchemeOf(gatewaySchemeState);
            String gatewayHost = gatewayHostOf(gatewayHostState);
            int port = gatewayPortOf(gatewayPortState);
            // The configured gateway label is built from scheme, host, port and path. It can
            // differ from hostLabel, which prefers the address the server reported.
            String gatewayLabel = GatewayFormat.address(port, scheme, gatewayHost, gatewayPathOf(gatewayPathState));
            ServerInfo server = ((ConnectionStatus) connectionState.getValue()).server;
            String address;
            // A server address that is null or blank falls back to the connection's own address.
            if (server == null || (address = server.address) == null || StringHelpers.isBlank(address)) {
                address = null;
            }
            if (address == null) {
                address = ((ConnectionStatus) connectionState.getValue()).address;
            }
            // Fails immediately with a NullPointerException when neither the server nor the
            // connection supplies an address, before displayHost sees the value.
            address.getClass();
            String hostLabel = displayHost(address);
            boolean connected = ((ConnectionStatus) connectionState.getValue()).connected;
            boolean disconnected = !connected;
            ServerInfo currentServer = ((ConnectionStatus) connectionState.getValue()).server;
            boolean unverified;
            // A missing server counts as verified here, so the unverified state only applies once
            // a server is known.
            if (currentServer != null && !currentServer.verified) {
                unverified = true;
            } else {
                unverified = false;
            }
            // The dismissed flag is recreated as false whenever the gateway key changes. A banner
            // dismissed for one gateway therefore shows again for the next.
            boolean gatewayKeyChanged = composer.changed((String) gatewayKeyState.getValue());
            Object bannerDismissedValue = composer.rememberedValue();
            if (gatewayKeyChanged || bannerDismissedValue == empty) {
                bannerDismissedValue = StateFlowFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(bannerDismissedValue);
            }
            BooleanState bannerDismissedState = (BooleanState) bannerDismissedValue;
            String gatewayKey = (String) gatewayKeyState.getValue();
            Boolean disconnectedKey = disconnected;
            Boolean unverifiedKey = unverified;
            boolean watchChanged = composer.changed(disconnected) | composer.changed(bannerDismissedState) | composer.changed(unverified);
            Object watchEffect = composer.rememberedValue();
            // The effect object is rebuilt when its captured values change. It is relaunched only
            // when the gateway key, the disconnected flag or the unverified flag changes, because
            // those are its keys.
            if (watchChanged || watchEffect == empty) {
                watchEffect = new ConnectionWatchEffect(disconnected, unverified, bannerDismissedState, null);
                composer.updateRememberedValue(watchEffect);
            }
            Effects.launchedEffect(gatewayKey, disconnectedKey, unverifiedKey, (PairCallback) watchEffect, composer);
            // The connection banner needs all three conditions: disconnected, not dismissed, and
            // not unverified. An unverified server never shows it, even while disconnected.
            boolean showConnectionBanner = !connected && !(Boolean) bannerDismissedState.getValue() && !unverified;
            String resolvedAgent = AgentRouting.resolveAgentId((String) gatewayKeyState.getValue(), (String) defaultAgentState.getValue(), (AgentConfig) agentConfigState.getValue());
            String agentFromKey = SessionKeys.agentIdOf(sessionKeyOf(sessionKeyState));
            String agentId;
            // The agent id comes first from the session key, then from the override, then from
            // routing, and "main" is used when routing yields null. The override is assigned
            // inside the condition so the else branch uses whichever was found.
            if (agentFromKey == null && (agentFromKey = (String) agentOverrideState.getValue()) == null) {
                agentId = resolvedAgent == null ? "main" : resolvedAgent;
            } else {
                agentId = agentFromKey;
            }
            String gatewayKeyValue = (String) gatewayKeyState.getValue();
            String agentOverride = (String) agentOverrideState.getValue();
            // An agent override replaces the default agent and drops the agent config by passing
            // null, so config-based routing applies only without an override.
            ChatTarget target = AgentRouting.resolveTarget(gatewayKeyValue, agentOverride == null ? (String) defaultAgentState.getValue() : agentOverride,
                    (String) agentOverrideState.getValue() == null ? (AgentConfig) agentConfigState.getValue() : null, sessionKeyOf(sessionKeyState), agentScopeOf(agentScopeState));
            List outbox = (List) outboxState.getValue();
            String outboxSessionKey = sessionKeyOf(sessionKeyState);
            String outboxScope = agentScopeOf(agentScopeState);
            String targetKey = target.key;
            Object messages = messagesState.getValue();
            // Merges outbox entries for this session, scope and target key with the loaded
            // messages.
            ArrayList outboxItems = OutboxItems.merge(outbox, outboxSessionKey, outboxScope, targetKey, (List) messages);
            Iterator agentIterator = agentsOf(agentsState).iterator();
            Object agentFound;
            // Finds the first agent with a matching id. agent is null when none matches, and
            // agentEnabled is then false.
            do {
                if (!agentIterator.hasNext()) {
                    agentFound = null;
                    break;
                }
                agentFound = agentIterator.next();
            } while (!ComparisonUtil.areEqual(((AgentEntry) agentFound).id, agentId));
            AgentEntry agent = (AgentEntry) agentFound;
            BooleanState workspaceState = StateUtils.collect(screenState.workspace, composer);
            String title;
            // Each branch opens its own replace group with a distinct key, so the remembered title
            // fallback in the second branch keeps its slot while the branch switches.
            if (isNewChatOf(StateUtils.collect(screenState.newChat, composer))) {
                composer.startReplaceGroup(-904709584);
                composer.endReplaceGroup();
                title = LocalizedStringsKt.tr("New chat");
            } else {
                composer.startReplaceGroup(-904664634);
                Object titleFallback = composer.rememberedValue();
                if (titleFallback == empty) {
                    // The fallback lambda has no inputs, so it is created once and reused for
                    // every session.
                    titleFallback = new StateFactoryLambda((byte) 14);
                    composer.updateRememberedValue(titleFallback);
                }
                title = sessionTitle(session, (ActionBlock) titleFallback);
                composer.endReplaceGroup();
            }
            String subtitle = workspaceSubtitle(sessionKeyOf(sessionKeyState), workspaceOf(workspaceState).path);
            boolean agentEnabled;
            if (agent != null && agent.enabled) {
                agentEnabled = true;
            } else {
                agentEnabled = false;
            }
            Context context = (Context) composer.consume(AndroidLocals.CONTEXT);
            LifecycleHost host = (LifecycleHost) composer.consume(NavLocals.HOST);
            BooleanState lifecycleState = StateUtils.collect(host.scope().stateFlow(), composer);
            ContentResolver resolver = context.getApplicationContext().getContentResolver();
            Object scopeValue = composer.rememberedValue();
            if (scopeValue == empty) {
                scopeValue = Effects.createCoroutineScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            ScreenScope scope = (ScreenScope) scopeValue;
            FeedbackController feedback = (FeedbackController) composer.consume(UiLocals.FEEDBACK);
            KeyboardController keyboard = (KeyboardController) composer.consume(UiLocals.KEYBOARD);
            // stateBits holds screenState's slot. A value of 4 means the caller already marked it
            // changed. Every "stateBits == 4 | changed(screenState)" below still asks the composer,
            // so each pass reads the same remembered slots.
            int stateBits = dirty & 0xe;
            boolean hostInputChanged = stateBits == 4 | composer.changed(screenState);
            Object hostValue = composer.rememberedValue();
            if (hostInputChanged || hostValue == empty) {
                // sessionHost is read from screenState only when screenState changes, so a
                // different host on the same state object is not picked up.
                hostValue = screenState.sessionHost;
                composer.updateRememberedValue(hostValue);
            }
            SessionHost sessionHost = (SessionHost) hostValue;
            DraftStore drafts = sessionHost.drafts;
            Object[] noInputs = new Object[0];
            StateSaver pickerSaver = PickerState.SAVER;
            Object photoPickerInit = composer.rememberedValue();
            if (photoPickerInit == empty) {
                photoPickerInit = new StateFactoryLambda((byte) 19);
                composer.updateRememberedValue(photoPickerInit);
            }
            // Saveable with the picker saver and no inputs, so the photo picker state survives
            // recreation and is never reset by a key.
            PickerState photoPicker = (PickerState) Saveables.rememberSaveable(noInputs, pickerSaver, (ActionBlock) photoPickerInit, composer, 384);
            Object[] noInputs1 = new Object[0];
            Object documentPickerInit = composer.rememberedValue();
            if (documentPickerInit == empty) {
                documentPickerInit = new StateFactoryLambda((byte) 20);
                composer.updateRememberedValue(documentPickerInit);
            }
            PickerState documentPicker = (PickerState) Saveables.rememberSaveable(noInputs1, pickerSaver, (ActionBlock) documentPickerInit, composer, 384);
            Object selectionValue = composer.rememberedValue();
            if (selectionValue == empty) {
                // The attachment selection is plain remembered state. Unlike the photo, document
                // and capture pickers, it is lost when the screen is recreated.
                selectionValue = new PickerState();
                composer.updateRememberedValue(selectionValue);
            }
            PickerState attachmentSelection = (PickerState) selectionValue;
            String draft = drafts.textFor(target);
            ChatTarget staged = sessionHost.stagedFor(target);
            AttachmentBatch batch = (AttachmentBatch) sessionHost.attachmentsByTarget.get(staged);
            List attachmentList = (List) attachmentListsOf(StateUtils.collect(sessionHost.attachmentLists, composer)).get(staged);
            EmptyItemList noItems = EmptyItemList.INSTANCE;
            // A target with no attachment list gets the shared empty list instead of null.
            List attachments = attachmentList == null ? noItems : attachmentList;
            BooleanState selectionsState = StateUtils.collect(sessionHost.selections, composer);
            BooleanState stagingErrorsState = StateUtils.collect(sessionHost.stagingErrors, composer);
            ReadableState sendTickState = StateUtils.collect(screenState.sendTick, composer);
            List pendingMessages = (List) pendingMessagesState.getValue();
            String pendingScope = agentScopeOf(agentScopeState);
            Number sendTick = (Number) sendTickState.getValue();
            long sendTickValue = sendTick.longValue();
            // The send tick is part of the change check so that each send forces a fresh search,
            // even when the pending list and target are unchanged.
            boolean pendingKeysChanged = composer.changed(pendingMessages) | composer.changed(target);
            boolean pendingChanged = composer.changed(pendingScope) | pendingKeysChanged | composer.changed(sendTickValue);
            Object pendingValue = composer.rememberedValue();
            if (pendingChanged || pendingValue == empty) {
                // Keeps the first pending message that is still pending for this target and scope,
                // or null when none is.
                Iterator pendingIterator = ((List) pendingMessagesState.getValue()).iterator();
                Object pendingFound;
                while (true) {
                    if (!pendingIterator.hasNext()) {
                        pendingFound = null;
                        break;
                    }
                    pendingFound = pendingIterator.next();
                    long pendingId = ((PendingMessage) pendingFound).id;
                    if (screenState.isPendingFor(pendingId, target, agentScopeOf(agentScopeState))) {
                        break;
                    }
                }
                pendingValue = (PendingMessage) pendingFound;
                composer.updateRememberedValue(pendingValue);
            }
            PendingMessage pendingMessage = (PendingMessage) pendingValue;
            // A send is in progress when the host has one queued for the target, or when the
            // remembered pending message is still pending for it. The second check repeats
            // isPendingFor because the remembered value can be stale between searches.
            boolean sending = sessionHost.hasPendingSend(target) || pendingMessage != null && screenState.isPendingFor(pendingMessage.id, target, agentScopeOf(agentScopeState));
            SelectionEntry selection = (SelectionEntry) ((Map) selectionsState.getValue()).get(target);
            Set selectedIds;
            if (selection != null) {
                selectedIds = selection.selectedIds;
            } else {
                selectedIds = null;
            }
            EmptyItemSet noIds = EmptyItemSet.INSTANCE;
            // A target with no selection entry gets the shared empty set, so selected is never
            // null.
            Set selected = selectedIds == null ? noIds : selectedIds;
            // Updated-state holders let long-lived callbacks read the current target and scope
            // without being rebuilt when these values change.
            BooleanState targetState = StateFlowFactory.rememberUpdated(target, composer);
            BooleanState scopeState = StateFlowFactory.rememberUpdated(agentScopeOf(agentScopeState), composer);
            Object selections = selectionsState.getValue();
            boolean hasSelection = ((Map) selections).containsKey(target);
            Activity activity = (Activity) composer.consume(ActivityLocals.ACTIVITY);
            View view = (View) composer.consume(AndroidLocals.VIEW);
            // All four sheet controllers are rebuilt when the screen state, activity, view or host
            // changes. A rebuilt controller drops whatever sheet it was showing. The settings and
            // actions sheets are also rebuilt when the gateway changes: its sessions have the same keys.
            boolean sheetGatewayChanged = composer.changed((String) gatewayKeyState.getValue());
            boolean settingsSheetChanged = (stateBits == 4 | composer.changed(screenState)) | composer.changed(activity) | composer.changed(view) | composer.changed(host) | sheetGatewayChanged;
            Object settingsSheetValue = composer.rememberedValue();
            if (settingsSheetChanged || settingsSheetValue == empty) {
                settingsSheetValue = new SheetController(activity, view, host.scope(), new ScreenCallback(screenState, (byte) 0));
                composer.updateRememberedValue(settingsSheetValue);
            }
            SheetController settingsSheet = (SheetController) settingsSheetValue;
            boolean actionsSheetChanged = (stateBits == 4 | composer.changed(screenState)) | composer.changed(activity) | composer.changed(view) | composer.changed(host) | sheetGatewayChanged;
            Object actionsSheetValue = composer.rememberedValue();
            if (actionsSheetChanged || actionsSheetValue == empty) {
                actionsSheetValue = new SheetController(activity, view, host.scope(), new TargetCallback(screenState, sessionHost, (byte) 3));
                composer.updateRememberedValue(actionsSheetValue);
            }
            SheetController actionsSheet = (SheetController) actionsSheetValue;
            boolean detailSheetChanged = (stateBits == 4 | composer.changed(screenState)) | composer.changed(activity) | composer.changed(view) | composer.changed(host);
            Object detailSheetValue = composer.rememberedValue();
            if (detailSheetChanged || detailSheetValue == empty) {
                detailSheetValue = new SheetController(activity, view, host.scope(), new ScreenCallback(screenState, (byte) 1));
                composer.updateRememberedValue(detailSheetValue);
            }
            SheetController detailSheet = (SheetController) detailSheetValue;
            boolean approvalSheetChanged = (stateBits == 4 | composer.changed(screenState)) | composer.changed(activity) | composer.changed(view) | composer.changed(host);
            Object approvalSheetValue = composer.rememberedValue();
            if (approvalSheetChanged || approvalSheetValue == empty) {
                approvalSheetValue = new SheetController(activity, view, host.scope(), new ScreenCallback(screenState, (byte) 2));
                composer.updateRememberedValue(approvalSheetValue);
            }
            SheetController approvalSheet = (SheetController) approvalSheetValue;
            // The pending approval is reset to null whenever the approval sheet controller is
            // replaced, so an approval never points at a controller that no longer exists.
            boolean approvalSheetKeyChanged = composer.changed(approvalSheet);
            Object pendingApprovalValue = composer.rememberedValue();
            if (approvalSheetKeyChanged || pendingApprovalValue == empty) {
                pendingApprovalValue = StateFlowFactory.mutableStateOf(null);
                composer.updateRememberedValue(pendingApprovalValue);
            }
            BooleanState pendingApprovalState = (BooleanState) pendingApprovalValue;
            boolean sheetsChanged = composer.changedInstance(settingsSheet) | composer.changedInstance(actionsSheet) | composer.changedInstance(detailSheet) | composer.changedInstance(approvalSheet);
            Object sheetsHookValue = composer.rememberedValue();
            if (sheetsChanged || sheetsHookValue == empty) {
                sheetsHookValue = new SheetGroupLambda(settingsSheet, actionsSheet, detailSheet, approvalSheet, (byte) 1);
                composer.updateRememberedValue(sheetsHookValue);
            }
            // The hook receives all four controllers and is rebuilt whenever any of them is
            // replaced.
            ComposeHooks.register((Callback3) sheetsHookValue, composer, 0);
            boolean sheetSyncChanged = composer.changedInstance(settingsSheet) | composer.changedInstance(actionsSheet) | composer.changedInstance(detailSheet) | composer.changedInstance(approvalSheet)
                    | composer.changed(pendingApprovalState) | (stateBits == 4 | composer.changedInstance(screenState));
            Object sheetSyncValue = composer.rememberedValue();
            if (sheetSyncChanged || sheetSyncValue == empty) {
                sheetSyncValue = new SheetSyncEffect(settingsSheet, actionsSheet, detailSheet, approvalSheet, pendingApprovalState, screenState, (byte) 0);
                composer.updateRememberedValue(sheetSyncValue);
            }
            // Runs after every successful composition, so the controllers, the pending approval
            // and the screen state are synced on each pass, not only when they change.
            Effects.sideEffect(composer, (ActionBlock) sheetSyncValue);
            Object[] sheetKeys = {settingsSheet, actionsSheet, detailSheet, approvalSheet};
            boolean sheetDisposeChanged = composer.changedInstance(settingsSheet) | composer.changedInstance(actionsSheet) | composer.changedInstance(detailSheet) | composer.changedInstance(approvalSheet);
            Object sheetDisposeValue = composer.rememberedValue();
            if (sheetDisposeChanged || sheetDisposeValue == empty) {
                sheetDisposeValue = new SheetGroupLambda(settingsSheet, actionsSheet, detailSheet, approvalSheet, (byte) 0);
                composer.updateRememberedValue(sheetDisposeValue);
            }
            // Keyed on all four controllers, so the cleanup for the old set runs before the new
            // set is registered whenever any controller is replaced.
            Effects.disposableEffect(sheetKeys, (Callback3) sheetDisposeValue, composer);
            Object[] noInputs2 = new Object[0];
            Object voiceInputInit = composer.rememberedValue();
            if (voiceInputInit == empty) {
                voiceInputInit = new StateFactoryLambda((byte) 18);
                composer.updateRememberedValue(voiceInputInit);
            }
            // Voice input state is saveable with no inputs, so it survives recreation and does not
            // reset when the session changes.
            BooleanState voiceInputState = (BooleanState) Saveables.rememberSaveable(noInputs2, (ActionBlock) voiceInputInit, composer, 48);
            // Selection state is recreated for each session key. A null set means selection mode
            // is off, and the last selection starts empty.
            boolean selectedResetKey = composer.changed(sessionKeyOf(sessionKeyState));
            Object selectedMessagesValue = composer.rememberedValue();
            if (selectedResetKey || selectedMessagesValue == empty) {
                selectedMessagesValue = StateFlowFactory.mutableStateOf(null);
                composer.updateRememberedValue(selectedMessagesValue);
            }
            BooleanState selectedMessagesState = (BooleanState) selectedMessagesValue;
            boolean lastSelectionResetKey = composer.changed(sessionKeyOf(sessionKeyState));
            Object lastSelectionValue = composer.rememberedValue();
            if (lastSelectionResetKey || lastSelectionValue == empty) {
                lastSelectionValue = StateFlowFactory.mutableStateOf(noIds);
                composer.updateRememberedValue(lastSelectionValue);
            }
            BooleanState lastSelectionState = (BooleanState) lastSelectionValue;
            boolean selecting;
            if ((Set) selectedMessagesState.getValue() != null) {
                selecting = true;
            } else {
                selecting = false;
            }
            BooleanState voiceDraftCallbackState = StateFlowFactory.rememberUpdated(appendVoiceDraft, composer);
            Boolean selectingKey = selecting;
            // The effect is relaunched only when selection mode toggles. The voice draft callback
            // is read through updated state, so a new appendVoiceDraft does not restart it.
            boolean selectionModeChanged = composer.changed(selecting) | composer.changed(voiceInputState) | composer.changedInstance(feedback) | composer.changed(keyboard) | composer.changed(voiceDraftCallbackState);
            Object selectionModeValue = composer.rememberedValue();
            if (selectionModeChanged || selectionModeValue == empty) {
                selectionModeValue = new SelectionModeEffect(selecting, feedback, keyboard, voiceInputState, voiceDraftCallbackState, null);
                composer.updateRememberedValue(selectionModeValue);
            }
            Effects.launchedEffectOn((PairCallback) selectionModeValue, composer, selectingKey);
            boolean clearSelectionChanged = composer.changed(selectedMessagesState) | composer.changed(lastSelectionState);
            Object clearSelectionValue = composer.rememberedValue();
            if (clearSelectionChanged || clearSelectionValue == empty) {
                clearSelectionValue = new ClearSelectionLambda(selectedMessagesState, lastSelectionState, (byte) 7);
                composer.updateRememberedValue(clearSelectionValue);
            }
            // Back is intercepted only while selecting. It clears the selection instead of leaving
            // the screen.
            BackHandlers.backHandler(selecting, (ActionBlock) clearSelectionValue, composer, 0, 0);
            // A recording in progress is dropped when the session key changes. Playback state
            // below has no key and is kept across sessions.
            boolean recordingResetKey = composer.changed(sessionKeyOf(sessionKeyState));
            Object recordingValue = composer.rememberedValue();
            if (recordingResetKey || recordingValue == empty) {
                recordingValue = StateFlowFactory.mutableStateOf(null);
                composer.updateRememberedValue(recordingValue);
            }
            BooleanState recordingState = (BooleanState) recordingValue;
            Object playbackValue = composer.rememberedValue();
            if (playbackValue == empty) {
                playbackValue = StateFlowFactory.mutableStateOf(null);
                composer.updateRememberedValue(playbackValue);
            }
            BooleanState playbackState = (BooleanState) playbackValue;
            BooleanState recordingCallbackState = StateFlowFactory.rememberUpdated(onVoiceRecordingStateChange, composer);
            // The key is whether a recording exists, not the recording itself. The effect restarts
            // on start and stop, not on every recording update.
            Boolean recordingKey = (RecordingState) recordingState.getValue() != null;
            boolean recordingEffectChanged = composer.changed(recordingCallbackState) | composer.changed(recordingState);
            Object recordingEffectValue = composer.rememberedValue();
            if (recordingEffectChanged || recordingEffectValue == empty) {
                recordingEffectValue = new RecordingStateEffect(recordingCallbackState, recordingState, null, (byte) 9);
                composer.updateRememberedValue(recordingEffectValue);
            }
            Effects.launchedEffectOn((PairCallback) recordingEffectValue, composer, recordingKey);
            boolean recording = (RecordingState) recordingState.getValue() != null;
            boolean recordingBackChanged = composer.changed(recordingState);
            Object recordingBackValue = composer.rememberedValue();
            if (recordingBackChanged || recordingBackValue == empty) {
                recordingBackValue = new StateResetLambda(recordingState, (byte) 25);
                composer.updateRememberedValue(recordingBackValue);
            }
            // While recording, back resets the recording state instead of navigating.
            BackHandlers.backHandler(recording, (ActionBlock) recordingBackValue, composer, 0, 0);
            Object[] targetKeys = {target};
            Object draftTooLongInit = composer.rememberedValue();
            if (draftTooLongInit == empty) {
                draftTooLongInit = new StateFactoryLambda((byte) 22);
                composer.updateRememberedValue(draftTooLongInit);
            }
            // Both error flags are saveable and keyed on the target. They survive recreation but
            // reset to their initial value whenever the target changes.
            BooleanState draftTooLongState = (BooleanState) Saveables.rememberSaveable(targetKeys, (ActionBlock) draftTooLongInit, composer, 48);
            Object[] targetKeys1 = {target};
            Object queueFailedInit = composer.rememberedValue();
            if (queueFailedInit == empty) {
                queueFailedInit = new StateFactoryLambda((byte) 23);
                composer.updateRememberedValue(queueFailedInit);
            }
            BooleanState queueFailedState = (BooleanState) Saveables.rememberSaveable(targetKeys1, (ActionBlock) queueFailedInit, composer, 48);
            String syncScope = agentScopeOf(agentScopeState);
            Long pendingKey;
            if (pendingMessage != null) {
                pendingKey = pendingMessage.id;
            } else {
                pendingKey = null;
            }
            boolean targetSyncChanged = (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(target) | composer.changed(agentScopeState)
                    | composer.changedInstance(attachmentSelection) | composer.changedInstance(pendingMessage);
            Object targetSyncValue = composer.rememberedValue();
            if (targetSyncChanged || targetSyncValue == empty) {
                targetSyncValue = new TargetSyncEffect(screenState, target, attachmentSelection, pendingMessage, agentScopeState, null, (byte) 1);
                composer.updateRememberedValue(targetSyncValue);
            }
            // Relaunched when the target, the scope or the pending message id changes. A null
            // pending message is a valid key.
            Effects.launchedEffect(target, syncScope, pendingKey, (PairCallback) targetSyncValue, composer);
            boolean lifecycleChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object lifecycleValue = composer.rememberedValue();
            if (lifecycleChanged || lifecycleValue == empty) {
                lifecycleValue = new ScreenCallback(screenState, (byte) 4);
                composer.updateRememberedValue(lifecycleValue);
            }
            Callback3 lifecycleCallback = (Callback3) lifecycleValue;
            // Bit 8 is combined with screenState's change bits and passed to the feed and runner,
            // so they see the same change state as this method.
            int controllerFlags = 8 | stateBits;
            Effects.bindLifecycle(screenState, lifecycleCallback, composer);
            List models = modelsOf(modelsState);
            List recentModels = (List) recentModelsState.getValue();
            List pinnedModels = (List) pinnedModelsState.getValue();
            boolean catalogChanged = composer.changed(models) | composer.changed(recentModels) | composer.changed(pinnedModels);
            Object catalogValue = composer.rememberedValue();
            // The catalog is rebuilt only when the model, recent or pinned lists change, not on
            // every composition.
            if (catalogChanged || catalogValue == empty) {
                catalogValue = ModelPickerState.buildCatalog(modelsOf(modelsState), (List) recentModelsState.getValue(), (List) pinnedModelsState.getValue());
                composer.updateRememberedValue(catalogValue);
            }
            ModelCatalog catalog = (ModelCatalog) catalogValue;
            String modelLabel;
            // modelLocked is true only with a session present, so session is non-null here. The
            // "codex" provider gets its own label.
            if (modelLocked) {
                modelLabel = ComparisonUtil.areEqual(session.modelProvider, "codex") ? LocalizedStringsKt.tr("Native Codex model") : LocalizedStringsKt.tr("Locked session model");
            } else {
                String currentModel = (String) selectedModelState.getValue();
                if (currentModel != null) {
                    Iterator modelIterator = modelsOf(modelsState).iterator();
                    Object modelFound;
                    do {
                        if (!modelIterator.hasNext()) {
                            modelFound = null;
                            break;
                        }
                        modelFound = modelIterator.next();
                    } while (!ComparisonUtil.areEqual(ModelPickerState.modelId((ModelInfo) modelFound), currentModel));
                    ModelInfo model = (ModelInfo) modelFound;
                    if (model != null) {
                        String modelName = model.name;
                        // A blank model name is treated as missing. The label then falls back to
                        // the id after its last '/', so "vendor/model-a" shows "model-a".
                        if (StringHelpers.isBlank(modelName)) {
                            modelName = null;
                        }
                        if (modelName != null) {
                            modelLabel = modelName;
                        } else {
                            modelLabel = StringHelpers.substringAfterLast('/', currentModel);
                        }
                    } else {
                        modelLabel = StringHelpers.substringAfterLast('/', currentModel);
                    }
                } else {
                    // No selected model shows the generic "Model" label.
                    modelLabel = LocalizedStringsKt.tr("Model");
                }
            }
            boolean thinking = thinkingOf(thinkingState);
            NativeText modelDescription = ModelPickerState.describe(ModelPickerState.resolveModel((String) selectedModelState.getValue(), modelsOf(modelsState), thinking));
            // Background work covers syncing, exporting, importing, compacting and resetting. It
            // is separate from busy, which covers the active message.
            boolean backgroundBusy = syncingOf(syncingState) || exportingOf(exportingState) || importingOf(importingState) || (Boolean) compactingState.getValue() || (Boolean) resettingState.getValue();
            String feedScope = agentScopeOf(agentScopeState);
            boolean feedEventChanged = composer.changedInstance(attachmentSelection) | composer.changedInstance(sessionHost);
            Object feedEventValue = composer.rememberedValue();
            if (feedEventChanged || feedEventValue == empty) {
                feedEventValue = new PickerResultLambda(attachmentSelection, sessionHost, (byte) 17);
                composer.updateRememberedValue(feedEventValue);
            }
            PairCallback onFeedEvent = (PairCallback) feedEventValue;
            SessionFeed feed = ChatControllers.rememberFeed(screenState, target, feedScope, onFeedEvent, composer, controllerFlags);
            BooleanState feedItemsState = StateUtils.collect(feed.items, composer);
            BooleanState feedLoadingState = StateUtils.collect(feed.loading, composer);
            BooleanState feedErrorState = StateUtils.collect(feed.error, composer);
            SessionRunner runner = ChatControllers.rememberRunner(screenState, composer, controllerFlags);
            BooleanState runStatusState = StateUtils.collect(runner.status, composer);
            // Queued runs count as running, as well as active ones.
            boolean running = (RunStatus) runStatusState.getValue() instanceof RunActive || (RunStatus) runStatusState.getValue() instanceof RunQueued;
            PickerContract photoContract = new PickerContract((byte) 1);
            boolean photoChanged = composer.changedInstance(photoPicker) | composer.changedInstance(sessionHost) | composer.changed(targetState) | composer.changed(scopeState)
                    | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(resolver);
            Object photoResultValue = composer.rememberedValue();
            if (photoChanged || photoResultValue == empty) {
                photoResultValue = new ImportResultCallback(photoPicker, sessionHost, screenState, targetState, scopeState, resolver, (byte) 1);
                composer.updateRememberedValue(photoResultValue);
            }
            ResultLauncher photoLauncher = ActivityResults.rememberLauncher(photoContract, (Callback3) photoResultValue, composer);
            PickerContract documentContract = new PickerContract((byte) 2);
            boolean documentChanged = composer.changedInstance(documentPicker) | composer.changedInstance(sessionHost) | composer.changed(targetState) | composer.changed(scopeState)
                    | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(resolver);
            Object documentResultValue = composer.rememberedValue();
            if (documentChanged || documentResultValue == empty) {
                documentResultValue = new ImportResultCallback(documentPicker, sessionHost, screenState, targetState, scopeState, resolver, (byte) 0);
                composer.updateRememberedValue(documentResultValue);
            }
            ResultLauncher documentLauncher = ActivityResults.rememberLauncher(documentContract, (Callback3) documentResultValue, composer);
            Object[] noInputs3 = new Object[0];
            Object captureUriInit = composer.rememberedValue();
            if (captureUriInit == empty) {
                captureUriInit = new StateFactoryLambda((byte) 11);
                composer.updateRememberedValue(captureUriInit);
            }
            BooleanState captureUriState = (BooleanState) Saveables.rememberSaveable(noInputs3, (ActionBlock) captureUriInit, composer, 48);
            Object[] noInputs4 = new Object[0];
            StateSaver captureSaver = PickerState.SAVER;
            Object capturePickerInit = composer.rememberedValue();
            if (capturePickerInit == empty) {
                capturePickerInit = new StateFactoryLambda((byte) 12);
                composer.updateRememberedValue(capturePickerInit);
            }
            PickerState capturePicker = (PickerState) Saveables.rememberSaveable(noInputs4, captureSaver, (ActionBlock) capturePickerInit, composer, 384);
            PickerContract captureContract = new PickerContract((byte) 7);
            boolean captureInputs = composer.changedInstance(capturePicker) | composer.changed(captureUriState) | composer.changedInstance(sessionHost) | composer.changed(targetState) | composer.changed(scopeState);
            boolean captureChanged = (stateBits == 4 | composer.changedInstance(screenState)) | captureInputs | composer.changedInstance(resolver);
            Object captureResultValue = composer.rememberedValue();
            if (captureChanged || captureResultValue == empty) {
                captureResultValue = new CaptureResultCallback(capturePicker, sessionHost, screenState, captureUriState, targetState, scopeState, resolver, (byte) 1);
                composer.updateRememberedValue(captureResultValue);
            }
            ResultLauncher captureLauncher = ActivityResults.rememberLauncher(captureContract, (Callback3) captureResultValue, composer);
            PickerContract permissionContract = new PickerContract((byte) 5);
            boolean permissionChanged = composer.changedInstance(capturePicker) | composer.changed(captureUriState) | composer.changedInstance(sessionHost) | composer.changedInstance(captureLauncher);
            Object permissionResultValue = composer.rememberedValue();
            if (permissionChanged || permissionResultValue == empty) {
                // The permission callback captures captureLauncher, so the capture launcher must
                // be created before this one.
                permissionResultValue = new TargetActionLambda(capturePicker, sessionHost, captureLauncher, captureUriState, (byte) 2);
                composer.updateRememberedValue(permissionResultValue);
            }
            ResultLauncher permissionLauncher = ActivityResults.rememberLauncher(permissionContract, (Callback3) permissionResultValue, composer);
            boolean runnerChanged = composer.changedInstance(runner);
            Object runnerEffectValue = composer.rememberedValue();
            if (runnerChanged || runnerEffectValue == empty) {
                runnerEffectValue = new RunnerEffect(runner, null, (byte) 7);
                composer.updateRememberedValue(runnerEffectValue);
            }
            PairCallback runnerEffect = (PairCallback) runnerEffectValue;
            // The runner effect restarts on every target change. The runner itself only changes
            // its effect object, not its key.
            Effects.launchedEffectOn(runnerEffect, composer, target);
            boolean initChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object initEffectValue = composer.rememberedValue();
            if (initChanged || initEffectValue == empty) {
                initEffectValue = new ScreenInitEffect(screenState, null, (byte) 0);
                composer.updateRememberedValue(initEffectValue);
            }
            // Keyed on a constant, unlike the other effects here, so no value in this method is
            // passed as a restart key.
            Effects.launchedEffectOn((PairCallback) initEffectValue, composer, UnitValue.INSTANCE);
            // The refresh effect restarts when any of the seven keys changes, including the
            // selections map and usage limits.
            Object[] refreshKeys = new Object[7];
            refreshKeys[0] = (UsageSnapshot) usageSnapshotState.getValue();
            refreshKeys[1] = usageLimitsOf(usageLimitsState);
            refreshKeys[2] = (Map) selectionsState.getValue();
            Boolean thinkingKey = thinkingOf(thinkingState);
            Integer queuedCount = queuedCountOf(queuedCountState);
            String modelOverride = (String) modelOverrideState.getValue();
            refreshKeys[3] = target;
            refreshKeys[4] = thinkingKey;
            refreshKeys[5] = queuedCount;
            refreshKeys[6] = modelOverride;
            boolean refreshChanged = composer.changed(thinkingState) | composer.changed(usageSnapshotState) | composer.changedInstance(target) | composer.changed(queuedCountState)
                    | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changed(modelOverrideState);
            Object refreshValue = composer.rememberedValue();
            if (refreshChanged || refreshValue == empty) {
                refreshValue = new UsageRefreshEffect(target, screenState, thinkingState, usageSnapshotState, queuedCountState, modelOverrideState, null);
                composer.updateRememberedValue(refreshValue);
            }
            Effects.launchedEffectAll(refreshKeys, (PairCallback) refreshValue, composer);
            StagingError stagingError = sessionHost.stagingErrorFor(target, stagingErrorsOf(stagingErrorsState));
            int errorCase;
            // Without a staging error the notice falls through to the draft and queue checks. A
            // staging error always takes priority over them.
            if (stagingError == null) {
                errorCase = -1;
            } else {
                errorCase = SwitchMaps.stagingError[stagingError.ordinal()];
            }
            NativeText notice;
            if (errorCase != -1) {
                if (errorCase != 1) {
                    if (errorCase != 2) {
                        // An unmapped staging error aborts this composition pass here.
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    notice = LocalizedStringsKt.resourceString("Some shared images were omitted or could not be added.");
                } else {
                    notice = new ErrorResult2("Could not stage an attachment for sending.", noItems);
                }
            } else if (draftTooLongOf(draftTooLongState)) {
                Object[] formatArgs = new Object[0];
                // The draft-too-long notice adds the draft length against the limit. A
                // 20500-character draft shows "20500/20000".
                notice = LocalizedStringsKt.concatText(" ",
                        ListUtils.listOf(new NativeText[]{new ErrorResult2("Could not queue message for later delivery.", ArrayUtils2.argList(formatArgs)),
                        LocalizedStringsKt.literalText(draft.length() + "/20000")}));
            } else if (queueFailedOf(queueFailedState)) {
                Object[] formatArgs = new Object[0];
                // A queue failure shows the same sentence without the length.
                notice = new ErrorResult2("Could not queue message for later delivery.", ArrayUtils2.argList(formatArgs));
            } else {
                notice = null;
            }
            SendStatus sendStatus = sendStatusOf(sendStatusState);
            String sendScope = agentScopeOf(agentScopeState);
            boolean sendChanged = composer.changed(sendStatusState) | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(target)
                    | composer.changed(agentScopeState) | composer.changed(draft) | composer.changedInstance(drafts) | composer.changedInstance(sessionHost);
            Object sendEffectValue = composer.rememberedValue();
            if (sendChanged || sendEffectValue == empty) {
                sendEffectValue = new SendEffect(screenState, target, draft, drafts, sendStatusState, agentScopeState, sessionHost, null);
                composer.updateRememberedValue(sendEffectValue);
            }
            // The send effect restarts when the send status, target or scope changes. The draft
            // and host are captured, but they are not keys.
            Effects.launchedEffect(sendStatus, target, sendScope, (PairCallback) sendEffectValue, composer);
            boolean selectionSyncChanged = composer.changedInstance(selected) | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(target);
            Object selectionSyncValue = composer.rememberedValue();
            if (selectionSyncChanged || selectionSyncValue == empty) {
                selectionSyncValue = new SelectionSyncEffect(selected, screenState, target, null, (byte) 1);
                composer.updateRememberedValue(selectionSyncValue);
            }
            Effects.launchedEffect(target, selected, (PairCallback) selectionSyncValue, composer);
            // The pending-send effect restarts on a new pending id, a lifecycle change, a new
            // target or a new send tick, so it runs again when the screen resumes.
            Object[] pendingSendKeys = {pendingMessage != null ? Long.valueOf(pendingMessage.id) : null, lifecycleValueOf(lifecycleState), target,
                    ((Number) sendTickState.getValue()).longValue()};
            boolean pendingSendChanged = composer.changed(lifecycleState) | composer.changedInstance(pendingMessage) | composer.changedInstance(target)
                    | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(resolver) | composer.changed(agentScopeState);
            boolean pendingSendInputs = pendingSendChanged | composer.changedInstance(host) | composer.changedInstance(drafts) | composer.changedInstance(sessionHost);
            Object pendingSendValue = composer.rememberedValue();
            if (pendingSendInputs || pendingSendValue == empty) {
                pendingSendValue = new PendingSendEffect(pendingMessage, target, screenState, lifecycleState, host, drafts, sessionHost, resolver, agentScopeState, null);
                composer.updateRememberedValue(pendingSendValue);
            }
            Effects.launchedEffectAll(pendingSendKeys, (PairCallback) pendingSendValue, composer);
            boolean suggestModelSwitch;
            // A model switch is suggested only when no response is streaming and the model is not
            // locked. The final argument is true only when thinking is on and the gateway is
            // connected.
            if (!(Boolean) respondingState.getValue() && !modelLocked
                    && shouldSuggestModelSwitch(queuedCountOf(queuedCountState), (UsageSnapshot) usageSnapshotState.getValue() != null, thinkingOf(thinkingState) && connected)) {
                suggestModelSwitch = true;
            } else {
                suggestModelSwitch = false;
            }
            boolean modelNoticeChanged = composer.changed(suggestModelSwitch) | (stateBits == 4 | composer.changedInstance(screenState));
            Object modelNoticeValue = composer.rememberedValue();
            if (modelNoticeChanged || modelNoticeValue == empty) {
                modelNoticeValue = new ModelNoticeCallback(suggestModelSwitch, screenState, (byte) 1);
                composer.updateRememberedValue(modelNoticeValue);
            }
            Callback3 onModelNotice = (Callback3) modelNoticeValue;
            Object focusValue = composer.rememberedValue();
            if (focusValue == empty) {
                focusValue = new InputFocus();
                composer.updateRememberedValue(focusValue);
            }
            InputFocus inputFocus = (InputFocus) focusValue;
            ScrollConnection scrollConnection = ScrollModifiers.rememberConnection(composer);
            MessageListState listState = ListStates.rememberListState(composer);
            ListController listController = ListStates.rememberController(listState, composer);
            Object scrollRequestsValue = composer.rememberedValue();
            if (scrollRequestsValue == empty) {
                scrollRequestsValue = new ScrollRequests();
                composer.updateRememberedValue(scrollRequestsValue);
            }
            ScrollRequests scrollRequests = (ScrollRequests) scrollRequestsValue;
            // Set on every composition, so the scroll requests always target the remembered input
            // focus.
            scrollRequests.config.focusTarget = inputFocus;
            // The search query resets per session key, while the scroll counter below resets per
            // target. Two targets within one session keep the same query.
            boolean searchResetKey = composer.changed(sessionKeyOf(sessionKeyState));
            Object searchQueryValue = composer.rememberedValue();
            if (searchResetKey || searchQueryValue == empty) {
                searchQueryValue = new SearchQuery();
                composer.updateRememberedValue(searchQueryValue);
            }
            SearchQuery searchQuery = (SearchQuery) searchQueryValue;
            boolean counterResetKey = composer.changed(target);
            Object scrollCounterValue = composer.rememberedValue();
            if (counterResetKey || scrollCounterValue == empty) {
                scrollCounterValue = new CounterState(0);
                composer.updateRememberedValue(scrollCounterValue);
            }
            CounterState scrollCounter = (CounterState) scrollCounterValue;
            // The jump flag and the highlight counter have no key and persist across sessions and
            // targets.
            Object jumpPendingValue = composer.rememberedValue();
            if (jumpPendingValue == empty) {
                jumpPendingValue = StateFlowFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(jumpPendingValue);
            }
            BooleanState jumpPendingState = (BooleanState) jumpPendingValue;
            Object highlightCounterValue = composer.rememberedValue();
            if (highlightCounterValue == empty) {
                highlightCounterValue = new CounterState(0);
                composer.updateRememberedValue(highlightCounterValue);
            }
            CounterState highlightCounter = (CounterState) highlightCounterValue;
            Object pickerRequestValue = composer.rememberedValue();
            if (pickerRequestValue == empty) {
                pickerRequestValue = StateFlowFactory.mutableStateOf(null);
                composer.updateRememberedValue(pickerRequestValue);
            }
            BooleanState pickerRequestState = (BooleanState) pickerRequestValue;
            boolean scrollToLatestChanged = (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(target) | composer.changed(rangeStartState)
                    | composer.changedInstance(approvalSheet) | composer.changed(sessionKeyState) | composer.changed(pendingApprovalState) | composer.changedInstance(scope);
            Object scrollToLatestValue = composer.rememberedValue();
            if (scrollToLatestChanged || scrollToLatestValue == empty) {
                scrollToLatestValue = new ScrollToLatestLambda(screenState, target, approvalSheet, rangeStartState, sessionKeyState, scope, pendingApprovalState);
                composer.updateRememberedValue(scrollToLatestValue);
            }
            ActionBlock scrollToLatest = (ActionBlock) scrollToLatestValue;
            // The composer bar reads current values through the state holders it receives. Only
            // the plain values passed here are fixed when the block is built.
            ComposerBarContent composerBarContent = new ComposerBarContent(screenState, target, voiceInputState, scrollToLatest, onDraftChange, sessionKeyState, detailSheet,
                    agentEnabled, onModelNotice, suggestModelSwitch, approvalOptionsState, rangeStartState);
            // The fixed keys identify each remembered block, so its slot stays the same between
            // compositions.
            ComposableBlock composerBar = ComposableLambdas.remember(-1141499931, composerBarContent, composer);
            TopBarContent topBarContent = new TopBarContent(session, listState, agent, subtitle, title, showScrollToBottom, onRefresh, onModelNotice, suggestModelSwitch,
                    inputFocus, scrollConnection, listController, selecting, thinkingState, queuedCountState, respondingState, composerBar);
            ComposableBlock topBar = ComposableLambdas.remember(-871339142, topBarContent, composer);
            ComposableBlock banner = ComposableLambdas.remember(-132273187, new ChatBannerContent(bannerState, connectionState, noticeState, (byte) 0), composer);
            StatusLine statusLine = statusLineOf(statusLineState);
            if (statusLine == null) {
                composer.startReplaceGroup(-878829979);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-878829978);
                // Live thinking text replaces the status text only for the "thinking-live" kind.
                // For any other kind, the stored text is shown as is.
                String thinkingText = (String) liveThinkingState.getValue();
                if (!ComparisonUtil.areEqual(statusLine.kind, "thinking-live")) {
                    thinkingText = null;
                }
                if (thinkingText != null) {
                    statusLine = StatusLine.withText(statusLine, thinkingText);
                }
                Object statusDismissValue = composer.rememberedValue();
                if (statusDismissValue == empty) {
                    statusDismissValue = new StateResetLambda(statusLineState, (byte) 22);
                    composer.updateRememberedValue(statusDismissValue);
                }
                StatusBars.render(statusLine, (ActionBlock) statusDismissValue, composer, 48);
                composer.endReplaceGroup();
            }
            String contentSessionKey = sessionKeyOf(sessionKeyState);
            long rangeStart = ((Number) rangeStartState.getValue()).longValue();
            long rangeEnd = ((Number) rangeEndState.getValue()).longValue();
            List messageList = (List) messagesState.getValue();
            SessionHeader header = headerOf(headerState);
            boolean historyLoading = (Boolean) historyLoadingState.getValue();
            int usageCount = ((UsageLine) usageState.getValue()).count;
            String usageLabel = ((UsageLine) usageState.getValue()).label;
            String usageDetail = ((UsageLine) usageState.getValue()).detail;
            Object usageValue = usageState.getValue();
            Long usageResetAt = ((UsageLine) usageValue).resetAt;
            List linkPreviews = linkPreviewsOf(linkPreviewsState);
            Map reactions = reactionsOf(reactionsState);
            List toolCalls = toolCallsOf(toolCallsState);
            String timelineSessionKey = sessionKeyOf(sessionKeyState);
            String timelineScope = agentScopeOf(agentScopeState);
            // The tool timeline is built for the resolved agent id, so calls are grouped under the
            // same agent the target uses.
            ArrayList timeline = ToolTimeline.build(timelineSessionKey, timelineScope, agentId, toolCalls);
            String draftText = draftTextOf(draftTextState);
            String liveThinking = (String) liveThinkingState.getValue();
            List toolEvents = toolEventsOf(toolEventsState);
            boolean thinkingEnabled = thinkingOf(thinkingState);
            ArrayList outboxEntries = OutboxItems.toItems((List) outboxState.getValue());
            boolean openMessageChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object openMessageValue = composer.rememberedValue();
            if (openMessageChanged || openMessageValue == empty) {
                openMessageValue = new ItemActionLambda(screenState, (byte) 13);
                composer.updateRememberedValue(openMessageValue);
            }
            LambdaBase openMessageAction = (LambdaBase) openMessageValue;
            boolean copyMessageChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object copyMessageValue = composer.rememberedValue();
            if (copyMessageChanged || copyMessageValue == empty) {
                copyMessageValue = new ItemActionLambda(screenState, (byte) 14);
                composer.updateRememberedValue(copyMessageValue);
            }
            LambdaBase copyMessageAction = (LambdaBase) copyMessageValue;
            boolean reactChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object reactValue = composer.rememberedValue();
            if (reactChanged || reactValue == empty) {
                reactValue = new ItemCallbackLambda(screenState, (byte) 1);
                composer.updateRememberedValue(reactValue);
            }
            LambdaBase reactAction = (LambdaBase) reactValue;
            boolean replyChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object replyValue = composer.rememberedValue();
            if (replyChanged || replyValue == empty) {
                replyValue = new ItemCallbackLambda(screenState, (byte) 2);
                composer.updateRememberedValue(replyValue);
            }
            LambdaBase replyAction = (LambdaBase) replyValue;
            boolean retryChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object retryValue = composer.rememberedValue();
            if (retryChanged || retryValue == empty) {
                retryValue = new ItemActionLambda(screenState, (byte) 15);
                composer.updateRememberedValue(retryValue);
            }
            LambdaBase retryAction = (LambdaBase) retryValue;
            // True only when nothing is queued, older history is idle, auto retry is on and every outbox item failed.
            boolean allQueuedFailed = false;
            if (queuedCountOf(queuedCountState) == 0 && !loadingOlderOf(loadingOlderState) && autoRetryOf(autoRetryState)) {
                allQueuedFailed = true;
                // An empty outbox leaves the flag true. It is cleared only when at least one item
                // has a status other than Failed.
                if (!outboxItems.isEmpty()) {
                    int size = outboxItems.size();
                    for (int index = 0; index < size; index++) {
                        DeliveryStatus status = ((OutboxItem) outboxItems.get(index)).status;
                        if (status != DeliveryStatus.Failed) {
                            allQueuedFailed = false;
                            break;
                        }
                    }
                }
            }
            ChatMessage2 activeMessageValue = (ChatMessage2) activeMessageState.getValue();
            boolean pinChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object pinValue = composer.rememberedValue();
            if (pinChanged || pinValue == empty) {
                pinValue = new ItemCallbackLambda(screenState, (byte) 3);
                composer.updateRememberedValue(pinValue);
            }
            LambdaBase pinAction = (LambdaBase) pinValue;
            Set selectedMessages = (Set) selectedMessagesState.getValue();
            boolean editChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object editValue = composer.rememberedValue();
            if (editChanged || editValue == empty) {
                editValue = new EditMessageLambda(screenState);
                composer.updateRememberedValue(editValue);
            }
            LambdaBase editAction = (LambdaBase) editValue;
            boolean deleteChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object deleteValue = composer.rememberedValue();
            if (deleteChanged || deleteValue == empty) {
                deleteValue = new ItemCallbackLambda(screenState, (byte) 4);
                composer.updateRememberedValue(deleteValue);
            }
            LambdaBase deleteAction = (LambdaBase) deleteValue;
            boolean menuChanged = stateBits == 4 | composer.changedInstance(screenState);
            Object menuValue = composer.rememberedValue();
            if (menuChanged || menuValue == empty) {
                menuValue = new MessageMenuLambda(screenState);
                composer.updateRememberedValue(menuValue);
            }
            LambdaBase menuAction = (LambdaBase) menuValue;
            ModifierRoot modifier = ModifierRoot.INSTANCE;
            UiModifier barsModifier = Insets.padSystemBars(Sizing.fill(modifier));
            UiModifier scrollModifier = ScrollModifiers.attach(modifier, scrollConnection, composer);
            UiModifier focusModifier = FocusModifiers.withFocus(modifier, inputFocus);
            UiModifier listModifier = Backgrounds.withColor(NestedScrolls.nestedScroll(modifier, scrollConnection), ((Palette) composer.consume(ThemeLocals.COLORS)).surfaceTint);
            // Scroll target, range and selection values are read here for the content, while the
            // callbacks below write back through screenState.
            ScrollTarget scrollTarget = scrollTargetOf(scrollTargetState);
            boolean rangeChanged = (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(target) | composer.changed(rangeStartState);
            boolean rangeInputs = rangeChanged | composer.changed(rangeEndState);
            Object visibleRangeValue = composer.rememberedValue();
            if (rangeInputs || visibleRangeValue == empty) {
                // Reports the visible range for this target. It is rebuilt when either range bound
                // changes, so it always compares against current bounds.
                visibleRangeValue = new TargetActionLambda(screenState, target, rangeStartState, rangeEndState, (byte) 4);
                composer.updateRememberedValue(visibleRangeValue);
            }
            Callback3 onVisibleRange = (Callback3) visibleRangeValue;
            Object statusSetterValue = composer.rememberedValue();
            if (statusSetterValue == empty) {
                statusSetterValue = new StateSetterLambda(statusLineState, (byte) 9);
                composer.updateRememberedValue(statusSetterValue);
            }
            Callback3 onStatusLine = (Callback3) statusSetterValue;
            Callback3 onOpenMessage = (Callback3) openMessageAction;
            Callback3 onCopyMessage = (Callback3) copyMessageAction;
            PairCallback onReact = (PairCallback) reactAction;
            PairCallback onReply = (PairCallback) replyAction;
            Callback3 onRetry = (Callback3) retryAction;
            boolean draftEditChanged = composer.changedInstance(drafts) | composer.changedInstance(target);
            Object draftEditValue = composer.rememberedValue();
            if (draftEditChanged || draftEditValue == empty) {
                draftEditValue = new TargetCallback(drafts, target, (byte) 1);
                composer.updateRememberedValue(draftEditValue);
            }
            Callback3 onDraftEdit = (Callback3) draftEditValue;
            boolean jumpChanged = (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(target);
            boolean jumpInputs = jumpChanged | composer.changed(scrollCounter);
            Object jumpValue = composer.rememberedValue();
            if (jumpInputs || jumpValue == empty) {
                // The jump callback is rebuilt when the scroll counter is replaced on a target
                // change, so it never increments a counter from another target.
                jumpValue = new CounterLambda(screenState, target, scrollCounter, (byte) 1);
                composer.updateRememberedValue(jumpValue);
            }
            Callback3 onJump = (Callback3) jumpValue;
            boolean clearDraftChanged = composer.changedInstance(drafts) | composer.changedInstance(target);
            boolean clearDraftInputs = clearDraftChanged | composer.changedInstance(scope) | (stateBits == 4 | composer.changedInstance(screenState));
            Object clearDraftValue = composer.rememberedValue();
            if (clearDraftInputs || clearDraftValue == empty) {
                // The same lambda class is built with two argument orders. The order selects which
                // draft action runs, so it must not be swapped.
                clearDraftValue = new DraftScopeLambda(drafts, target, scope, screenState);
                composer.updateRememberedValue(clearDraftValue);
            }
            Callback3 onClearDraft = (Callback3) clearDraftValue;
            boolean restoreDraftChanged = composer.changedInstance(scope) | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(target) | composer.changedInstance(drafts);
            Object restoreDraftValue = composer.rememberedValue();
            if (restoreDraftChanged || restoreDraftValue == empty) {
                restoreDraftValue = new DraftScopeLambda(scope, screenState, target, drafts);
                composer.updateRememberedValue(restoreDraftValue);
            }
            Callback3 onRestoreDraft = (Callback3) restoreDraftValue;
            boolean selectChanged = composer.changed(selectedMessagesState);
            boolean selectInputs = selectChanged | composer.changed(lastSelectionState);
            Object selectValue = composer.rememberedValue();
            if (selectInputs || selectValue == empty) {
                selectValue = new PairStateLambda(selectedMessagesState, lastSelectionState, (byte) 1);
                composer.updateRememberedValue(selectValue);
            }
            PairCallback onSelect = (PairCallback) selectValue;
            boolean selectionDoneChanged = composer.changed(selectedMessagesState);
            Object selectionDoneValue = composer.rememberedValue();
            if (selectionDoneChanged || selectionDoneValue == empty) {
                selectionDoneValue = new StateSetterLambda(selectedMessagesState, (byte) 11);
                composer.updateRememberedValue(selectionDoneValue);
            }
            Callback3 onSelectionDone = (Callback3) selectionDoneValue;
            PairCallback onPin = (PairCallback) pinAction;
            TripleCallback onEdit = (TripleCallback) editAction;
            PairCallback onDelete = (PairCallback) deleteAction;
            QuadCallback onMenu = (QuadCallback) menuAction;
            MessageListContent listContent = new MessageListContent(rowHeight, selecting, selectedMessagesState, lastSelectionState, messagesState, recordingState,
                    sessionKeyState, title, scrollConnection, scope, screenState, context, listState, scrollRequests, inputFocus, draft, draftTooLongState,
                    queueFailedState, drafts, target, scrollCounter, searchQuery, scrollTargetState, playbackState, jumpPendingState, highlightCounter);
            ComposableBlock messageListBlock = ComposableLambdas.remember(-1742132162, listContent, composer);
            ComposableBlock headerBlock = ComposableLambdas.remember(-864853103, new HeaderContent(topBar, voiceInputState), composer);
            ChatBottomBarContent bottomBarContent = new ChatBottomBarContent(customReasoning, canAdmin, hasSelection, muted, canWrite, isTablet, target, backgroundBusy,
                    running, feed, screenState, voiceInputState, draft, draftTooLongState, queueFailedState, drafts, attachments, optionEnabled,
                    reasoningEnabled, sessionConfig, modelLabel, catalog, modelLocked, scope, sessionKeyState, onAbort, disconnected,
                    showConnectionBanner, hostLabel, sending, notice, modelDescription, sessionHost, actionsSheet, settingsSheet, photoPicker,
                    photoLauncher, documentPicker, documentLauncher, captureUriState, resolver, context, capturePicker, captureLauncher,
                    permissionLauncher, runner, attachmentSelection, scrollRequests, onOpenAttachments, onSend, gatewayLabel, agentScopeState,
                    selectionsState, modelOverrideState, inputFocus, selecting, batch, suggestionsState, sessionOptionsState, connectionState,
                    thinkingState, historyLoadingState, respondingState, queuedCountState, draftTextState, recentModelsState,
                    bannerDismissedState, artifactsState, feedItemsState, feedLoadingState, feedErrorState, runStatusState,
                    highlightedMessageState, expandedMessagesState, scrollTargetState, selectedModelState, scrollCounter, topBar, banner,
                    pickerRequestState, jumpPendingState, highlightCounter);
            ComposableBlock bottomBar = ComposableLambdas.remember(-741949166, bottomBarContent, composer);
            // Shifting by 15 moves the onChooseAttachment slot from bits 25–27 to 10–12 and the
            // pendingAttachments slot from bits 28–30 to 13–15. The masks 0x1c00 and 0xe000 pass
            // only those two slots to the content.
            int shiftedDirty = dirty >> 15;
            ChatScreenContent(contentSessionKey, target, rangeStart, rangeEnd, onVisibleRange, session, messageList, header, historyLoading, usageCount,
                    usageLabel, usageDetail, usageResetAt, linkPreviews, reactions, timeline, draftText, liveThinking, toolEvents, onStatusLine,
                    thinkingEnabled, disconnected, outboxItems, outboxEntries, onOpenMessage, onCopyMessage, onReact, onReply, onRetry,
                    onDraftEdit, onJump, searchQuery, allQueuedFailed, onClearDraft, onRestoreDraft, selectedMessages, onSelect,
                    onSelectionDone, activeMessageValue, onPin, busy, onEdit, onDelete, onMenu, barsModifier, focusModifier, listModifier,
                    scrollModifier, scrollTarget, rowHeight, inputFocus, messageListBlock, listState, onChooseAttachment, pendingAttachments,
                    banner, headerBlock, bottomBar, composer, 0, shiftedDirty & 0x1c00 | 0xdb0230 | shiftedDirty & 0xe000);
            PickerRequest pickerRequest = pickerRequestOf(pickerRequestState);
            // The picker sheet is shown only while a request is present. Dismissing it resets the
            // request to null.
            if (pickerRequest == null) {
                composer.startReplaceGroup(-857781103);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-857781102);
                PickerKind pickerKind = pickerRequest.kind;
                PickerOptions pickerOptions = pickerRequest.options;
                boolean pickedChanged = composer.changedInstance(attachments) | composer.changedInstance(pickerRequest);
                boolean pickedInputs = pickedChanged | composer.changedInstance(sessionHost) | composer.changedInstance(target);
                Object pickedValue = composer.rememberedValue();
                if (pickedInputs || pickedValue == empty) {
                    // The picked callback captures the current attachments and request, so picks
                    // are merged against the list shown when the sheet opened.
                    pickedValue = new TargetActionLambda(attachments, sessionHost, target, pickerRequest, (byte) 5);
                    composer.updateRememberedValue(pickedValue);
                }
                Callback3 onPicked = (Callback3) pickedValue;
                Object pickerDismissValue = composer.rememberedValue();
                if (pickerDismissValue == empty) {
                    pickerDismissValue = new StateResetLambda(pickerRequestState, (byte) 24);
                    composer.updateRememberedValue(pickerDismissValue);
                }
                PickerSheets.show(pickerKind, pickerOptions, onPicked, (ActionBlock) pickerDismissValue, inputFocus, composer, 3072);
                composer.endReplaceGroup();
            }
            SheetItem actionItem = actionsSheet.current();
            if (actionItem == null) {
                composer.startReplaceGroup(-857227164);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-857227163);
                // The movable group is keyed on the sheet item, so remembered state moves with the
                // item and is not reused for a different one.
                composer.startMovableGroup(-585293052, actionItem);
                List optionList = ((ToggleSettings) sessionOptionsState.getValue()).options;
                String actionModelOverride = (String) modelOverrideState.getValue();
                // The busy check uses the sheet item's id, which can differ from the current
                // session.
                boolean sessionBusy = isSessionBusy(screenState, sessionHost, actionItem.id, sending);
                boolean actionChanged = composer.changedInstance(actionsSheet) | composer.changedInstance(actionItem);
                boolean actionInputs = actionChanged | (stateBits == 4 | composer.changedInstance(screenState));
                Object actionValue = composer.rememberedValue();
                if (actionInputs || actionValue == empty) {
                    actionValue = new SheetActionLambda(actionsSheet, actionItem, screenState);
                    composer.updateRememberedValue(actionValue);
                }
                Callback3 onAction = (Callback3) actionValue;
                boolean renameInputs = composer.changedInstance(actionsSheet) | composer.changedInstance(actionItem) | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(sessionHost);
                Object renameValue = composer.rememberedValue();
                if (renameInputs || renameValue == empty) {
                    renameValue = new TargetActionLambda(actionsSheet, actionItem, screenState, sessionHost, (byte) 6);
                    composer.updateRememberedValue(renameValue);
                }
                Callback3 onRename = (Callback3) renameValue;
                boolean closeActionsChanged = composer.changedInstance(actionsSheet) | composer.changedInstance(actionItem);
                Object closeActionsValue = composer.rememberedValue();
                if (closeActionsChanged || closeActionsValue == empty) {
                    closeActionsValue = new SheetDismissLambda(actionsSheet, actionItem, (byte) 0);
                    composer.updateRememberedValue(closeActionsValue);
                }
                ActionBlock onCloseActions = (ActionBlock) closeActionsValue;
                SessionActionsSheet(actionItem, inputFocus, optionList, actionModelOverride, optionEnabled, canAdmin, reasoningEnabled, sessionBusy, onAction, onRename,
                        onCloseActions, composer, 8);
                composer.endMovableGroup();
                composer.endReplaceGroup();
            }
            SheetItem settingsItem = settingsSheet.current();
            if (settingsItem == null) {
                composer.startReplaceGroup(-856090363);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-856090362);
                composer.startMovableGroup(1525419373, settingsItem);
                boolean closeSettingsChanged = composer.changedInstance(settingsSheet) | composer.changedInstance(settingsItem);
                Object closeSettingsValue = composer.rememberedValue();
                if (closeSettingsChanged || closeSettingsValue == empty) {
                    closeSettingsValue = new SheetDismissLambda(settingsSheet, settingsItem, (byte) 1);
                    composer.updateRememberedValue(closeSettingsValue);
                }
                ActionBlock onCloseSettings = (ActionBlock) closeSettingsValue;
                boolean confirmInputs = composer.changedInstance(settingsSheet) | composer.changedInstance(settingsItem) | (stateBits == 4 | composer.changedInstance(screenState));
                Object confirmValue = composer.rememberedValue();
                if (confirmInputs || confirmValue == empty) {
                    confirmValue = new PermissionActionLambda(settingsSheet, settingsItem, screenState);
                    composer.updateRememberedValue(confirmValue);
                }
                ActionBlock onConfirm = (ActionBlock) (LambdaBase) confirmValue;
                Set recentModelSet = CollectionUtils.toSet((List) recentModelsState.getValue());
                List settingsMessages = (List) messagesState.getValue();
                ApprovalPolicy permissions;
                if (session != null) {
                    permissions = session.permissionMode;
                } else {
                    permissions = null;
                }
                boolean canEditPermissions;
                // Permissions can be edited only when the gateway supports updates and the session
                // has a non-blank server id. The gateway must also be connected, with write scope,
                // and the session must be neither locked nor muted.
                if ((Boolean) permissionUpdatesState.getValue()) {
                    String serverId;
                    if (session != null) {
                        serverId = session.sessionId;
                    } else {
                        serverId = null;
                    }
                    canEditPermissions = serverId != null && !StringHelpers.isBlank(serverId) && ((ConnectionStatus) connectionState.getValue()).connected
                            && canWrite && !permissionsLocked && !muted;
                } else {
                    canEditPermissions = false;
                }
                String permissionHint;
                // Missing gateway support takes priority in the hint. Otherwise a missing or blank
                // server id asks for a refresh, and a present id gives no hint.
                if (!(Boolean) permissionUpdatesState.getValue()) {
                    permissionHint = LocalizedStringsKt.tr("Update the Gateway to change session permissions.");
                } else {
                    String serverId;
                    if (session != null) {
                        serverId = session.sessionId;
                    } else {
                        serverId = null;
                    }
                    permissionHint = serverId != null && !StringHelpers.isBlank(serverId) ? null : LocalizedStringsKt.tr("Refresh this chat before changing permissions.");
                }
                boolean modelSelectInputs = composer.changedInstance(settingsSheet) | composer.changedInstance(settingsItem) | (stateBits == 4 | composer.changedInstance(screenState));
                Object modelSelectValue = composer.rememberedValue();
                if (modelSelectInputs || modelSelectValue == empty) {
                    modelSelectValue = new SheetActionLambda(screenState, settingsItem, settingsSheet);
                    composer.updateRememberedValue(modelSelectValue);
                }
                Callback3 onModelSelect = (Callback3) modelSelectValue;
                boolean dismissSettingsChanged = composer.changedInstance(settingsSheet) | composer.changedInstance(settingsItem);
                Object dismissSettingsValue = composer.rememberedValue();
                if (dismissSettingsChanged || dismissSettingsValue == empty) {
                    dismissSettingsValue = new SheetDismissLambda(settingsSheet, settingsItem, (byte) 2);
                    composer.updateRememberedValue(dismissSettingsValue);
                }
                ActionBlock onDismissSettings = (ActionBlock) dismissSettingsValue;
                boolean reasoningInputs = (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(settingsSheet) | composer.changedInstance(settingsItem);
                Object reasoningValue = composer.rememberedValue();
                if (reasoningInputs || reasoningValue == empty) {
                    reasoningValue = new SheetActionLambda(screenState, settingsSheet, settingsItem, (byte) 2);
                    composer.updateRememberedValue(reasoningValue);
                }
                Callback3 onReasoning = (Callback3) reasoningValue;
                // The stop callback is rebuilt when onAbort's slot is marked changed. It is also
                // rebuilt when the slot is not marked either way and the composer reports a
                // change.
                boolean stopInputs = (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(settingsSheet) | composer.changedInstance(settingsItem)
                        | ((dirty & 0x1c00000 ^ 0xc00000) > 8388608 && composer.changed(onAbort) || (dirty & 0xc00000) == 8388608);
                Object stopValue = composer.rememberedValue();
                if (stopInputs || stopValue == empty) {
                    stopValue = new TargetActionLambda(screenState, settingsSheet, settingsItem, onAbort, (byte) 7);
                    composer.updateRememberedValue(stopValue);
                }
                Callback3 onStop = (Callback3) stopValue;
                boolean permissionsInputs = (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(settingsSheet) | composer.changedInstance(settingsItem);
                Object permissionsValue = composer.rememberedValue();
                if (permissionsInputs || permissionsValue == empty) {
                    permissionsValue = new SheetActionLambda(screenState, settingsSheet, settingsItem, (byte) 3);
                    composer.updateRememberedValue(permissionsValue);
                }
                Callback3 onPermissions = (Callback3) permissionsValue;
                SessionSettingsSheet(settingsItem, inputFocus, onCloseSettings, onConfirm, catalog, recentModelSet, modelLabel, selectedModel, modelLocked, sessionConfig, settingsMessages,
                        permissions, permissionsLocked, canEditPermissions, permissionHint, canAdmin, onModelSelect, (kotlin.jvm.functions.Function1<Object, Object>) id -> {
                            screenState.viewModel.toggleModelFavorite((String) id);
                            return UnitValue.INSTANCE;
                        }, onDismissSettings, onReasoning, onStop, onPermissions, composer, 8);
                composer.endMovableGroup();
                composer.endReplaceGroup();
            }
            PendingApproval approval = pendingApprovalOf(pendingApprovalState);
            PendingApproval shownApproval;
            // An approval is shown only while the approval controller's current item is that same
            // approval's item. A stale approval stays hidden.
            if (approval != null && approvalSheet.current() == approval.item) {
                shownApproval = approval;
            } else {
                shownApproval = null;
            }
            if (shownApproval == null) {
                composer.startReplaceGroup(-852534818);
                composer.endReplaceGroup();
            } else {
                SheetItem approvalItem = shownApproval.item;
                composer.startReplaceGroup(-852534817);
                composer.startMovableGroup(-611482377, shownApproval);
                List approvalOptions = approvalOptionsOf(approvalOptionsState);
                // Deciding requires admin scope and unmuted approvals, and the screen state must
                // accept this item and request.
                boolean canDecide = canAdmin && !approvalsMutedOf(approvalsMutedState) && screenState.canApprove(approvalItem.id, shownApproval.request);
                boolean approvalSheetInstanceChanged = composer.changedInstance(approvalSheet);
                boolean approvalCloseInputs = approvalSheetInstanceChanged | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(shownApproval);
                Object approvalCloseValue = composer.rememberedValue();
                if (approvalCloseInputs || approvalCloseValue == empty) {
                    approvalCloseValue = new ApprovalActionLambda(shownApproval, approvalSheet, screenState, (byte) 11);
                    composer.updateRememberedValue(approvalCloseValue);
                }
                ActionBlock onApprovalClose = (ActionBlock) approvalCloseValue;
                boolean answerInputs = composer.changedInstance(scope) | composer.changedInstance(approvalSheet) | (stateBits == 4 | composer.changedInstance(screenState)) | composer.changedInstance(shownApproval);
                Object answerValue = composer.rememberedValue();
                if (answerInputs || answerValue == empty) {
                    answerValue = new TargetActionLambda(scope, shownApproval, approvalSheet, screenState, (byte) 8);
                    composer.updateRememberedValue(answerValue);
                }
                ApprovalSheet(approvalItem, approvalOptions, canDecide, onApprovalClose, (Callback3) answerValue, composer, 8);
                composer.endMovableGroup();
                composer.endReplaceGroup();
            }
            SheetItem detailItem = detailSheet.current();
            if (detailItem == null) {
                composer.startReplaceGroup(-851584327);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-851584326);
                composer.startMovableGroup(1451812972, detailItem);
                boolean detailCloseChanged = composer.changedInstance(detailSheet) | composer.changedInstance(detailItem);
                Object detailCloseValue = composer.rememberedValue();
                if (detailCloseChanged || detailCloseValue == empty) {
                    detailCloseValue = new SheetDismissLambda(detailSheet, detailItem, (byte) 3);
                    composer.updateRememberedValue(detailCloseValue);
                }
                ActionBlock onDetailClose = (ActionBlock) detailCloseValue;
                boolean detailBackChanged = composer.changedInstance(detailSheet) | composer.changedInstance(detailItem);
                Object detailBackValue = composer.rememberedValue();
                if (detailBackChanged || detailBackValue == empty) {
                    detailBackValue = new SheetDismissLambda(detailSheet, detailItem, (byte) 4);
                    composer.updateRememberedValue(detailBackValue);
                }
                // screenState's change bits are forwarded so the detail sheet can skip work when
                // the state is unchanged.
                DetailSheets.show(screenState, detailItem, onDetailClose, (ActionBlock) detailBackValue, composer, stateBits | 0x48);
                composer.endMovableGroup();
                composer.endReplaceGroup();
            }
        } else {
            // Nothing changed, so the whole body is skipped and the previous output is kept.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        // The restart scope is null when this composition read no state that can restart it.
        // Otherwise it re-invokes this method with the same arguments and the caller's original
        // change bits.
        if (restartScope != null) {
            restartScope.updateScope(new ChatScreenRestart(screenState, isTablet, showScrollToBottom, onRefresh, onOpenAttachments, onDraftChange, onSend, onAbort,
                    onChooseAttachment, pendingAttachments, appendVoiceDraft, onVoiceRecordingStateChange, changed));
        }
    }

    // ---- The screen's own helpers (the rest of its Kotlin file): state reads, session lookups and labels. ----

    private static String sessionKeyOf(BooleanState state) {
        Object value = state.getValue();
        return value == null ? "main" : (String) value;
    }

    private static String agentScopeOf(BooleanState state) {
        return (String) state.getValue();
    }

    private static List modelsOf(BooleanState state) {
        return (List) state.getValue();
    }

    private static Set mutedSessionsOf(BooleanState state) {
        return (Set) state.getValue();
    }

    private static String gatewaySchemeOf(BooleanState state) {
        return (String) state.getValue();
    }

    private static String gatewayHostOf(BooleanState state) {
        return (String) state.getValue();
    }

    private static int gatewayPortOf(BooleanState state) {
        return ((Number) state.getValue()).intValue();
    }

    private static String gatewayPathOf(BooleanState state) {
        return (String) state.getValue();
    }

    private static List agentsOf(BooleanState state) {
        return (List) state.getValue();
    }

    private static boolean isNewChatOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static WorkspaceInfo workspaceOf(BooleanState state) {
        return (WorkspaceInfo) state.getValue();
    }

    private static Map attachmentListsOf(BooleanState state) {
        return (Map) state.getValue();
    }

    private static boolean thinkingOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static boolean syncingOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static boolean exportingOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static boolean importingOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static Object usageLimitsOf(BooleanState state) {
        return state.getValue();
    }

    private static int queuedCountOf(BooleanState state) {
        return ((Number) state.getValue()).intValue();
    }

    private static Map stagingErrorsOf(BooleanState state) {
        return (Map) state.getValue();
    }

    private static boolean draftTooLongOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static boolean queueFailedOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static SendStatus sendStatusOf(BooleanState state) {
        return (SendStatus) state.getValue();
    }

    private static Object lifecycleValueOf(BooleanState state) {
        return state.getValue();
    }

    private static StatusLine statusLineOf(BooleanState state) {
        return (StatusLine) state.getValue();
    }

    private static SessionHeader headerOf(BooleanState state) {
        return (SessionHeader) state.getValue();
    }

    private static List linkPreviewsOf(BooleanState state) {
        return (List) state.getValue();
    }

    private static Map reactionsOf(BooleanState state) {
        return (Map) state.getValue();
    }

    private static List toolCallsOf(BooleanState state) {
        return (List) state.getValue();
    }

    private static String draftTextOf(BooleanState state) {
        return (String) state.getValue();
    }

    private static List toolEventsOf(BooleanState state) {
        return (List) state.getValue();
    }

    private static boolean loadingOlderOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static boolean autoRetryOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    private static ScrollTarget scrollTargetOf(BooleanState state) {
        return (ScrollTarget) state.getValue();
    }

    private static PickerRequest pickerRequestOf(BooleanState state) {
        return (PickerRequest) state.getValue();
    }

    private static PendingApproval pendingApprovalOf(BooleanState state) {
        return (PendingApproval) state.getValue();
    }

    private static List approvalOptionsOf(BooleanState state) {
        return (List) state.getValue();
    }

    private static boolean approvalsMutedOf(BooleanState state) {
        return Boolean.TRUE.equals(state.getValue());
    }

    /** The session options apply only to a model the catalog knows. */
    static boolean isOptionEnabled(ToggleSettings options, boolean modelKnown) {
        return options != null && modelKnown;
    }

    /** The session the settings sheet edits: the current key and scope, with its listed entry when there is one. */
    static JsonConfigBlock buildSessionConfig(String sessionKey, String scope, List sessions, String mainKey) {
        SessionEntry found = null;
        for (Object item : sessions) {
            SessionEntry entry = (SessionEntry) item;
            if (isSameSession(entry.key, sessionKey, scope, mainKey)) {
                found = entry;
                break;
            }
        }
        return new JsonConfigBlock(sessionKey, scope, found);
    }

    /**
     * A listed key is the current session when it is the same key, the current key under the scope's agent prefix, or the
     * hello's main key [mainKey] when the current key is "main" (as findSelectedSession matches it).
     */
    static boolean isSameSession(String entryKey, String currentKey, String scope, String mainKey) {
        if (entryKey == null || currentKey == null) {
            return false;
        }
        if (entryKey.equals(currentKey) || SessionKeys.matchesSessionKey(entryKey, currentKey, mainKey)) {
            return true;
        }
        return scope != null && !scope.isEmpty() && entryKey.equals(scope + ":" + currentKey);
    }

    /** resolveTitle (ThreadTitleResolver), under the name the chat's top bar calls it by. */
    static String sessionTitle(SessionEntry session, ActionBlock fallback) {
        return ThreadTitleResolver.resolveTitle(session, fallback);
    }

    /** The workspace path when the session works in one, else the session key. */
    static String workspaceSubtitle(String sessionKey, String path) {
        return path != null && !StringHelpers.isBlank(path) ? path : sessionKey;
    }

    /** A model switch is worth suggesting when messages wait behind a thinking run on a connected gateway that reports usage. */
    static boolean shouldSuggestModelSwitch(int queued, boolean hasUsage, boolean thinkingConnected) {
        return thinkingConnected && hasUsage && queued > 0;
    }

    /** The session id is busy while it is the open session and its reply runs or a send ([sending]) is on its way. */
    static boolean isSessionBusy(ChatScreenState state, SessionHost host, String id, boolean sending) {
        NodeViewModel vm = state.viewModel;
        if (id == null || !id.equals(vm.getSessionKey().getValue())) {
            return false;
        }
        return sending || Boolean.TRUE.equals(state.responding.getValue());
    }

    /** The host of an address: its scheme and trailing slash dropped ("ws://10.0.0.2:18789/" shows "10.0.0.2:18789"). */
    static String displayHost(String address) {
        String host = address.trim();
        int scheme = host.indexOf("://");
        if (scheme >= 0) {
            host = host.substring(scheme + 3);
        }
        while (host.endsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host;
    }

    private static void textButton(String label, kotlin.jvm.functions.Function0 onClick, boolean enabled, Composer composer) {
        MaterialButton.button((kotlin.jvm.functions.Function0) () -> onClick.invoke(), null, enabled,
                (kotlin.jvm.functions.Function2) (c, ch) -> {
                    MaterialText.text(label, null, (Composer) c);
                    return UnitValue.INSTANCE;
                }, composer);
    }

    /**
     * The screen's layout: the banner, the header, the message list, the older-history and outbox lines, then the bottom
     * bar (composer area). The list content itself is MessageListContent (messageListBlock).
     */
    static void ChatScreenContent(String sessionKey, ChatTarget target, long rangeStart, long rangeEnd, Callback3 onVisibleRange,
            SessionEntry session, List messages, SessionHeader header, boolean historyLoading, int usageCount, String usageLabel,
            String usageDetail, Long usageResetAt, List linkPreviews, Map reactions, ArrayList timeline, String draftText,
            String liveThinking, List toolEvents, Callback3 onStatusLine, boolean thinkingEnabled, boolean disconnected,
            ArrayList outboxItems, ArrayList outboxEntries, Callback3 onOpenMessage, Callback3 onCopyMessage, PairCallback onReact,
            PairCallback onReply, Callback3 onRetry, Callback3 onDraftEdit, Callback3 onJump, SearchQuery searchQuery,
            boolean allQueuedFailed, Callback3 onClearDraft, Callback3 onRestoreDraft, Set selectedMessages, PairCallback onSelect,
            Callback3 onSelectionDone, ChatMessage2 activeMessage, PairCallback onPin, boolean busy, TripleCallback onEdit,
            PairCallback onDelete, QuadCallback onMenu, UiModifier barsModifier, UiModifier focusModifier, UiModifier listModifier,
            UiModifier scrollModifier, ScrollTarget scrollTarget, float rowHeight, InputFocus inputFocus, ComposableBlock messageList,
            MessageListState listState, AttachmentChooser onChooseAttachment, List pendingAttachments, ComposableBlock banner,
            ComposableBlock headerBlock, ComposableBlock bottomBar, Composer composer, int changed, int changed1) {
        composer.startReplaceGroup(-1742132170);
        MaterialButton.container(barsModifier, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            banner.invoke(inner, 0);
            headerBlock.invoke(inner, 0);
            if (historyLoading && messages.isEmpty()) {
                inner.startReplaceGroup(1);
                // The text for an empty transcript while it loads (ViewportLoadingContent, out of the build).
                MaterialText.text(LocalizedStringsKt.tr("Loading thread"), null, inner);
                inner.endReplaceGroup();
            } else if (messages.isEmpty() && !busy) {
                inner.startReplaceGroup(3);
                // Else its chat status (ChatComposables.showChatStatus): ready for a prompt, or the gateway offline.
                MaterialText.text(LocalizedStringsKt.tr(disconnected ? "Gateway offline" : "Ready when you are"), null, inner);
                MaterialText.text(LocalizedStringsKt.tr(disconnected ? "Use the recovery options below to reconnect." : "Start with a prompt, or use voice."), null, inner);
                inner.endReplaceGroup();
            }
            MaterialButton.container(listModifier, (kotlin.jvm.functions.Function2) (c2, ch2) -> {
                messageList.invoke(c2, 0);
                return UnitValue.INSTANCE;
            }, inner);
            for (Object item : outboxItems) {
                OutboxItem outbox = (OutboxItem) item;
                inner.startReplaceGroup((int) outbox.id);
                MaterialText.text(outbox.text, null, inner);
                if (outbox.status == DeliveryStatus.Failed) {
                    textButton(LocalizedStringsKt.tr("Retry"), () -> onRetry.invoke(outbox), true, inner);
                }
                inner.endReplaceGroup();
            }
            if (selectedMessages != null) {
                inner.startReplaceGroup(2);
                MaterialText.text(LocalizedStringsKt.tr("Selected") + ": " + selectedMessages.size(), null, inner);
                textButton(LocalizedStringsKt.tr("Done"), () -> onSelectionDone.invoke(null), true, inner);
                inner.endReplaceGroup();
            }
            bottomBar.invoke(inner, 0);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The session actions sheet: new chat, reset (admins, while the session is idle), rename, close. */
    static void SessionActionsSheet(SheetItem item, InputFocus focus, List options, String modelOverride, boolean optionEnabled,
            boolean canAdmin, boolean reasoningEnabled, boolean sessionBusy, Callback3 onAction, Callback3 onRename, ActionBlock onClose,
            Composer composer, int changed) {
        composer.startReplaceGroup(-585293052);
        MaterialButton.container(null, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            MaterialText.text(item.title, null, inner);
            textButton(LocalizedStringsKt.tr("New chat"), () -> onAction.invoke("new"), true, inner);
            textButton(LocalizedStringsKt.tr("Reset session"), () -> onAction.invoke("reset"), canAdmin && !sessionBusy, inner);
            textButton(LocalizedStringsKt.tr("Rename"), () -> onRename.invoke(item.title), true, inner);
            textButton(LocalizedStringsKt.tr("Close"), onClose, true, inner);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The session settings sheet: the model (Default model, then the catalog's in its sections, unless locked or not available, the current one marked; with none, that there is none), permissions with their hint, stop, done. */
    static void SessionSettingsSheet(SheetItem item, InputFocus focus, ActionBlock onClose, ActionBlock onConfirm, ModelCatalog catalog,
            Set recentModels, String modelLabel, String selectedModel, boolean modelLocked, JsonConfigBlock config, List messages, ApprovalPolicy permissions,
            boolean permissionsLocked, boolean canEditPermissions, String permissionHint, boolean canAdmin, Callback3 onModelSelect,
            kotlin.jvm.functions.Function1<Object, Object> onTogglePin, ActionBlock onDismiss, Callback3 onReasoning, Callback3 onStop, Callback3 onPermissions, Composer composer, int changed) {
        composer.startReplaceGroup(1525419373);
        MaterialButton.container(null, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            MaterialText.text(item.title, null, inner);
            MaterialText.text(modelLabel, null, inner);
            // Before the models, the sheet list (SettingsSectionsBuilder, out of the build) has a button that picks
            // no model through the rows' own callback (ComposeBlock kind 1), the chat's "Default model" (ContentSlotLambda kind 15).
            textButton(LocalizedStringsKt.tr("Default model"), () -> onModelSelect.invoke(null), !modelLocked, inner);
            List all = new ArrayList();
            all.addAll(catalog.pinned);
            all.addAll(catalog.recent);
            all.addAll(catalog.others);
            // No model to pick: the model list (ChatOptionsSheetKt.ModelList, out of the build) says so.
            if (all.isEmpty()) {
                MaterialText.text("\u6682\u65e0\u53ef\u9009\u6a21\u578b", null, inner);
            }
            int pinnedEnd = catalog.pinned.size();
            int recentEnd = pinnedEnd + catalog.recent.size();
            int index = 0;
            for (Object m : all) {
                ModelInfo model = (ModelInfo) m;
                inner.startReplaceGroup(model.id.hashCode());
                // The first model of each of the sections (SettingsSectionsBuilder), Pinned, Recent, then Models, comes under
                // the section's title; an empty section shows neither.
                if (index == 0 || index == pinnedEnd || index == recentEnd) {
                    MaterialText.text(LocalizedStringsKt.tr(index < pinnedEnd ? "Pinned" : index < recentEnd ? "Recent" : "Models"), null, inner);
                }
                index++;
                // A model the gateway lists as not available can't be picked, and the current one is marked Selected (as in the ModelList rows).
                boolean selected = selectedModel != null && selectedModel.equalsIgnoreCase(ModelPickerState.modelId(model));
                MaterialButton.button((kotlin.jvm.functions.Function0) () -> onModelSelect.invoke(ModelPickerState.modelId(model)), null,
                        !modelLocked && !Boolean.FALSE.equals(model.available), (kotlin.jvm.functions.Function2) (row, rowChanged) -> {
                            MaterialText.text(model.displayName, null, (Composer) row);
                            if (selected) {
                                MaterialIcon.icon(Icons.c(), LocalizedStringsKt.tr("Selected"), null, (Composer) row);
                            }
                            return UnitValue.INSTANCE;
                        }, inner);
                // Its star pins or unpins it (ComposeScreenLambda kind 4; its toggle, ModelSettingsLambda's default kind,
                // NodeViewModel.toggleModelFavorite, not while the model is locked or not available).
                boolean pinned = catalog.pinned.contains(model);
                MaterialButton.button((kotlin.jvm.functions.Function0) () -> onTogglePin.invoke(ModelPickerState.modelId(model)), null,
                        !modelLocked && !Boolean.FALSE.equals(model.available), (kotlin.jvm.functions.Function2) (row, rowChanged) -> {
                            MaterialIcon.icon(VectorIcon.placeholder(pinned ? "Filled.Star" : "Outlined.Star"), LocalizedStringsKt.tr(pinned ? "Unpin model" : "Pin model"), null, (Composer) row);
                            return UnitValue.INSTANCE;
                        }, inner);
                inner.endReplaceGroup();
            }
            if (permissionHint != null) {
                MaterialText.text(permissionHint, null, inner);
            }
            if (permissions != null) {
                MaterialText.text(permissions.name(), null, inner);
            }
            textButton(LocalizedStringsKt.tr("Stop"), () -> onStop.invoke(item), true, inner);
            textButton(LocalizedStringsKt.tr("Done"), onConfirm, true, inner);
            textButton(LocalizedStringsKt.tr("Close"), onDismiss, true, inner);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The approval sheet: what is asked, one button per option (enabled when the user may decide), close. */
    static void ApprovalSheet(SheetItem item, List options, boolean canDecide, ActionBlock onClose, Callback3 onAnswer, Composer composer, int changed) {
        composer.startReplaceGroup(-611482377);
        // The system Back does what Close does (the prompt put away), as a modal sheet's Back asks its dismiss.
        BackHandlers.backHandler(true, onClose, composer, 0, 0);
        MaterialButton.container(null, (kotlin.jvm.functions.Function2) (c, ch) -> {
            Composer inner = (Composer) c;
            MaterialText.text(item.title, null, inner);
            for (Object option : options) {
                inner.startReplaceGroup(option.hashCode());
                textButton(ExecApprovalViews.decisionLabel(option.toString()), () -> onAnswer.invoke(option), canDecide, inner);
                inner.endReplaceGroup();
            }
            textButton(LocalizedStringsKt.tr("Close"), onClose, true, inner);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }
}
