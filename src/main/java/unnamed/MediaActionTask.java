/*
 * Packs many small coroutine jobs into one suspend lambda class, with the byte label picking the
 * job. invoke receives a receiver, usually a coroutine scope, and a continuation; create copies
 * the four captured argument fields into a fresh task of the same label; invokeSuspend then runs
 * that label's branch once without suspending. The fields are shared only between create and
 * invokeSuspend, and their meaning differs by label, so the constructor that filled them decides
 * which field holds which value. Branches cover gateway media download, a database insert, share
 * creation, and UI state updates for sessions, jobs, chat and voice notes.
 */
package unnamed;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;
import kotlinx.serialization.json.JsonArray;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class MediaActionTask extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Selects the job; create passes it on to the new task, and label 8 alone yields a
     * TabRequestTask instead.
     */
    public final byte label;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * Not final because, for labels 0, 2 and 3, create stores the lambda's receiver here after
     * construction.
     */
    public Object thirdArg;
    public final Object fourthArg;

    /**
     * Label 12 constructor: obj is the outcome that branch 12 inspects with
     * ResultValue.exceptionOrNull, and it goes to thirdArg, unlike in the generic constructors.
     */
    public MediaActionTask(ObjectRef objectRef, VoiceNoteRequest voiceNoteRequest, Object obj, MutableState2 mutableState2, Continuation continuation) {
        super(2, continuation);
        this.label = (byte) 12;
        this.firstArg = objectRef;
        this.secondArg = voiceNoteRequest;
        this.thirdArg = obj;
        this.fourthArg = mutableState2;
    }

    // Builds a request for the given URL with the connection's headers and runs it.
    public static final HttpResponse fetchWithHeaders(Map map, ConnectionAttempt connectionAttempt, String str) {
        // The URL is set first, then the fixed Accept header, then every map entry in iteration
        // order; keys and values must be Strings or the casts throw.
        TextRunLayout builder = new TextRunLayout((byte) 15);
        builder.normalizeUrl(str);
        builder.addHeader("Accept", "application/json, image/*");
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            builder.addHeader((String) entry.getKey(), (String) entry.getValue());
        }
        HttpEngine httpEngine = connectionAttempt.httpEngine;
        GatewayRequest httpRequest = new GatewayRequest(builder);
        // getClass() only forces a NullPointerException before the request is built if the
        // connection has no engine.
        httpEngine.getClass();
        return new Request3(httpEngine, httpRequest, false).execute();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unit is both the resume value handed to invokeSuspend and the result returned by the
        // branches that discard their own result.
        Unit extra = Unit.INSTANCE;
        // Labels 1, 2, 3, 11 and 12 return what invokeSuspend produced (media, insert result,
        // share result, temp file); all other labels return Unit whatever their branch returned.
        switch (this.label) {
            case 0: {
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
            case 1:
                return ((MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(extra);
            case 2: {
                // Label 2 is the only one whose receiver is an InsertStatement rather than a
                // coroutine scope; create stores it in thirdArg for the insert branch.
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (InsertStatement) obj);
                return task.invokeSuspend(extra);
            }
            case 3:
                return ((MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(extra);
            case 4: {
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
            case 5: {
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
            case 6: {
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
            case 7: {
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
            case 8: {
                // The tab request effect is TabRequestTask.
                TabRequestTask task = (TabRequestTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
            case 9: {
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
            case 10: {
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
            case 11:
                return ((MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(extra);
            case 12:
                return ((MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(extra);
            default: {
                MediaActionTask task = (MediaActionTask) create((Continuation) obj2, (CoroutineScope) obj);
                task.invokeSuspend(extra);
                return extra;
            }
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Captured values are read once here. Except for labels 0, 2 and 3, the receiver obj is
        // ignored and thirdArg is passed on, so each copy carries the same captured values.
        Object obj2 = this.fourthArg;
        Object obj3 = this.secondArg;
        Object obj4 = this.firstArg;
        switch (this.label) {
            case 0: {
                // The five-argument constructor leaves thirdArg unset, so it is filled with the
                // receiver straight after.
                MediaActionTask task = new MediaActionTask((RemoteSession) obj4, (AgentRef) obj3, (PushState) obj2, continuation, (byte) 0);
                task.thirdArg = obj;
                return task;
            }
            case 1:
                // Six-argument constructors put their first parameter into thirdArg and the rest
                // into firstArg, secondArg and fourthArg, so this argument order mirrors the
                // current fields.
                return new MediaActionTask((ConnectionAttempt) this.thirdArg, (String) obj4, (String) obj3, (String) obj2, continuation, (byte) 1);
            case 2: {
                MediaActionTask task = new MediaActionTask((String) obj4, (BranchRef) obj3, (Integer) obj2, continuation, (byte) 2);
                task.thirdArg = obj;
                return task;
            }
            case 3: {
                MediaActionTask task = new MediaActionTask((List) obj4, (AgentInfo) obj3, (String) obj2, continuation, (byte) 3);
                task.thirdArg = obj;
                return task;
            }
            case 4:
                return new MediaActionTask((MutableState2) this.thirdArg, (MutableState2) obj4, (MutableState2) obj3, (MutableState2) obj2, continuation, (byte) 4);
            case 5:
                return new MediaActionTask((MutableState2) this.thirdArg, (MutableState2) obj4, (NodeViewModel) obj3, (String) obj2, continuation, (byte) 5);
            case 6:
                return new MediaActionTask((GatewayCronJobDetail) this.thirdArg, (MutableState2) obj4, (NodeViewModel) obj3, (String) obj2, continuation, (byte) 6);
            case 7:
                return new MediaActionTask((NodeViewModel) this.thirdArg, (MutableState2) obj4, (MutableState2) obj3, (ReadableState) obj2, continuation, (byte) 7);
            case 8:
                return new TabRequestTask((TabNavigator) this.thirdArg, (NodeViewModel) obj4, (ActionCallback) obj3, (MutableState2) obj2, continuation);
            case 9:
                return new MediaActionTask((TabNavigator) this.thirdArg, (NodeViewModel) obj4, (MutableState2) obj3, (MutableState2) obj2, continuation, (byte) 9);
            case 10:
                return new MediaActionTask((UpdateItem) this.thirdArg, (NodeViewModel) obj4, (String) obj3, (MutableState2) obj2, continuation, (byte) 10);
            case 11:
                return new MediaActionTask((String) this.thirdArg, (TalkContext) obj4, (ObjectRef) obj3, (byte[]) obj2, continuation, (byte) 11);
            case 12:
                // The label 12 constructor takes the captured outcome back as its third parameter
                // and sets label 12 itself.
                return new MediaActionTask((ObjectRef) obj4, (VoiceNoteRequest) obj3, this.thirdArg, (MutableState2) obj2, continuation);
            default:
                // Any other label is rebuilt as label 13, which invokeSuspend handles in its
                // default branch.
                return new MediaActionTask((CacheHolder) this.thirdArg, (SessionRef) obj4, (String) obj3, (ObjectRef) obj2, continuation, (byte) 13);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Used only by label 9: true when the current tab is Chat.
        boolean isChat;
        // Every branch runs inside this try, so any throwable, checked or not, leaves through
        // rethrow unchanged.
        try {
            switch (this.label) {
                case 0: {
                    // Each branch first passes the resume value to throwOnFailure before doing its
                    // own work.
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.thirdArg;
                    // UNDISPATCHED starts both children at once in the calling thread, up to their
                    // first suspension, so the session sync begins before the push task is
                    // launched.
                    CoroutineStart coroutineStart = CoroutineStart.UNDISPATCHED;
                    RemoteSession remoteSession = (RemoteSession) this.firstArg;
                    AgentRef agentRef = (AgentRef) this.secondArg;
                    CoroutineStarters.launch(coroutineScope, null, coroutineStart, new SessionSyncTask(remoteSession, agentRef, null, (byte) 0), 1);
                    CoroutineStarters.launch(coroutineScope, null, coroutineStart, new PushTask(remoteSession, (PushState) this.fourthArg, null, (byte) 26), 1);
                    return Unit.INSTANCE;
                }
                case 1: {
                    // Asks for a media ticket first, then downloads the media with that ticket.
                    ResultChecks.throwOnFailure(obj);
                    ConnectionAttempt connectionAttempt = (ConnectionAttempt) this.thirdArg;
                    RouteSelection route = connectionAttempt.route;
                    // A TLS config on the connection decides the scheme; without one the request
                    // uses plain http.
                    String scheme = connectionAttempt.tlsConfig != null ? "https" : "http";
                    GatewayEndpoint endpoint = route.endpoint;
                    String local = endpoint.host;
                    // The endpoint is built by joining, in order, the scheme, the formatted host
                    // and port, the route's context path and the fixed assistant-media path.
                    String until = BuilderHelpers.joinUrl(scheme, "://", ErrorCodeFactory.formatHostPort(endpoint.port, local), route.endpoint.contextPath, "/__openclaw__/assistant-media");
                    HttpUrl parse2 = null;
                    try {
                        HttpUrlBuilder builder = new HttpUrlBuilder((byte) 0);
                        // An unparseable URL makes the builder throw IllegalArgumentException,
                        // which is caught, so the branch returns null instead of failing.
                        builder.parse(null, until);
                        parse2 = builder.build();
                    } catch (IllegalArgumentException unused) {
                    }
                    if (parse2 != null) {
                        HttpUrlBuilder newBuilder = parse2.newBuilder();
                        // The first request sends meta=1 and no ticket; the second request below
                        // leaves out meta and adds the ticket instead.
                        newBuilder.addQueryParameter("meta", "1");
                        newBuilder.addQueryParameter("source", (String) this.firstArg);
                        newBuilder.addQueryParameter("sessionKey", (String) this.secondArg);
                        String agent2 = (String) this.fourthArg;
                        if (agent2 != null) {
                            // The agent id is trimmed and sent only if something remains: "  a1 "
                            // becomes a1, while a blank value leaves the parameter out.
                            String agent = StringsKt.trim(agent2).toString();
                            if (agent != null) {
                                if (agent.length() <= 0) {
                                    agent = null;
                                }
                                if (agent != null) {
                                    newBuilder.addQueryParameter("agentId", agent);
                                }
                            }
                        }
                        HttpUrl build = newBuilder.build();
                        // The same header map is reused for both requests.
                        Map headers = connectionAttempt.headers();
                        HttpResponse response = fetchWithHeaders(headers, connectionAttempt, build.url);
                        String bearer;
                        try {
                            // A non-success status leaves bearer null; otherwise bearer is
                            // whatever extractString returns for the mediaTicket field of the
                            // normalized JSON body.
                            if (response.successful) {
                                JsonObject parseObject = ErrorCodeFactory.parseObject(ErrorCodeFactory.normalizeJson(response.body.string()));
                                bearer = ErrorCodeFactory.extractString(parseObject != null ? (JsonElement) parseObject.get("mediaTicket") : null);
                            } else {
                                bearer = null;
                            }
                        } catch (Throwable th2) {
                            try {
                                throw th2;
                            } finally {
                                ComposeHelpers.closeWith(response, th2);
                            }
                        }
                        response.close();
                        // Without a ticket no second request is made and the caller gets null.
                        if (bearer == null) {
                            return null;
                        }
                        HttpUrl parse = null;
                        try {
                            // The base URL is parsed again, so the ticket request starts from a
                            // builder without the first request's parameters.
                            HttpUrlBuilder builder2 = new HttpUrlBuilder((byte) 0);
                            builder2.parse(null, until);
                            parse = builder2.build();
                        } catch (IllegalArgumentException unused2) {
                        }
                        if (parse != null) {
                            HttpUrlBuilder ticketBuilder = parse.newBuilder();
                            ticketBuilder.addQueryParameter("source", (String) this.firstArg);
                            ticketBuilder.addQueryParameter("mediaTicket", bearer);
                            ticketBuilder.addQueryParameter("sessionKey", (String) this.secondArg);
                            String agent3 = (String) this.fourthArg;
                            if (agent3 != null) {
                                String agent = StringsKt.trim(agent3).toString();
                                if (agent != null) {
                                    if (agent.length() <= 0) {
                                        agent = null;
                                    }
                                    if (agent != null) {
                                        ticketBuilder.addQueryParameter("agentId", agent);
                                    }
                                }
                            }
                            HttpUrl build2 = ticketBuilder.build();
                            HttpResponse response2 = fetchWithHeaders(headers, connectionAttempt, build2.url);
                            GatewayLoadedImage image = null;
                            try {
                                if (response2.successful) {
                                    byte[] bytes = response2.body.bytes();
                                    String header = HttpResponse.header(response2, "Content-Type");
                                    if (header == null) {
                                        header = "image/*";
                                    }
                                    image = new GatewayLoadedImage(header, bytes);
                                }
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    ComposeHelpers.closeWith(response2, th);
                                }
                            }
                            response2.close();
                            // Null here means the download status was not successful.
                            return image;
                        }
                        return null;
                    }
                    return null;
                }
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    // The statement is the lambda's receiver, which create stored in thirdArg.
                    InsertStatement statement = (InsertStatement) this.thirdArg;
                    String name = (String) this.firstArg;
                    BranchRef ref = (BranchRef) this.secondArg;
                    // The name and ref are bound twice through BranchBinder.bind, with 1 and then
                    // 4 as its last argument.
                    BranchBinder.bind(statement, name, ref, 1);
                    BranchBinder.bind(statement, name, ref, 4);

                    Integer num = (Integer) this.fourthArg;
                    // Slot 7 is bound only when the integer is present; a null skips that bind.
                    if (num != null) {
                        statement.bindInt(7, num);
                    }
                    // The insert's result is the branch's result, which invoke returns for label
                    // 2.
                    return statement.executeInsert();
                }
                case 3: {
                    ResultChecks.throwOnFailure(obj);
                    // Moved to ShareClient.create (the share-link request).
                    return ShareClient.create((List) this.firstArg, (AgentInfo) this.secondArg, (String) this.fourthArg);
                }
                case 4: {
                    ResultChecks.throwOnFailure(obj);
                    // firstArg holds the current gateway stable id; each of the three target
                    // states keeps its target only if that target's gatewayStableId equals this
                    // id.
                    MutableState2 stableIdState = (MutableState2) this.firstArg;
                    MutableState2 firstTargetState = (MutableState2) this.thirdArg;
                    ShareStyle style = ThreadStyle.defaultStyle;
                    // Example: with stable id B, a target saved under A clears the state to null,
                    // while a target saved under B is written back unchanged.
                    SessionActionTarget target = (SessionActionTarget) firstTargetState.getValue();
                    if (target != null) {
                        String stableId = (String) stableIdState.getValue();
                        if (!Objects2.areEqual(target.gatewayStableId, stableId)) {
                            target = null;
                        }
                    } else {
                        target = null;
                    }
                    firstTargetState.setValue(target);
                    MutableState2 secondTargetState = (MutableState2) this.secondArg;
                    SessionActionTarget target2 = (SessionActionTarget) secondTargetState.getValue();
                    if (target2 != null) {
                        String stableId2 = (String) stableIdState.getValue();
                        if (!Objects2.areEqual(target2.gatewayStableId, stableId2)) {
                            target2 = null;
                        }
                    } else {
                        target2 = null;
                    }
                    secondTargetState.setValue(target2);
                    MutableState2 thirdTargetState = (MutableState2) this.fourthArg;
                    SessionActionTarget target3 = (SessionActionTarget) thirdTargetState.getValue();
                    if (target3 != null) {
                        String stableId3 = (String) stableIdState.getValue();
                        if (!Objects2.areEqual(target3.gatewayStableId, stableId3)) {
                            target3 = null;
                        }
                    } else {
                        target3 = null;
                    }
                    thirdTargetState.setValue(target3);
                    return Unit.INSTANCE;
                }
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState2 flagState = (MutableState2) this.thirdArg;
                    List FooterLinks = AboutContent.footerLinks;
                    // Nothing happens while the flag is true. When it is false, the stored job
                    // detail is replaced by a copy made with fixed copy arguments, or by null when
                    // no detail exists.
                    if (!((Boolean) flagState.getValue()).booleanValue()) {
                        NodeViewModel nodeViewModel = (NodeViewModel) this.secondArg;
                        String str5 = (String) this.fourthArg;
                        MutableState2 detailState = (MutableState2) this.firstArg;
                        JobDetailState it = (JobDetailState) detailState.getValue();
                        AboutContent.storeJobDetail(nodeViewModel, str5, detailState, it != null ? JobDetailState.copy(it, null, false, false, false, 19) : null);
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    GatewayCronJobDetail job = (GatewayCronJobDetail) this.thirdArg;
                    // A null job leaves the stored detail as it was.
                    if (job != null) {
                        MutableState2 detailState2 = (MutableState2) this.firstArg;
                        NodeViewModel nodeViewModel2 = (NodeViewModel) this.secondArg;
                        String str6 = (String) this.fourthArg;
                        List FooterLinks2 = AboutContent.footerLinks;
                        JobDetailState it2 = (JobDetailState) detailState2.getValue();
                        JobDetailState detail;
                        // An existing detail is updated with the job through withJob. Without one,
                        // a new detail is built whose two schedule fields both start from the
                        // job's mapped schedule and whose three flags are false.
                        if (it2 != null) {
                            detail = it2.withJob(job);
                        } else {
                            CronSchedule schedule = ScheduleMapper.toSchedule(job);
                            detail = new JobDetailState(schedule, schedule, false, false, false);
                        }
                        AboutContent.storeJobDetail(nodeViewModel2, str6, detailState2, detail);
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState2 firstFlag = (MutableState2) this.firstArg;
                    Map emptyMap = EmptyMaps.map;
                    // The branch goes on only when both flags are true and the start mode is
                    // NewChat; any other combination returns at once.
                    if (!((Boolean) firstFlag.getValue()).booleanValue() || !((Boolean) ((MutableState2) this.secondArg).getValue()).booleanValue() || ((StartMode) ((ReadableState) this.fourthArg).getValue()) != StartMode.NewChat) {
                        return Unit.INSTANCE;
                    }
                    NodeViewModel nodeViewModel3 = (NodeViewModel) this.thirdArg;
                    // The session's resetFlow is cleared and startsWithNewChat is set to false
                    // before the draft key is read.
                    nodeViewModel3.currentSession().resetFlow.clear();
                    MutableStateFlow pendingState = nodeViewModel3.getStartsWithNewChat();
                    Boolean bool = Boolean.FALSE;
                    pendingState.getClass();
                    pendingState.setValue(bool);
                    // A missing or blank startup draft key counts as absent; only a non-blank key
                    // launches the follow-up coroutine in the view model's scope.
                    String string = nodeViewModel3.settings.preferences.getString("appearance.startupNewChatDraftKey", null);
                    if (string == null || StringsKt.isBlank(string)) {
                        string = null;
                    }
                    if (string != null) {
                        CoroutineStarters.launch(ScheduleIconKt.viewModelScope(nodeViewModel3), null, null, new LambdaContinuation(nodeViewModel3, string, null, (byte) 8), 3);
                    }
                    return Unit.INSTANCE;
                }
                case 9: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState2 chatVisibleState = (MutableState2) this.secondArg;
                    if (((TabNavigator) this.thirdArg).current() == NavTarget.Chat) {
                        isChat = true;
                    } else {
                        isChat = false;
                    }
                    // Away from Chat, if both the visibility flag and fourthArg's flag are already
                    // false, only visibility is written (as false) and the session is left alone.
                    if (!isChat) {
                        Map defaultsBefore = EmptyMaps.map;
                        if (!((Boolean) chatVisibleState.getValue()).booleanValue() && !((Boolean) ((MutableState2) this.fourthArg).getValue()).booleanValue()) {
                            Map defaultsOnReturn = EmptyMaps.map;
                            chatVisibleState.setValue(isChat);
                            return Unit.INSTANCE;
                        }
                    }
                    ChatRepository session3 = ((NodeViewModel) this.firstArg).currentSession();
                    // Screenshot fixture sessions skip all mic changes. Otherwise leaving Chat
                    // turns a ManualMic off, and being on Chat starts recording with a
                    // StopRecordingTask.
                    if (session3.mode != ChatScreenType.ScreenshotFixture) {
                        if (!isChat) {
                            if (session3.micMode.getValue() == MicMode.ManualMic) {
                                session3.setMicMode(MicMode.Off, true);
                            }
                        } else {
                            session3.startRecording(new StopRecordingTask(session3, null, (byte) 13));
                        }
                    }
                    Map defaultsAfter = EmptyMaps.map;
                    // Visibility ends equal to whether Chat is the current tab.
                    chatVisibleState.setValue(isChat);
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultChecks.throwOnFailure(obj);
                    MutableState2 bannerState = (MutableState2) this.fourthArg;
                    List updateEntries = UpdateBannerKt.entries;
                    Boolean it4 = (Boolean) bannerState.getValue();
                    // The message is sent only when the banner flag is true and a pending update
                    // exists that has no pendingId yet.
                    if (!it4.booleanValue()) {
                        return Unit.INSTANCE;
                    }
                    UpdateItem pendingUpdate = (UpdateItem) this.thirdArg;
                    if (pendingUpdate == null || pendingUpdate.pendingId != null) {
                        return Unit.INSTANCE;
                    }
                    ((NodeViewModel) this.firstArg).sendSessionMessage(pendingUpdate.id, (String) this.secondArg);
                    return Unit.INSTANCE;
                }
                case 11: {
                    ResultChecks.throwOnFailure(obj);
                    // The suffix comes from thirdArg and the prefix is fixed, so each call creates
                    // a new, uniquely named file in the app's cache directory.
                    File createTempFile = File.createTempFile("talk-audio-", (String) this.thirdArg, ((Context) ((TalkContext) this.firstArg).context).getCacheDir());
                    ((ObjectRef) this.secondArg).element = createTempFile;
                    FileHelpers.writeBytes(createTempFile, (byte[]) this.fourthArg);
                    // Returned to the caller through invoke, since label 11 passes its result on.
                    return createTempFile;
                }
                case 12: {
                    ResultChecks.throwOnFailure(obj);
                    // The controller must already be in the ObjectRef; an empty ref throws through
                    // throwUninitialized.
                    Object obj4 = ((ObjectRef) this.firstArg).element;
                    if (obj4 == null) {
                        Objects2.throwUninitialized("controller");
                        throw null;
                    }
                    VoiceController voiceController = (VoiceController) obj4;
                    String key = ((VoiceNoteRequest) this.secondArg).key;
                    key.getClass();

                    // Only the request that started the current recording may finish it.
                    boolean ownsRecording = false;
                    // The check runs under the controller's lock because state and recordingKey
                    // are read together. A recording with another key, or no recording at all,
                    // ends the branch.
                    synchronized (voiceController.lock) {
                        if (voiceController.state.getValue() instanceof VoiceRecording && Objects2.areEqual(voiceController.recordingKey, key)) {
                            ownsRecording = true;
                        }
                    }
                    if (!ownsRecording) {
                        return Unit.INSTANCE;
                    }

                    Object m = this.thirdArg;
                    VoiceNoteRequest request = (VoiceNoteRequest) this.secondArg;
                    ObjectRef objectRef = (ObjectRef) this.firstArg;
                    MutableState2 callbackState = (MutableState2) this.fourthArg;
                    // thirdArg is the outcome of preparing the voice note; without an exception it
                    // is the AttachmentItem passed to the callback stored in fourthArg.
                    if (ResultValue.exceptionOrNull(m) == null) {
                        AttachmentItem item = (AttachmentItem) m;
                        ((SuspendFunction2) callbackState.getValue()).invoke(request.key, item);
                        // The callback runs outside the lock, so ownership is checked again below
                        // before the controller is reset to idle.
                        Object recorder = objectRef.element;
                        if (recorder == null) {
                            Objects2.throwUninitialized("controller");
                            throw null;
                        }
                        VoiceController controller = (VoiceController) recorder;
                        synchronized (controller.lock) {
                            if (controller.state.getValue() instanceof VoiceRecording && Objects2.areEqual(controller.recordingKey, request.key)) {
                                controller.recordingFile = null;
                                controller.recordingKey = null;
                                controller.state.setValue(null, VoiceIdle.INSTANCE);
                            }
                        }
                        return Unit.INSTANCE;
                    } else {
                        Object recorder2 = objectRef.element;
                        if (recorder2 == null) {
                            Objects2.throwUninitialized("controller");
                            throw null;
                        }
                        VoiceController controller2 = (VoiceController) recorder2;
                        synchronized (controller2.lock) {
                            if (controller2.state.getValue() instanceof VoiceRecording && Objects2.areEqual(controller2.recordingKey, request.key)) {
                                // On failure the partial recording file, if any, is deleted, both
                                // fields are cleared, and the controller is moved to its failure
                                // state with a fixed message.
                                File recordingFile = controller2.recordingFile;
                                if (recordingFile != null) {
                                    recordingFile.delete();
                                }
                                controller2.recordingFile = null;
                                controller2.recordingKey = null;
                                controller2.fail("Could not prepare voice note.");
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                default: {
                    ResultChecks.throwOnFailure(obj);
                    CacheHolder holder = (CacheHolder) this.thirdArg;
                    SessionRef value = (SessionRef) this.firstArg;
                    String str4 = (String) this.secondArg;
                    holder.getClass();

                    // Level 1 keeps the current recording; it drops to 0 only when the session
                    // changed and shouldKeepPrevious rejects keeping it.
                    int level = 1;
                    boolean keepExisting = holder.current.equals(value);
                    if (!keepExisting && !AttachmentUtils.shouldKeepPrevious(holder.current, value, str4)) {
                        level = 0;
                    }
                    // The holder is updated before any cancel, whichever level was chosen.
                    holder.current = value;
                    // Example: current A and new B with shouldKeepPrevious false give level 0, so
                    // the voice controller is cancelled; a new value equal to the current one
                    // keeps level 1.
                    if (level == 0) {
                        Object recorder4 = ((ObjectRef) this.fourthArg).element;
                        if (recorder4 == null) {
                            Objects2.throwUninitialized("controller");
                            throw null;
                        }
                        ((VoiceController) recorder4).cancel();
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th) {
            // rethrow is declared to return a RuntimeException only so this line can be written as
            // a throw; it never returns.
            throw rethrow(th);
        }
    }

    /**
     * Five-argument constructor: the three values go to firstArg, secondArg and fourthArg, and
     * thirdArg stays null until create assigns the receiver.
     */
    public MediaActionTask(Object obj, Object obj2, Object obj3, Continuation continuation, byte kind) {
        super(2, continuation);
        this.label = kind;
        this.firstArg = obj;
        this.secondArg = obj2;
        this.fourthArg = obj3;
    }

    /**
     * Six-argument constructor: the first value goes to thirdArg and the rest to firstArg,
     * secondArg and fourthArg, matching how create reads them back.
     */
    public MediaActionTask(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte kind) {
        super(2, continuation);
        this.label = kind;
        this.thirdArg = obj;
        this.firstArg = obj2;
        this.secondArg = obj3;
        this.fourthArg = obj4;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable escapes as it is, even
        // when it is a checked exception.
        throw (T) thrown;
    }
}
