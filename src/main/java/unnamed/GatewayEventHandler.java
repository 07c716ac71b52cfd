/*
 * Routes gateway callbacks to a ChatRepository, and l dispatches on the kind byte to handle one of
 * these: a connect error, a named gateway event with optional JSON, a connect failure, a node
 * event, an event-log append, or a forwarded event. The event branch tests each event name it
 * knows and updates the matching state: update, voice-wake, session-catalog, approval or
 * mic-capture. It then passes every event on to session events, diagnostics, the relay and the
 * wear forwarder. Writes that depend on the active gateway scope happen under scopeLock, and only
 * while the scope's generation and stable id still match the repository. Approval inbox changes
 * happen under approvalLock.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlin.Unit;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

public final class GatewayEventHandler implements cb3 {
    /**
     * Shared target of every branch; all state read or changed in l lives on this repository or on
     * objects it returns.
     */
    public final ChatRepository repository;
    /**
     * Fixed at construction; 0 to 4 select dedicated branches in l, and any other value falls
     * through to the default branch, which calls forwardEvent.
     */
    public final byte kind;

    /**
     * The byte parameter, whatever its name, is stored as kind without any check, so an unexpected
     * value routes to the default branch.
     */
    public GatewayEventHandler(ChatRepository that, byte smsCodeFormatterController) {
        this.kind = smsCodeFormatterController;
        this.repository = that;
    }

    // Several handlers share this class; kind selects which one runs.
    @Override
    public final Object l(Object p1, Object p2) {
        // p1 and p2 are cast per branch: an ErrorShape and a Boolean for kinds 0 and 2, and two
        // Strings for the rest. A handler built with the wrong kind fails with ClassCastException
        // on its first call.
        switch (this.kind) {
            // Kind 0 is a connect error. It is reported to the UI, talk mode and the mic capture's
            // connected flag are turned off, and then the wear link is told the gateway is not
            // connected.
            case 0: {
                Object aVar;
                // Incompatible is kept aside as the wear state to use when the error points to a
                // version problem.
                WearGatewayState process = WearGatewayState.Incompatible;
                final ErrorShape incompatible = (ErrorShape) p1;
                boolean errorToShow = (Boolean) p2;
                final ChatRepository device = this.repository;
                // getClass only forces a NullPointerException on a null error before any state is
                // touched.
                incompatible.getClass();
                // Diagnostics are reset only when the toggle is on; with the toggle off, earlier
                // diagnostic data stays as it was.
                if (device.diagnosticsToggle.isEnabled()) {
                    device.diagnostics().reset();
                }
                // describeConnectError combines the error, the Boolean flag and the current
                // endpoint into the message and code used both for the UI update and for the wear
                // link.
                final ConnectErrorInfo details = ChatRepository.describeConnectError(incompatible, errorToShow, device.endpoint);
                device.updateUiState(new ConnectErrorUiUpdate(device, details));
                // These run after the UI update has been queued, so talk mode and mic capture
                // reflect the dropped connection.
                device.talkMode().setActive(false);
                device.micCapture().setGatewayConnected(false);
                // wearSync may return null, and then no wear notification is sent at all.
                WearSyncManager wearLink = WearViewStateKt.wearSync(device);
                if (wearLink != null) {
                    String message = details.message;
                    String code = details.code;
                    message.getClass();
                    // notUpdate is false, and the wear state becomes Incompatible, when either the
                    // code check against PROTOCOL_MISMATCH or the StringsKt.v check for update in
                    // the message succeeds. Any other error gives GatewayOffline.
                    boolean notUpdate = !(Intrinsics.d(code, "PROTOCOL_MISMATCH")) && !(StringsKt.v(message, "update", true));
                    wearLink.onConnectionChanged(false, message, notUpdate ? WearGatewayState.GatewayOffline : process);
                }
                aVar = Unit.INSTANCE;
                return aVar;
            }
            // Kind 1 handles gateway events. Most names are tested in separate if blocks rather
            // than one else chain, so config.changed triggers both the metadata-sync block and the
            // refresh block.
            case 1: {
                // Gateway event: name plus optional JSON payload.
                Object aVar = null;
                // The name must be non-null, as the getClass check enforces. payloadJson may be
                // null, and each branch checks it before parsing.
                final String event = (String) p1;
                final String payloadJson = (String) p2;
                event.getClass();
                ChatRepository repo = this.repository;
                // An update.available event always leads to one call on gatewayUpdate. It passes a
                // summary, or null when the payload is null, has no updateAvailable object, or
                // fails to parse.
                if (event.equals("update.available")) {
                    yv7 stateFlow = repo.gatewayUpdate;
                    GatewayUpdateAvailableSummary summary;
                    try {
                        JsonObject envelope = null;
                        if (payloadJson != null) {
                            // When payloadJson is null, envelope stays null, payload below is then
                            // null too, and the summary is null.
                            envelope = JsonInput.readAsMapTyped(repo.json.e(payloadJson));
                        }
                        JsonObject payload = JsonInput.readAsMapTyped(envelope != null ? (JsonElement) envelope.get("updateAvailable") : null);
                        if (payload != null) {
                            // All three fields go through the same steps: read as a string, passed
                            // through StringsKt.k0, and kept only when the result has length above
                            // zero. An empty currentVersion therefore becomes null in the summary.
                            String c = JsonInput.readString((JsonElement) payload.get("currentVersion"));

                            String current = null;
                            if(c != null){
                               String actual =  StringsKt.k0(c).toString();
                               if(actual != null){
                                   current = actual.length() > 0 ? actual : null;
                               }
                            }

                            String l = JsonInput.readString((JsonElement) payload.get("latestVersion"));
                            String latest = null;
                            if(l != null){
                                String actual =  StringsKt.k0(l).toString();
                                if(actual != null){
                                    latest = actual.length() > 0 ? actual : null;
                                }
                            }

                            String ch = JsonInput.readString((JsonElement) payload.get("channel"));
                            String channel = null;
                            if(ch != null){
                                String actual =  StringsKt.k0(ch).toString();
                                if(actual != null){
                                    channel = actual.length() > 0 ? actual : null;
                                }
                            }

                            // Any of the three values may be null; the summary is still built
                            // whenever the updateAvailable object exists.
                            summary = new GatewayUpdateAvailableSummary(current, latest, channel);
                        } else {
                            summary = null;
                        }
                    } catch (Throwable ignored) {
                        // An exception anywhere in parsing drops the whole summary rather than
                        // keeping the fields read so far.
                        summary = null;
                    }
                    // Called once per update.available event, after the try block, with either the
                    // summary or null.
                    stateFlow.h(summary);
                }

                // Voice-wake words are applied only when a current scope exists and
                // parseVoiceWakeWords returns a list.
                if (event.equals("voicewake.changed")) {
                    GatewayDataScope scope = repo.currentScope();
                    if (scope != null) {
                        List voiceWake = repo.parseVoiceWakeWords(payloadJson);
                        if (voiceWake != null) {
                            boolean changed;
                            // The generation and stable-id checks run under scopeLock. A scope
                            // replaced after currentScope returned therefore cannot receive words
                            // read for the earlier one.
                            synchronized (repo.scopeLock) {
                                // A generation mismatch means this scope is no longer the
                                // repository's current one, so the words are dropped.
                                if (scope.generation == repo.scopeGeneration) {
                                    GatewayEndpoint endpoint = repo.endpoint;
                                    if ((Intrinsics.d(endpoint != null ? endpoint.stableId : null, scope.stableId))) {
                                        // applyVoiceWakeWords reports whether anything changed,
                                        // and that result alone decides whether a save follows.
                                        changed = repo.applyVoiceWakeWords(voiceWake, scope.stableId, null);
                                    } else {
                                        changed = false;
                                    }
                                } else {
                                    changed = false;
                                }
                            }
                            if (changed) {
                                // The save runs outside scopeLock and only after a reported
                                // change, so an unchanged list causes no write.
                                repo.saveVoiceWakeWords(scope);
                            }
                        }
                    }
                }
                // With metadataSyncEnabled, config.changed and chat.metadata.changed launch two
                // tasks in this order: a RepositoryTask, then a WaitForBooleanContinuation.
                if (repo.metadataSyncEnabled && (event.equals("config.changed") || event.equals("chat.metadata.changed"))) {
                    repo.launchTask(new RepositoryTask(repo, null, (byte) 10));
                    repo.launchTask(new WaitForBooleanContinuation(repo, false, null));
                }
                // config.changed also reaches this block, so it starts the refresh even after the
                // metadata tasks above. users.prefs.changed starts only the refresh.
                if (event.equals("config.changed") || event.equals("users.prefs.changed")) {
                    BuildersKt.f(repo.scope, null, null, new RepositoryRefreshTask(repo, null, (byte) 8), 3);
                }
                // A sessions.catalog.host event is merged only when it answers the request held in
                // pendingCatalogHost.
                if (event.equals("sessions.catalog.host")) {
                    // previous is read before parsing and compared again by identity inside the
                    // lock. If the request was replaced in the meantime, the host is dropped.
                    CatalogHostRequest previous = (CatalogHostRequest) repo.pendingCatalogHost.get();

                    CatalogHost parsedd = null;
                    if (payloadJson != null) {
                        // A payload for which StringsKt.J holds is not parsed, which leaves
                        // parsedd null and skips the merge.
                        String maybePayloadJson = StringsKt.J(payloadJson) ? null : payloadJson;
                        CatalogHost parsedHost = null;
                        if (maybePayloadJson != null) {
                            Object inProcess = null;

                            try{
                                inProcess = SessionCatalogCodec.parseHost(payloadJson, repo.json);
                            } catch (Throwable ignored){
                                // A parse failure is wrapped in lt6, and the next line turns that
                                // into no host, so a bad payload does not throw out of the
                                // handler.
                                inProcess = new lt6(ignored);
                            }

                            CatalogHost parsed = inProcess instanceof lt6 ? null : (CatalogHost) inProcess;
                            parsedHost = parsed;
                        }
                        parsedd = parsedHost;
                    }
                    // The host must match the pending hostId. When the request names a
                    // localSessionKey, the host's key must equal it; a null expected key accepts
                    // any host key.
                    if (previous != null && parsedd != null && parsedd.hostId.equals(previous.hostId)) {
                        String expectedLocalSessionKey = previous.localSessionKey;
                        if (expectedLocalSessionKey == null || parsedd.localSessionKey.equals(expectedLocalSessionKey)) {
                            GatewayDataScope scope = repo.currentScope();
                            if (scope != null) {
                                // These are the same scope checks as for voice-wake words, done
                                // under scopeLock before the catalog is read.
                                synchronized (repo.scopeLock) {
                                    if (scope.generation == repo.scopeGeneration) {
                                        GatewayEndpoint endpoint = repo.endpoint;
                                        if (Intrinsics.d(endpoint != null ? endpoint.stableId : null, scope.stableId)) {
                                            SessionCatalogState currentAuthority = (SessionCatalogState) repo.sessionCatalog.getValue();
                                            // Second check, inside the lock: the pending request
                                            // must still be the same object, and the catalog's
                                            // localSessionKey must still equal the request's.
                                            // Otherwise nothing is merged.
                                            if (repo.pendingCatalogHost.get() == previous && Intrinsics.d(currentAuthority.localSessionKey, previous.localSessionKey)) {
                                                // mergeHost gets the existing hosts, the parsed host
                                                // and the current session keys. The merged map then
                                                // goes into a copy of the current catalog state,
                                                // which is written back to sessionCatalog.
                                                Map merged = SessionCatalogCodec.mergeHost(currentAuthority.hosts, parsedd, currentAuthority.sessions.keySet());
                                                repo.sessionCatalog.i(null, SessionCatalogState.copy(currentAuthority, false, merged, null, null, null, null, null, 125));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // The requested and resolved approval events are an if/else pair, so a requested
                // event never reaches the resolved branch.
                if (event.equals("exec.approval.requested")) {
                    String requestedApprovalId = repo.parseApprovalId(payloadJson);
                    if (requestedApprovalId != null) {
                        // Removing the id from dismissedApprovalIds means an approval that was
                        // dismissed before and is requested again is no longer listed there.
                        repo.dismissedApprovalIds.remove(requestedApprovalId);
                        synchronized (repo.approvalLock) {
                            yv7 inbox = repo.approvalInbox;
                            ExecApprovalInboxState state;
                            Object current;
                            // The loop reads the inbox, builds the next state and repeats while
                            // inbox.f returns false for the read value and the new state.
                            do {
                                Object expected = inbox.getValue();
                                current = expected;
                                state = (ExecApprovalInboxState) current;
                                GatewayExecApprovalResolution resolution = ((ExecApprovalInboxState) current).resolution;
                                String currentId = resolution != null ? resolution.id : null;
                                // A copy is built only when the inbox's current resolution has the
                                // requested id; otherwise the read state itself is passed back
                                // unchanged.
                                if ((Intrinsics.d(currentId, requestedApprovalId))) {
                                    state = ExecApprovalInboxState.copy((ExecApprovalInboxState) current, null, false, null, null, 7);
                                }
                            } while (!inbox.f(current, (ExecApprovalInboxState) state));
                        }
                    }
                    // This task is launched for every requested event, including when
                    // requestedApprovalId is null.
                    BuildersKt.f(repo.scope, null, null, new ApprovalRequestedTask(null, repo, requestedApprovalId), 3);
                } else if (event.equals("exec.approval.resolved")) {
                    final String resolvedApprovalId = repo.parseApprovalId(payloadJson);
                    if (resolvedApprovalId != null) {
                        // The mode ordinal picks the path: 0 launches ApprovalFetchTask, 1 and 2
                        // resolve from the payload here, and any other ordinal does nothing.
                        int approval = repo.approvalSettings().mode.ordinal();
                        if ((approval) != 0) {
                            if ((approval) != 1 && (approval) != 2) {
                            } else if (payloadJson != null) {
                                // With mode 1 or 2 and a null payloadJson, nothing is resolved and
                                // resolveApproval is not called.
                                ExecApprovalDecision fetchedRich = null;
                                Json json = repo.json;
                                AtomicLong counter = ExecApprovalParser.counter;
                                json.getClass();
                                // fetchedRich is set only when the payload has an id and a
                                // decision, and normalizeDecision accepts that decision. Any
                                // absent step, or any exception, leaves it null.
                                try {
                                    JsonObject payload = JsonInput.readAsMapTyped(json.e(payloadJson));
                                    if (payload != null) {
                                        String id = ExecApprovalParser.readId(payload);
                                        if (id != null) {
                                            String decision = ExecApprovalParser.readString((JsonElement) payload.get("decision"));
                                            if (decision != null) {
                                                String normalizedDecision = ExecApprovalParser.normalizeDecision(decision);
                                                if (normalizedDecision != null) {
                                                    fetchedRich = ExecApprovalParser.decision(id, normalizedDecision);
                                                }
                                            }
                                        }
                                    }
                                } catch (Throwable ignored) {
                                    fetchedRich = null;
                                }

                                // The approvals list is read, and resolveApproval is called,
                                // inside one approvalLock block.
                                synchronized (repo.approvalLock) {
                                    GatewayExecApprovalResolution result = null;
                                    if (fetchedRich != null) {
                                        ExecApprovalInboxState currentState = (ExecApprovalInboxState) repo.approvalInbox.getValue();
                                        List approvals = currentState.approvals;
                                        // Despite its name, alreadyResolved is true for an empty
                                        // list; the search is then skipped and result stays null.
                                        boolean alreadyResolved = approvals.isEmpty();
                                        GatewayExecApprovalSummary resolved = null;
                                        if (!alreadyResolved) {
                                            for (final GatewayExecApprovalSummary approval2 : (List<GatewayExecApprovalSummary>) approvals) {
                                                if ((Intrinsics.d(approval2.id, resolvedApprovalId))) {
                                                    resolved = approval2;
                                                    break;
                                                }
                                            }
                                        }
                                        // A resolution is built only when resolvedApprovalId is
                                        // still in the inbox list. For example, an id no longer in
                                        // the list gives a null result.
                                        if (resolved != null) {
                                            result = ExecApprovalParser.resolution(new ExecApprovalOutcome(false, fetchedRich));
                                        }
                                    }
                                    // resolveApproval runs even when result is null, so the id is
                                    // passed on when the decision could not be read or the
                                    // approval was not found.
                                    repo.resolveApproval(resolvedApprovalId, result);
                                }
                            }
                        } else {
                            // With mode ordinal 0, the outcome is fetched in a task instead of
                            // being read from the payload.
                            BuildersKt.f(repo.scope, null, null, new ApprovalFetchTask(repo, resolvedApprovalId, null, (byte) 1), 3);
                        }
                    }
                }
                // micCapture is read for every event, even one that matches neither the talk
                // branch nor the chat branch.
                Logger2 voiceReply = repo.micCapture();
                voiceReply.getClass();
                // updatedPartial2 starts as the empty string and at most one case below runs, so
                // any case whose text field is absent sees an empty string.
                String updatedPartial2 = "";
                if (event.equals("talk.event")) {
                    // The event is ignored when the payload is null, when StringsKt.J holds for
                    // it, when it is not a JSON object, or when it fails to parse.
                    if (payloadJson != null && !StringsKt.J(payloadJson)) {
                        JsonObject payload = null;
                        try {
                            JsonElement element = voiceReply.json.e(payloadJson);
                            payload = element instanceof JsonObject ? (JsonObject) element : null;
                        } catch (Throwable ignored) {
                            payload = null;
                        }
                        if (payload != null) {
                            // The session id comes from transcriptionSessionId, falling back to
                            // sessionId when that field is absent.
                            String talkSessionId = ToolUiHelpers.extractText((JsonElement) payload.get("transcriptionSessionId"));
                            if (talkSessionId == null) {
                                talkSessionId = ToolUiHelpers.extractText((JsonElement) payload.get("sessionId"));
                            }
                            CaptureSession captureSession = voiceReply.captureSession;

                            // Events are dropped when there is no capture session or when its id
                            // differs from the event's session id.
                            if (captureSession != null) {
                                String talkKey = captureSession.id;
                                if ((Intrinsics.d(talkSessionId, talkKey))) {
                                    String eventType = ToolUiHelpers.extractText((JsonElement) payload.get("type"));
                                    if (eventType != null) {
                                        switch (eventType) {
                                            // For partial, a non-empty text is written to
                                            // partialTranscript, and a new MicCaptureTask carrying
                                            // that text replaces partialJob.
                                            case "partial":
                                                String partialText = ToolUiHelpers.extractText((JsonElement) payload.get("text"));
                                                String updatedPartial;
                                                if (partialText != null) {
                                                    updatedPartial = StringsKt.k0(partialText).toString();
                                                } else {
                                                    updatedPartial = null;
                                                }
                                                if (updatedPartial != null) {
                                                    updatedPartial2 = updatedPartial;
                                                }
                                                if (updatedPartial2.length() > 0) {
                                                    voiceReply.partialTranscript.i(null, updatedPartial2);
                                                    // The previous partialJob is passed to g before a
                                                    // new task is stored, so partialJob only ever holds
                                                    // the latest task.
                                                    db4 prior = voiceReply.partialJob;
                                                    if (prior != null) {
                                                        prior.g(null);
                                                    }
                                                    voiceReply.partialJob = BuildersKt.f(voiceReply.scope, null, null, new MicCaptureTask(voiceReply, updatedPartial2, null, (byte) 2), 3);
                                                }
                                                break;
                                            // For transcript, the partial job is handed to g and
                                            // cleared before the text is read, even when that text
                                            // turns out to be empty.
                                            case "transcript":
                                                db4 prior2 = voiceReply.partialJob;
                                                if (prior2 != null) {
                                                    prior2.g(null);
                                                }
                                                voiceReply.partialJob = null;
                                                String text = ToolUiHelpers.extractText((JsonElement) payload.get("text"));
                                                String updatedPartial3;
                                                if (text != null) {
                                                    updatedPartial3 = StringsKt.k0(text).toString();
                                                } else {
                                                    updatedPartial3 = null;
                                                }
                                                if (updatedPartial3 != null) {
                                                    updatedPartial2 = updatedPartial3;
                                                }
                                                if (updatedPartial2.length() > 0) {
                                                    String lastTranscript = voiceReply.lastTranscript;
                                                    // Only a transcript different from lastTranscript is
                                                    // submitted and followed by awaitReply. An equal one
                                                    // clears lastTranscript and passes null to
                                                    // partialTranscript.h.
                                                    if (!updatedPartial2.equals(lastTranscript)) {
                                                        voiceReply.submitTranscript(updatedPartial2);
                                                        voiceReply.awaitReply();
                                                    } else {
                                                        voiceReply.lastTranscript = null;
                                                        voiceReply.partialTranscript.h(null);
                                                    }
                                                }
                                                break;
                                            // ready, inputAudio and speechStart do the same two
                                            // things: set captureActive to true and recompute
                                            // captureStatus.
                                            case "ready":
                                                voiceReply.captureActive.i(null, (boolean) Boolean.TRUE);
                                                voiceReply.captureStatus.i(null, voiceReply.computeCaptureStatus());
                                                break;
                                            case "close":
                                                // close ends the session with no error.
                                                Logger2.endSession(voiceReply, captureSession, null, null, 6);
                                                break;
                                            case "inputAudio":
                                                voiceReply.captureActive.i(null, (boolean) Boolean.TRUE);
                                                voiceReply.captureStatus.i(null, voiceReply.computeCaptureStatus());
                                                break;
                                            case "speechStart":
                                                voiceReply.captureActive.i(null, (boolean) Boolean.TRUE);
                                                voiceReply.captureStatus.i(null, voiceReply.computeCaptureStatus());
                                                break;
                                            // For error, an absent or empty message falls back to
                                            // transcription failed, and that text becomes the
                                            // argument of the ErrorResult2 that ends the session.
                                            case "error":
                                                String errorMessage = ToolUiHelpers.extractText((JsonElement) payload.get("message"));
                                                String updatedPartial4;
                                                if (errorMessage != null) {
                                                    updatedPartial4 = StringsKt.k0(errorMessage).toString();
                                                } else {
                                                    updatedPartial4 = null;
                                                }
                                                if (updatedPartial4 != null) {
                                                    updatedPartial2 = updatedPartial4;
                                                }
                                                if (updatedPartial2.length() == 0) {
                                                    updatedPartial2 = "transcription failed";
                                                }
                                                String errorMsg = updatedPartial2;
                                                Object localeVersion = LocalizedStringsKt.localeVersion;
                                                Object[] args = {errorMsg};
                                                ErrorResult2 error = new ErrorResult2("Transcription failed: $message", xu.G(args));
                                                Logger2.endSession(voiceReply, captureSession, null, error, 2);
                                                break;
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else if (event.equals("chat")) {
                    // Chat events need a pending run. Without a pendingRunId the event is logged
                    // and dropped, and an event with a different runId is also logged and dropped.
                    if (payloadJson != null && !StringsKt.J(payloadJson)) {
                        JsonObject payload = null;
                        try {
                            JsonElement element = voiceReply.json.e(payloadJson);
                            payload = element instanceof JsonObject ? (JsonObject) element : null;
                        } catch (Throwable ignored) {
                            payload = null;
                        }
                        if (payload != null) {
                            String pendingRunId = voiceReply.pendingRunId;
                            if (pendingRunId == null) {
                                Log.d("MicCapture", "no pendingRunId \u2014 drop");
                            } else {
                                String eventRunId = ToolUiHelpers.extractText((JsonElement) payload.get("runId"));
                                // An event with no runId is dropped without any log line.
                                if (eventRunId != null) {
                                    if (!eventRunId.equals(pendingRunId)) {
                                        Log.d("MicCapture", "runId mismatch: event=" + eventRunId + " pending=" + pendingRunId);
                                    } else {
                                        String state = ToolUiHelpers.extractText((JsonElement) payload.get("state"));
                                        if (state != null) {
                                            switch (state) {
                                                // For delta, a blank or absent assistant text is
                                                // skipped. Otherwise the first delta appends an
                                                // assistant message and stores its id in
                                                // currentMessageId, and later deltas update that
                                                // message.
                                                case "delta":
                                                    Set textPartTypes = MessageTextExtractor.textPartTypes;
                                                    final String extractedText = MessageTextExtractor.extractAssistantText((JsonElement) payload.get("message"));
                                                    if (extractedText != null && !StringsKt.J(extractedText)) {
                                                        String updatedPartialDelta = StringsKt.k0(extractedText).toString();
                                                        String currentMessageId = voiceReply.currentMessageId;
                                                        if (currentMessageId == null) {
                                                            voiceReply.currentMessageId = voiceReply.appendMessage(MessageRole.Assistant, updatedPartialDelta, true, null);
                                                        } else {
                                                            voiceReply.updateMessage(currentMessageId, updatedPartialDelta, null, true);
                                                        }
                                                    }
                                                    break;
                                                // For aborted, the resolved Response aborted text
                                                // goes into the current message or a new one, with
                                                // the unresolved string passed alongside, and then
                                                // the run is finished.
                                                case "aborted": {
                                                    Object localeVersion = LocalizedStringsKt.localeVersion;
                                                    final String errorMessage2 = "Response aborted";
                                                    Object[] args = new Object[0];
                                                    String errorText = LocalizedStringsKt.resolve(new ErrorResult2(errorMessage2, xu.G(args)));
                                                    String currentMessageId = voiceReply.currentMessageId;
                                                    if (currentMessageId == null) {
                                                        voiceReply.currentMessageId = voiceReply.appendMessage(MessageRole.Assistant, errorText, false, errorMessage2);
                                                    } else {
                                                        voiceReply.updateMessage(currentMessageId, errorText, errorMessage2, false);
                                                    }
                                                    voiceReply.finishRun();
                                                    break;
                                                }
                                                // For final, a non-empty text is written to the
                                                // message and then handed to a MicCaptureTask. An
                                                // empty final calls updateMessage with null text,
                                                // and only if a message already exists.
                                                case "final":
                                                    Set finalTextPartTypes = MessageTextExtractor.textPartTypes;
                                                    String finalFromFinal = MessageTextExtractor.extractAssistantText((JsonElement) payload.get("message"));
                                                    String finalOrEmpty;
                                                    if (finalFromFinal != null) {
                                                        finalOrEmpty = StringsKt.k0(finalFromFinal).toString();
                                                    } else {
                                                        finalOrEmpty = null;
                                                    }
                                                    if (finalOrEmpty != null) {
                                                        updatedPartial2 = finalOrEmpty;
                                                    }
                                                    final String finalText2;
                                                    if (updatedPartial2.length() > 0) {
                                                        finalText2 = updatedPartial2;
                                                        String currentMessageId = voiceReply.currentMessageId;
                                                        if (currentMessageId == null) {
                                                            voiceReply.currentMessageId = voiceReply.appendMessage(MessageRole.Assistant, finalText2, false, null);
                                                        } else {
                                                            voiceReply.updateMessage(currentMessageId, finalText2, null, false);
                                                        }
                                                        // speakText is checked on its own, so no task is
                                                        // launched when StringsKt.k0 yields an empty string.
                                                        String speakText = StringsKt.k0(finalText2).toString();
                                                        if (speakText.length() != 0) {
                                                            BuildersKt.f(voiceReply.scope, null, null, new MicCaptureTask(voiceReply, speakText, null, (byte) 1), 3);
                                                        }
                                                    } else {
                                                        String currentMessageId = voiceReply.currentMessageId;
                                                        if (currentMessageId != null) {
                                                            voiceReply.updateMessage(currentMessageId, null, null, false);
                                                        }
                                                    }
                                                    // finishRun follows aborted, final and error but not
                                                    // delta, so the run stays pending until one of those
                                                    // three arrives.
                                                    voiceReply.finishRun();
                                                    break;
                                                // For error, the payload's errorMessage is used when
                                                // present and non-empty. Otherwise the resolved
                                                // Voice request failed text is used, with the
                                                // unresolved string as the extra argument.
                                                case "error":
                                                    String errPayload = ToolUiHelpers.extractText((JsonElement) payload.get("errorMessage"));
                                                    String updatedPartialErr;
                                                    if (errPayload != null) {
                                                        updatedPartialErr = StringsKt.k0(errPayload).toString();
                                                    } else {
                                                        updatedPartialErr = null;
                                                    }
                                                    if (updatedPartialErr != null) {
                                                        updatedPartial2 = updatedPartialErr;
                                                    }
                                                    final String errorText2;
                                                    if (updatedPartial2.length() > 0) {
                                                        errorText2 = updatedPartial2;
                                                        String currentMessageId = voiceReply.currentMessageId;
                                                        if (currentMessageId == null) {
                                                            voiceReply.currentMessageId = voiceReply.appendMessage(MessageRole.Assistant, errorText2, false, null);
                                                        } else {
                                                            voiceReply.updateMessage(currentMessageId, errorText2, null, false);
                                                        }
                                                    } else {
                                                        Object localeVersion2 = LocalizedStringsKt.localeVersion;
                                                        final String errorMessage;
                                                        errorMessage = "Voice request failed";
                                                        Object[] args2 = new Object[0];
                                                        String errorText3 = LocalizedStringsKt.resolve(new ErrorResult2(errorMessage, xu.G(args2)));
                                                        String currentMessageId = voiceReply.currentMessageId;
                                                        if (currentMessageId == null) {
                                                            voiceReply.currentMessageId = voiceReply.appendMessage(MessageRole.Assistant, errorText3, false, errorMessage);
                                                        } else {
                                                            voiceReply.updateMessage(currentMessageId, errorText3, errorMessage, false);
                                                        }
                                                    }
                                                    voiceReply.finishRun();
                                                    break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // Every event that reaches this point, whether its name was known or not, is
                // passed on in this order: session events, diagnostics when enabled, the event
                // relay, then the wear forwarder.
                repo.sessionEvents().onGatewayEvent(event, payloadJson);
                if (repo.diagnosticsToggle.isEnabled()) {
                    repo.diagnostics().recordEvent(event, payloadJson);
                }
                repo.eventRelay.relay(event, payloadJson);
                ChatEventWearForwarder.forward(repo, event, payloadJson);

                aVar = Unit.INSTANCE;
                return aVar;
            }
            // Kind 2 is a connect failure. It updates the UI and starts a repository task for a
            // PAIRING_REQUIRED code. Unlike kind 0, it leaves talk mode, mic capture and the wear
            // link untouched.
            case 2: {
                Object aVar;
                final ErrorShape connectErrorCode = (ErrorShape) p1;
                boolean errorToShow = (Boolean) p2;
                final ChatRepository chat = this.repository;
                connectErrorCode.getClass();
                chat.updateUiState(new ConnectFailureUiUpdate(chat, connectErrorCode, errorToShow, (byte) 3));
                Set failureCategory = GatewayConnectionUtilsKt.uiSettingKeys;
                GatewayErrorDetails pairRequestId = connectErrorCode.details;
                // When details is null the code is null, so no task is launched.
                if (Intrinsics.d(pairRequestId != null ? pairRequestId.code : null, "PAIRING_REQUIRED")) {
                    chat.launchTask(new RepositoryTask(chat, null, (byte) 11));
                }
                aVar = Unit.INSTANCE;
                return aVar;
            }
            // Kind 3 requires both strings to be non-null and hands the event to the node's
            // handleEvent.
            case 3: {
                Object aVar;
                final String event = (String) p1;
                final String payloadJson = (String) p2;
                event.getClass();
                payloadJson.getClass();
                final ChatRepository profile = this.repository;
                profile.node.handleEvent(event, payloadJson);
                aVar = Unit.INSTANCE;
                return aVar;
            }
            // Kind 4 adds the event to the repository's event log.
            case 4:
                return appendLogEntry(p1, p2);
            // Any other kind forwards the event to forwardEvent. Unlike kind 1, a null payload
            // throws here.
            default: {
                final String event = (String) p1;
                final String payloadJson = (String) p2;
                event.getClass();
                payloadJson.getClass();
                final ChatRepository profile = this.repository;
                profile.forwardEvent(event, payloadJson);
                return Unit.INSTANCE;
            }
        }
    }

    // Appends the event to the repository's log, which keeps at most 128 entries.
    private final Object appendLogEntry(final Object p1, final Object p2){
        ChatRepository display = this.repository;
        final String event = (String) p1;
        final String payloadJson = (String) p2;
        // Only the event name is checked for null; a null payload is stored in the entry as it is.
        event.getClass();
        GatewayEventLog _acp_sessionLogs = display.eventLog();
        // The node's display name is read at append time and stored with the entry.
        LoggedGatewayEvent entry = new LoggedGatewayEvent(event, payloadJson, (String) display.node.status().identity.displayName.getValue());
        _acp_sessionLogs.getClass();
        // The capacity check, the removal and the append share one lock, so two threads cannot
        // both pass the check and add past the limit.
        synchronized (_acp_sessionLogs.lock) {
            ku removeFirst = _acp_sessionLogs.entries;
            if (removeFirst.h == 128) {
                removeFirst.removeFirst();
            }
            // Each entry takes the next value from sequence, so numbering follows insertion order
            // even after the oldest entries are removed.
            _acp_sessionLogs.entries.addLast(new SequencedLogEntry(_acp_sessionLogs.sequence.getAndIncrement(), entry));
        }
        // changes receives Unit only after the synchronized block has ended.
        j97 semanticsKey = _acp_sessionLogs.changes;
        Unit unit = Unit.INSTANCE;
        semanticsKey.b(unit);
        return unit;
    }
}
