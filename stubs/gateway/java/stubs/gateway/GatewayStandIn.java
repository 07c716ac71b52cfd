// Stand-in for the remote gateway server (an outside host that can't be had here): a small WebSocket and HTTP server on 127.0.0.1.
package stubs.gateway;

import com.cronutils.model.CronType;
import com.cronutils.model.definition.CronDefinitionBuilder;
import com.cronutils.model.time.ExecutionTime;
import com.cronutils.parser.CronParser;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Speaks the app's gateway protocol: frames {type:"req",id,method,params} from the app, answered with
 * {type:"res",id,ok,payload|error}, and {type:"event",event,payload,seq} pushed to it. The first request of a
 * connection is "connect"; one with another token than the shared token is refused as UNAUTHORIZED; a device that
 * is neither paired nor holding the shared token is refused with details.code PAIRING_REQUIRED and a requestId that {@link #approve} (a test, or "approve ID" typed on the
 * command line) approves. Replies are computed from what it receives and stores; an unknown method answers
 * METHOD_NOT_FOUND.
 */
public final class GatewayStandIn {
    private final MockWebServer server = new MockWebServer();
    private final ScheduledExecutorService streams = Executors.newSingleThreadScheduledExecutor();
    private final String sharedToken;
    private final AtomicLong seq = new AtomicLong();
    private final List<Conn> conns = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> pendingPairs = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> pairedDevices = new ConcurrentHashMap<>();
    private final Map<String, List<JSONObject>> history = new ConcurrentHashMap<>();
    private volatile JSONObject[] nextToolCall;
    private volatile String nextRunError;
    private volatile boolean nextFinalWithoutText;
    private volatile int shareRefusalStatus;
    private final Map<String, GatewayError> refusals = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> replies = new ConcurrentHashMap<>();
    private final Map<String, CompletableFuture<Void>> holds = new ConcurrentHashMap<>();
    private volatile String shareRefusalBody;
    private volatile JSONObject lastChatSend;
    private volatile String mainSessionKey = "main";
    private final Map<String, JSONObject> sessionPatches = new ConcurrentHashMap<>();
    private final Map<String, Long> sessionCreated = new ConcurrentHashMap<>();
    private final Map<String, String> activeRuns = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> cronJobs = new LinkedHashMap<>();
    private final Map<String, List<JSONObject>> cronRuns = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> talkSessions = new ConcurrentHashMap<>();
    private final Map<String, Conn> talkOwners = new ConcurrentHashMap<>();
    private final Map<String, JSONObject> shares = new LinkedHashMap<>();
    private final Map<String, CompletableFuture<JSONObject>> invokes = new ConcurrentHashMap<>();
    private final List<String[]> logLines = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> execApprovals = new LinkedHashMap<>();
    private final Map<String, String> execDecisions = new ConcurrentHashMap<>();
    private JSONArray wakeTriggers = new JSONArray().put("hey claw");
    private volatile JSONObject channelStatus;
    private final Map<String, JSONObject> memoryStatus = new ConcurrentHashMap<>();
    private final Map<String, String> dreamDiaries = new ConcurrentHashMap<>();
    private volatile String realtimeProvider = "local";
    private volatile boolean realtimeRelay = true;
    private final List<JSONObject> agents = new CopyOnWriteArrayList<>();
    private final List<JSONObject> models = new CopyOnWriteArrayList<>();
    private final List<JSONObject> commands = new CopyOnWriteArrayList<>();
    private final JSONObject profile = new JSONObject();
    private volatile byte[] avatar;
    private final List<JSONObject> providers = new CopyOnWriteArrayList<>();
    private final Map<String, java.util.NavigableMap<String, String>> workspaces = new ConcurrentHashMap<>();
    private volatile int workspacePageSize = 50;
    private final Map<String, JSONObject> skills = new LinkedHashMap<>();
    private final List<JSONObject> clawHubSkills = new CopyOnWriteArrayList<>();
    private final Map<String, JSONObject> skillProposals = new LinkedHashMap<>();
    private final List<JSONObject> nodeEvents = new CopyOnWriteArrayList<>();
    /** The connect params of each node whose hello went out, by its id: node.list keeps it once it has left, offline. */
    private final Map<String, JSONObject> knownNodes = new ConcurrentHashMap<>();
    private volatile boolean nodeApproval;

    /** @param sharedToken the operator token that passes pairing (null: every new device must be approved) */
    public GatewayStandIn(String sharedToken) {
        this.sharedToken = sharedToken;
        try {
            agents.add(new JSONObject().put("id", "main").put("name", "Main").put("kind", "agent"));
            // The owner's id goes under the key the app's profile parser reads (the parser holds that name as "").
            profile.put("", "gateway-owner").put("displayName", "Owner").put("emails", new JSONArray()).put("hasAvatar", false)
                    .put("updatedAt", System.currentTimeMillis());
            models.add(new JSONObject().put("id", "echo").put("provider", "local").put("name", "Echo").put("available", true)
                    .put("input", new JSONArray().put("text")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return route(request);
            }
        });
    }

    /** Starts listening on 127.0.0.1 (port 0: any free port) and returns the gateway's ws:// URL. */
    public String start(int port) throws IOException {
        server.start(InetAddress.getByName("127.0.0.1"), port);
        return "ws://127.0.0.1:" + server.getPort();
    }

    public int port() {
        return server.getPort();
    }

    public void shutdown() throws IOException {
        streams.shutdownNow();
        for (Conn c : conns) c.ws.close(1001, "gateway stopping");
        server.shutdown();
    }

    /** Drops every connection (close 1001) and keeps listening, as a gateway that restarts does. */
    public void dropConnections() {
        for (Conn c : conns) c.ws.close(1001, "gateway restarting");
    }

    /**
     * The setup code for this gateway, as its QR code shows it: its address and, when it has one, the
     * shared token, as a JSON object written in URL-safe Base64 (the form the app's setup step reads).
     */
    public String setupCode() {
        try {
            JSONObject code = new JSONObject().put("host", "127.0.0.1").put("port", server.getPort()).put("tls", false);
            if (sharedToken != null) code.put("token", sharedToken);
            return java.util.Base64.getUrlEncoder().withoutPadding().encodeToString(code.toString().getBytes(StandardCharsets.UTF_8));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Approves a pending pairing request; the device connects from then on. False if no such request. */
    public boolean approve(String requestId) {
        JSONObject req = pendingPairs.remove(requestId);
        if (req == null) return false;
        try {
            req.put("approvedAtMs", System.currentTimeMillis());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        pairedDevices.put(req.optString("deviceId"), req);
        log("approved pairing " + requestId);
        return true;
    }

    /** From now on the node role of a device needs its own approval (a request of its own), also where the operator's token passes. */
    public void requireNodeApproval() {
        nodeApproval = true;
    }

    /** Sets what channels.status reports (the stand-in runs no channels of its own); null: none. */
    public void setChannelStatus(JSONObject status) {
        channelStatus = status;
    }

    /** Adds a line to the gateway log that logs.tail reports. */
    public void addLogLine(String line) {
        log(line);
    }

    /** Sets the memory (dreaming) status doctor.memory.status reports for an agent, and its dream diary (null: none). */
    public void setMemoryStatus(String agentId, JSONObject dreaming, String diary) {
        memoryStatus.put(agentId, dreaming);
        if (diary == null) dreamDiaries.remove(agentId); else dreamDiaries.put(agentId, diary);
    }

    /** Names [key] the main session in the hello (null: the hello names none); "main" in a chat request, sessions.patch or sessions.reset stands for it, and its chat events carry it. */
    public void setMainSessionKey(String key) {
        mainSessionKey = key;
    }

    private String sessionKeyOf(JSONObject p) {
        return mainKeyOf(p.optString("sessionKey", "main"));
    }

    private String mainKeyOf(String key) {
        return key.equals("main") && mainSessionKey != null ? mainSessionKey : key;
    }

    /** Adds an agent that agents.list reports (the first one, "main", is the default). */
    public void addAgent(JSONObject agent) {
        agents.add(agent);
    }

    /** The owner profile users.self answers: its display name, and the avatar image served at /api/users/{id}/avatar (null: none). */
    public String profileDisplayName() {
        synchronized (profile) { return profile.optString("displayName"); }
    }

    /** The avatar image the gateway keeps (set by setAvatar or users.setAvatar), null: none. */
    public byte[] avatar() {
        return avatar;
    }

    public void setAvatar(byte[] image) throws JSONException {
        synchronized (profile) {
            avatar = image;
            profile.put("hasAvatar", image != null).put("updatedAt", System.currentTimeMillis());
        }
    }

    /** The params of the last chat.send received (its attachments among them); null before any. */
    public JSONObject lastChatSend() {
        return lastChatSend;
    }

    /** The next chat.send reply carries these content items (a tool call: type, id, name, arguments; its result: type, toolCallId, content) before its text. */
    public void replyWithToolCall(JSONObject... toolCall) {
        nextToolCall = toolCall;
    }

    /** The next chat.send's final event carries its message with no text part (content []): the reply's text went out in the deltas alone. */
    public void finalWithoutText() {
        nextFinalWithoutText = true;
    }

    /** The next chat.send's run fails, as an agent run that errors: no reply, an "error" chat event with this errorMessage. */
    public void failNextRun(String errorMessage) {
        nextRunError = errorMessage;
    }

    /** The next call of [method] is refused with [code] and [message], as a gateway that turns the action down. */
    public void refuseNext(String method, String code, String message) {
        refuseNext(method, code, message, null);
    }

    /** As above, the refusal's error carrying [details] (e.g. {code, retryable}). */
    public void refuseNext(String method, String code, String message, JSONObject details) {
        refusals.put(method, new GatewayError(code, message, details));
    }

    /** The next call of [method] is answered with [reply] as it is, as a gateway whose reply is shaped otherwise than this stand-in's. */
    public void replyNext(String method, JSONObject reply) {
        replies.put(method, reply);
    }

    /** The next reply to [method] is sent only once the returned future completes (completed exceptionally: refused, UNAVAILABLE with its message), as a slow gateway; other calls are answered meanwhile. The share list's path holds its list as it was asked for, a share item's path its answer. */
    public CompletableFuture<Void> holdNext(String method) {
        CompletableFuture<Void> release = new CompletableFuture<>();
        holds.put(method, release);
        return release;
    }

    /** The share routes answer [status] with [body] from now on, as a gateway without the share plugin (404) or a failing one does. */
    public void refuseShares(int status, String body) {
        shareRefusalBody = body;
        shareRefusalStatus = status;
    }

    /** Adds a message (role, content, ...) to a session's transcript, as chat.history reports it: an earlier turn. */
    public void addMessage(String sessionKey, JSONObject message) {
        history.computeIfAbsent(sessionKey, k -> new CopyOnWriteArrayList<>()).add(message);
    }

    /** Adds a model to the catalog that models.list reports and that sessions.patch accepts as a session's model. */
    public void addModel(JSONObject model) {
        models.add(model);
    }

    /** Adds a chat command (name, description, category, textAliases, acceptsArgs) to the ones commands.list reports. */
    public void addCommand(JSONObject command) {
        commands.add(command);
    }

    /** Puts a text file into the default agent's workspace that agents.workspace.list/get serve (its folders are implied by the path). */
    public void putWorkspaceFile(String path, String content) {
        workspaceFiles("").put(path, content);
    }

    /** How many entries one agents.workspace.list page holds (50 unless set). */
    public void setWorkspacePageSize(int size) {
        workspacePageSize = size;
    }

    /** Adds a provider {id, displayName, profileCount, status} that the provider-config view of models.list reports. */
    public void addProvider(JSONObject provider) {
        providers.add(provider);
    }

    /** Installs a skill {key, name?, description?, source?, enabled?, eligible?, hidden?, blocked?, missing?} that skills.status reports. */
    public void addSkill(JSONObject skill) throws JSONException {
        synchronized (skills) { skills.put(skill.getString("key"), skill); }
    }

    /** An installed skill as the gateway keeps it (skills.update changes its enabled flag), null when none has the key. */
    public JSONObject skill(String key) {
        synchronized (skills) { return skills.get(key); }
    }

    /** Adds a ClawHub skill {slug, name, summary, version} that skills.search finds and skills.install installs. */
    public void addClawHubSkill(JSONObject skill) {
        clawHubSkills.add(skill);
    }

    /**
     * Adds a Skill Workshop proposal {id, title?, skill?, summary?, status?, agentId?, updatedAt?, content?} that
     * skills.proposals.list reports (without its content, which skills.proposals.inspect gives) and the decisions change;
     * each agent's proposals have ids of their own (one without agentId is every agent's).
     */
    public void addSkillProposal(JSONObject proposal) throws JSONException {
        synchronized (skillProposals) { skillProposals.put(proposal.optString("agentId") + "/" + proposal.getString("id"), proposal); }
    }

    /** A proposal as the gateway keeps it (status, the reviewer's note), null when none has the id. */
    public JSONObject skillProposal(String id) {
        synchronized (skillProposals) { return skillProposals.values().stream().filter(proposal -> proposal.optString("id").equals(id)).findFirst().orElse(null); }
    }

    /**
     * An agent's command waits for an operator's decision: the approval {id, command, host?, agentId?, allowedDecisions?}
     * is pending (exec.approval.list) and exec.approval.requested goes to the operators.
     */
    public void requestExecApproval(JSONObject approval) throws JSONException {
        JSONObject copy = new JSONObject(approval.toString()).put("createdAtMs", System.currentTimeMillis());
        synchronized (execApprovals) { execApprovals.put(copy.getString("id"), copy); }
        broadcast("exec.approval.requested", copy);
    }

    /** Another operator answers the approval id with decision: it leaves the pending list and exec.approval.resolved goes out. */
    public void resolveExecApproval(String id, String decision) throws JSONException {
        synchronized (execApprovals) { execApprovals.remove(id); }
        execDecisions.put(id, decision);
        broadcast("exec.approval.resolved", new JSONObject().put("id", id).put("decision", decision));
    }

    /** The decision exec.approval.resolve gave the approval id (null while it is pending or unknown). */
    public String execApprovalDecision(String id) {
        return execDecisions.get(id);
    }

    /** What talk.config offers: the realtime provider (null: none, realtime sessions are refused) and the relay hint. */
    public void setRealtimeTalk(String provider, boolean relaySupported) {
        realtimeProvider = provider;
        realtimeRelay = relaySupported;
    }

    /** The talk sessions open now: id -> {mode, bytes (audio received), marks (acknowledged)}. */
    public Map<String, JSONObject> talkSessions() {
        return new LinkedHashMap<>(talkSessions);
    }

    /** Sends a talk.event of session [sessionId] (its fields plus sessionId) to the connection that created it, as the relay does with what its provider produces. */
    public boolean talkEvent(String sessionId, JSONObject event) {
        Conn owner = talkOwners.get(sessionId);
        if (owner == null || !conns.contains(owner)) return false;
        try {
            owner.event("talk.event", new JSONObject(event.toString()).put("sessionId", sessionId));
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    public List<String> pendingRequestIds() {
        return new ArrayList<>(pendingPairs.keySet());
    }

    /** The params of every node.event received ({event, payloadJSON}), in order. */
    public List<JSONObject> nodeEvents() {
        return nodeEvents;
    }

    /** Sends node.invoke.request to the connected node [nodeId]; completes with the node's result params. */
    public CompletableFuture<JSONObject> invokeNode(String nodeId, String command, String paramsJson, long timeoutMs) {
        CompletableFuture<JSONObject> result = new CompletableFuture<>();
        Conn node = null;
        for (Conn c : conns) if ("node".equals(c.role) && c.deviceId.equals(nodeId)) node = c;
        if (node == null) {
            result.completeExceptionally(new IllegalStateException("node not connected: " + nodeId));
            return result;
        }
        String id = UUID.randomUUID().toString();
        invokes.put(id, result);
        try {
            JSONObject payload = new JSONObject().put("id", id).put("nodeId", nodeId).put("command", command)
                    .put("timeoutMs", timeoutMs).put("idempotencyKey", id);
            if (paramsJson != null) payload.put("paramsJSON", paramsJson);
            node.event("node.invoke.request", payload);
        } catch (JSONException e) {
            result.completeExceptionally(e);
        }
        streams.schedule(() -> {
            if (invokes.remove(id) != null) result.completeExceptionally(new IllegalStateException("invoke timed out"));
        }, timeoutMs, TimeUnit.MILLISECONDS);
        return result;
    }

    // ---- HTTP ------------------------------------------------------------------------------------------

    private MockResponse route(RecordedRequest request) {
        String path = request.getRequestUrl() == null ? "/" : request.getRequestUrl().encodedPath();
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Conn());
        }
        if (shareRefusalStatus != 0 && path.startsWith("/__openclaw__/share/")) {
            return new MockResponse().setResponseCode(shareRefusalStatus).setBody(shareRefusalBody);
        }
        try {
            if (path.equals("/__openclaw__/share/create") && "POST".equals(request.getMethod())) {
                JSONObject body = new JSONObject(request.getBody().readString(StandardCharsets.UTF_8));
                String id = UUID.randomUUID().toString().substring(0, 8);
                long now = System.currentTimeMillis();
                int ttl = body.optInt("ttl", 86400);
                JSONObject share = new JSONObject().put("id", id).put("url", baseUrl() + "/__openclaw__/share/item/" + id)
                        .put("title", body.optString("session", "session")).put("source", body.optString("session"))
                        .put("size", body.optJSONArray("messages") == null ? 0 : body.getJSONArray("messages").length())
                        .put("created_at", java.time.Instant.ofEpochMilli(now).toString()).put("expires_at", java.time.Instant.ofEpochMilli(now + ttl * 1000L).toString()).put("remaining_seconds", ttl);
                synchronized (shares) { shares.put(id, share); }
                return json(200, share);
            }
            if (path.equals("/__openclaw__/share/list")) {
                JSONArray list = new JSONArray();
                long now = System.currentTimeMillis();
                synchronized (shares) {
                    for (JSONObject s : shares.values()) {
                        long left = java.time.Instant.parse(s.getString("expires_at")).toEpochMilli() - now;
                        list.put(new JSONObject(s.toString()).put("remaining_seconds", Math.max(0, left / 1000)));
                    }
                }
                CompletableFuture<Void> hold = holds.remove(path);
                if (hold != null) hold.join();
                return json(200, new JSONObject().put("shares", list));
            }
            if (path.startsWith("/__openclaw__/share/item/")) {
                String id = path.substring("/__openclaw__/share/item/".length());
                JSONObject share;
                synchronized (shares) {
                    share = "DELETE".equals(request.getMethod()) ? shares.remove(id) : shares.get(id);
                }
                CompletableFuture<Void> hold = holds.remove(path);
                if (hold != null) hold.join();
                return share == null ? json(404, new JSONObject().put("error", "not found")) : json(200, share);
            }
            if (path.startsWith("/api/users/") && path.endsWith("/avatar")) {
                byte[] image = avatar;
                synchronized (profile) {
                    if (image == null || !path.equals("/api/users/" + profile.optString("") + "/avatar")) return new MockResponse().setResponseCode(404);
                }
                String mime;
                synchronized (profile) { mime = profile.optString("avatarMime", "image/png"); }
                return new MockResponse().setHeader("Content-Type", mime).setBody(new okio.Buffer().write(image));
            }
            if (path.equals("/__openclaw__/assistant-media")) {
                return json(404, new JSONObject().put("error", "no media"));
            }
            if (path.equals("/") || path.isEmpty()) {
                return new MockResponse().setHeader("Content-Type", "text/html")
                        .setBody("<html><body><h1>Gateway</h1><p>" + conns.size() + " connection(s)</p></body></html>");
            }
        } catch (JSONException e) {
            return new MockResponse().setResponseCode(400).setBody(String.valueOf(e.getMessage()));
        }
        return new MockResponse().setResponseCode(404);
    }

    private String baseUrl() {
        return "http://127.0.0.1:" + server.getPort();
    }

    private static MockResponse json(int code, JSONObject body) {
        return new MockResponse().setResponseCode(code).setHeader("Content-Type", "application/json").setBody(body.toString());
    }

    private void log(String line) {
        logLines.add(new String[] {java.time.Instant.now().toString(), line});
        while (logLines.size() > 500) logLines.remove(0);
    }

    // ---- WebSocket -------------------------------------------------------------------------------------

    private final class Conn extends WebSocketListener {
        WebSocket ws;
        String role = "";
        String deviceId = "";
        JSONObject connectParams = new JSONObject();
        volatile boolean ready;

        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            ws = webSocket;
            conns.add(this);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            String id = null;
            try {
                JSONObject frame = new JSONObject(text);
                if (!"req".equals(frame.optString("type"))) return;
                id = frame.getString("id");
                String method = frame.getString("method");
                JSONObject params = frame.optJSONObject("params");
                if (params == null) params = new JSONObject();
                log(role + " " + method);
                if (!ready && !"connect".equals(method)) {
                    reply(id, null, error("NOT_CONNECTED", "send connect first", null));
                    return;
                }
                Object payload = handle(this, method, params);
                CompletableFuture<Void> hold = holds.remove(method);
                String heldId = id;
                // A connection takes requests and events once its hello is sent, as the gateway's do; the hello goes out under the
                // connection's lock, so one who reads ready under it (node.list, an event) finds it set once the hello is out. It is set
                // before the hello, so that a request the client sends on the hello (read on the connection's thread) finds it set.
                Runnable answer = () -> { synchronized (this) { if ("connect".equals(method)) { ready = true; if ("node".equals(role)) knownNodes.put(deviceId, connectParams); } reply(heldId, payload, null); } };
                // A hold completed exceptionally refuses the held request, as a gateway whose slow call fails.
                if (hold != null) hold.whenComplete((v, t) -> { if (t == null) answer.run(); else reply(heldId, null, error("UNAVAILABLE", t.getMessage(), null)); });
                else answer.run();
            } catch (GatewayError e) {
                reply(id, null, e.toJson());
            } catch (JSONException e) {
                if (id != null) reply(id, null, error("INVALID_REQUEST", String.valueOf(e.getMessage()), null));
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            conns.remove(this);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            conns.remove(this);
        }

        void reply(String id, Object payload, JSONObject error) {
            try {
                JSONObject frame = new JSONObject().put("type", "res").put("id", id).put("ok", error == null);
                if (error != null) frame.put("error", error);
                else if (payload != null) frame.put("payload", payload);
                ws.send(frame.toString());
            } catch (JSONException ignored) {
            }
        }

        void event(String name, JSONObject payload) throws JSONException {
            ws.send(new JSONObject().put("type", "event").put("event", name).put("payload", payload)
                    .put("seq", seq.incrementAndGet()).toString());
        }
    }

    private static final class GatewayError extends Exception {
        final String code;
        final JSONObject details;

        GatewayError(String code, String message, JSONObject details) {
            super(message);
            this.code = code;
            this.details = details;
        }

        JSONObject toJson() {
            return error(code, getMessage(), details);
        }
    }

    private static JSONObject error(String code, String message, JSONObject details) {
        try {
            JSONObject e = new JSONObject().put("code", code).put("message", message);
            if (details != null) e.put("details", details);
            return e;
        } catch (JSONException ex) {
            throw new IllegalStateException(ex);
        }
    }

    private void broadcast(String event, JSONObject payload) {
        for (Conn c : conns) {
            synchronized (c) {
                if (!c.ready || !"operator".equals(c.role)) continue;
                try {
                    c.event(event, payload);
                } catch (JSONException ignored) {
                }
            }
        }
    }

    // ---- methods ---------------------------------------------------------------------------------------

    private Object handle(Conn conn, String method, JSONObject p) throws JSONException, GatewayError {
        GatewayError refusal = refusals.remove(method);
        if (refusal != null) throw refusal;
        JSONObject reply = replies.remove(method);
        if (reply != null) return reply;
        switch (method) {
            case "connect": return connect(conn, p);
            case "health": return new JSONObject().put("ok", true).put("connections", conns.size());
            case "chat.send": return chatSend(p);
            case "chat.history": {
                List<JSONObject> msgs = history.getOrDefault(sessionKeyOf(p), new ArrayList<>());
                int limit = p.optInt("limit", 200);
                JSONArray arr = new JSONArray();
                for (int i = Math.max(0, msgs.size() - limit); i < msgs.size(); i++) arr.put(msgs.get(i));
                return new JSONObject().put("sessionKey", sessionKeyOf(p)).put("messages", arr);
            }
            case "chat.abort": {
                String key = sessionKeyOf(p);
                String run;
                // Under the runs' lock, so no delta of the run is sent after its aborted event; a runId named aborts that run only.
                synchronized (activeRuns) {
                    run = p.has("runId") ? (activeRuns.remove(key, p.optString("runId")) ? p.optString("runId") : null) : activeRuns.remove(key);
                    if (run != null) {
                        broadcast("chat", new JSONObject().put("runId", run).put("sessionKey", key).put("state", "aborted")
                                .put("stopReason", "aborted"));
                    }
                }
                return new JSONObject().put("ok", true).put("aborted", run != null);
            }
            case "sessions.list": {
                JSONArray arr = new JSONArray();
                for (String key : history.keySet()) if (arr.length() < p.optInt("limit", Integer.MAX_VALUE)) arr.put(sessionRow(key));
                return new JSONObject().put("sessions", arr);
            }
            case "sessions.search": {
                // Sessions whose key, label or display name holds the query (ignoring case), archived or not as asked.
                String q = p.optString("query").trim().toLowerCase(java.util.Locale.ROOT);
                boolean archived = p.optBoolean("archived", false);
                JSONArray arr = new JSONArray();
                for (String key : history.keySet()) {
                    JSONObject row = sessionRow(key);
                    String text = (key + "\n" + row.optString("label") + "\n" + row.optString("displayName")).toLowerCase(java.util.Locale.ROOT);
                    if (row.optBoolean("archived", false) == archived && text.contains(q)) arr.put(row);
                }
                return new JSONObject().put("sessions", arr);
            }
            case "sessions.patch": {
                String key = mainKeyOf(p.optString("key"));
                if (!history.containsKey(key)) throw new GatewayError("NOT_FOUND", "no session " + key, null);
                if (p.has("model") && !p.isNull("model") && !hasModel(p.optString("model"))) {
                    throw new GatewayError("INVALID_REQUEST", "unknown model " + p.optString("model"), null);
                }
                JSONObject patch = sessionPatches.computeIfAbsent(key, k -> new JSONObject());
                for (Iterator<String> it = p.keys(); it.hasNext(); ) {
                    String field = it.next();
                    if (!field.equals("key")) patch.put(field, p.get(field));
                }
                return new JSONObject().put("ok", true).put("key", key).put("entry", sessionRow(key));
            }
            case "sessions.fork": {
                // A new session holding a copy of the transcript, under the key plus ":fork-" and a count.
                String key = p.optString("key");
                List<JSONObject> msgs = history.get(key);
                if (msgs == null) throw new GatewayError("NOT_FOUND", "no session " + key, null);
                String fork = key + ":fork-" + seq.incrementAndGet();
                history.put(fork, new CopyOnWriteArrayList<>(msgs));
                sessionCreated.put(fork, System.currentTimeMillis());
                return new JSONObject().put("ok", true).put("key", fork).put("entry", sessionRow(fork));
            }
            case "sessions.create": {
                // A new empty session, under "session-" and a count.
                String key = "session-" + seq.incrementAndGet();
                history.put(key, new CopyOnWriteArrayList<>());
                sessionCreated.put(key, System.currentTimeMillis());
                return new JSONObject().put("ok", true).put("key", key).put("entry", sessionRow(key));
            }
            case "sessions.delete": {
                String key = p.optString("key");
                if (history.remove(key) == null) throw new GatewayError("NOT_FOUND", "no session " + key, null);
                sessionPatches.remove(key);
                return new JSONObject().put("ok", true).put("key", key).put("deleted", true);
            }
            case "sessions.reset": {
                String key = mainKeyOf(p.optString("key"));
                List<JSONObject> msgs = history.get(key);
                if (msgs == null) throw new GatewayError("NOT_FOUND", "no session " + key, null);
                msgs.clear();
                return new JSONObject().put("ok", true).put("key", key).put("entry", sessionRow(key));
            }
            case "commands.list": return new JSONObject().put("commands", new JSONArray(commands));
            case "agents.list":
                return new JSONObject().put("defaultId", agents.isEmpty() ? JSONObject.NULL : agents.get(0).optString("id"))
                        .put("agents", new JSONArray(agents));
            case "agents.workspace.list": return workspaceList(workspaceFiles(p.optString("agentId")), p.optString("path", ""), p.optInt("offset", 0));
            case "agents.workspace.get": {
                String path = p.optString("path");
                String content = workspaceFiles(p.optString("agentId")).get(path);
                if (content == null) throw new GatewayError("NOT_FOUND", "no file " + path, null);
                String mime = java.net.URLConnection.guessContentTypeFromName(path);
                return new JSONObject().put("path", path).put("content", content).put("base64", false).put("mimeType", mime == null ? "" : mime);
            }
            case "users.self":
                synchronized (profile) { return new JSONObject().put("profile", new JSONObject(profile.toString())); }
            case "users.setAvatar": {
                byte[] image;
                try {
                    image = java.util.Base64.getDecoder().decode(p.optString("data"));
                } catch (IllegalArgumentException e) {
                    image = new byte[0];
                }
                if (image.length == 0) throw new GatewayError("INVALID_REQUEST", "data required", null);
                synchronized (profile) {
                    avatar = image;
                    profile.put("hasAvatar", true).put("avatarMime", p.optString("mimeType", "image/png")).put("updatedAt", System.currentTimeMillis());
                    return new JSONObject().put("profile", new JSONObject(profile.toString()));
                }
            }
            case "users.setDisplayName": {
                String name = p.optString("displayName").trim();
                if (name.isEmpty()) throw new GatewayError("INVALID_REQUEST", "displayName required", null);
                synchronized (profile) {
                    profile.put("displayName", name).put("updatedAt", System.currentTimeMillis());
                    return new JSONObject().put("profile", new JSONObject(profile.toString()));
                }
            }
            case "models.list":
                if (p.optString("view").equals("provider-config")) {
                    return new JSONObject().put("models", new JSONArray(models)).put("providers", new JSONArray(providers));
                }
                return new JSONObject().put("models", new JSONArray(models));
            case "cron.list": {
                JSONArray arr = new JSONArray();
                synchronized (cronJobs) { for (JSONObject j : cronJobs.values()) arr.put(scheduled(j)); }
                return new JSONObject().put("jobs", arr);
            }
            case "cron.status": {
                JSONObject st = new JSONObject().put("enabled", true);
                synchronized (cronJobs) {
                    st.put("jobs", cronJobs.size());
                    for (JSONObject j : cronJobs.values()) {
                        if (j.optBoolean("enabled", true) && scheduled(j).has("nextRunAtMs")
                                && (!st.has("nextWakeAtMs") || j.getLong("nextRunAtMs") < st.getLong("nextWakeAtMs"))) {
                            st.put("nextWakeAtMs", j.getLong("nextRunAtMs"));
                        }
                    }
                }
                return st;
            }
            case "cron.add": {
                String id = UUID.randomUUID().toString();
                JSONObject job = new JSONObject(p.toString()).put("id", id).put("enabled", p.optBoolean("enabled", true));
                synchronized (cronJobs) { cronJobs.put(id, job); }
                return scheduled(job);
            }
            case "cron.get": return cronJob(p.optString("id"));
            case "cron.update": {
                JSONObject job = cronJob(p.optString("id"));
                if (p.has("baseRevision") && !p.optString("baseRevision").equals(job.optString("configRevision"))) {
                    throw new GatewayError("CRON_JOB_CHANGED", "the job changed since that revision", null);
                }
                job.put("configRevision", UUID.randomUUID().toString());
                JSONObject patch = p.optJSONObject("patch");
                if (patch != null) {
                    for (Iterator<String> it = patch.keys(); it.hasNext(); ) {
                        String k = it.next();
                        job.put(k, patch.get(k));
                    }
                }
                return scheduled(job);
            }
            case "cron.remove": {
                synchronized (cronJobs) {
                    if (cronJobs.remove(p.optString("id")) == null) throw new GatewayError("NOT_FOUND", "no such job", null);
                }
                return new JSONObject().put("ok", true).put("removed", true);
            }
            case "cron.run": {
                JSONObject job = cronJob(p.optString("id"));
                if (!job.optBoolean("enabled", true) && !"force".equals(p.optString("mode"))) {
                    return new JSONObject().put("ok", true).put("ran", false).put("reason", "not-due");
                }
                String runId = UUID.randomUUID().toString();
                JSONObject entry = new JSONObject().put("runId", runId).put("jobId", job.getString("id"))
                        .put("status", "ok").put("ts", System.currentTimeMillis());
                cronRuns.computeIfAbsent(job.getString("id"), k -> new CopyOnWriteArrayList<>()).add(0, entry);
                job.put("lastRunStatus", "ok").put("lastRunAtMs", entry.getLong("ts"));
                return new JSONObject().put("ok", true).put("ran", true).put("enqueued", false).put("runId", runId);
            }
            case "cron.runs": {
                List<JSONObject> runs = cronRuns.getOrDefault(p.optString("id"), new ArrayList<>());
                JSONArray arr = new JSONArray();
                String runId = p.optString("runId", null);
                for (JSONObject r : runs) {
                    if (arr.length() >= p.optInt("limit", 50)) break;
                    if (runId == null || runId.equals(r.optString("runId"))) arr.put(r);
                }
                return new JSONObject().put("entries", arr);
            }
            case "talk.config":
                return new JSONObject().put("talk", new JSONObject().put("realtime", realtimeProvider == null ? new JSONObject()
                        : new JSONObject().put("provider", realtimeProvider))
                        .put("interruptOnSpeech", true)).put("clientHints", new JSONObject()
                        .put("realtime", new JSONObject().put("gatewayRelaySupported", realtimeRelay)))
                        .put("session", new JSONObject().put("mainKey", "main"));
            case "talk.session.create": {
                if ("realtime".equals(p.optString("mode")) && realtimeProvider == null) {
                    throw new GatewayError("UNAVAILABLE", "realtime talk is not configured", null);
                }
                String id = UUID.randomUUID().toString();
                talkSessions.put(id, new JSONObject().put("mode", p.optString("mode")).put("bytes", 0L)
                        .put("sessionKey", p.optString("sessionKey", "main")).put("marks", new JSONArray()));
                talkOwners.put(id, conn);
                return new JSONObject().put("sessionId", id).put("transcriptionSessionId", id).put("mode", p.optString("mode"));
            }
            case "talk.session.appendAudio": {
                JSONObject s = talkSession(p.optString("sessionId"));
                long bytes = s.getLong("bytes") + java.util.Base64.getDecoder().decode(p.optString("audioBase64")).length;
                s.put("bytes", bytes);
                return new JSONObject().put("ok", true).put("receivedBytes", bytes);
            }
            case "talk.session.acknowledgeMark":
                talkSession(p.optString("sessionId")).getJSONArray("marks").put(p.optString("markName"));
                return new JSONObject().put("ok", true);
            case "talk.session.close":
                talkOwners.remove(p.optString("sessionId"));
                if (talkSessions.remove(p.optString("sessionId")) == null) throw new GatewayError("NOT_FOUND", "no such talk session", null);
                return new JSONObject().put("ok", true);
            case "voicewake.get": return new JSONObject().put("triggers", wakeTriggers);
            case "voicewake.set": {
                JSONArray t = p.optJSONArray("triggers");
                wakeTriggers = t == null ? new JSONArray() : t;
                JSONObject payload = new JSONObject().put("triggers", wakeTriggers);
                broadcast("voicewake.changed", payload);
                return payload;
            }
            case "exec.approval.list": {
                JSONArray list = new JSONArray();
                synchronized (execApprovals) { for (JSONObject a : execApprovals.values()) list.put(a); }
                return new JSONObject().put("approvals", list);
            }
            case "exec.approval.resolve": {
                String id = p.optString("id");
                String decision = p.optString("decision");
                JSONObject approval;
                synchronized (execApprovals) { approval = execApprovals.get(id); }
                if (approval == null) throw new GatewayError("NOT_FOUND", "unknown approval " + id, null);
                JSONArray allowed = approval.optJSONArray("allowedDecisions");
                boolean ok = allowed == null && java.util.Arrays.asList("allow-once", "allow-always", "deny").contains(decision);
                for (int i = 0; allowed != null && i < allowed.length(); i++) ok |= decision.equals(allowed.optString(i));
                if (!ok) throw new GatewayError("INVALID_REQUEST", "decision not allowed: " + decision, null);
                synchronized (execApprovals) { execApprovals.remove(id); }
                execDecisions.put(id, decision);
                JSONObject resolved = new JSONObject().put("id", id).put("decision", decision);
                broadcast("exec.approval.resolved", resolved);
                return new JSONObject(resolved.toString()).put("ok", true);
            }
            case "skills.status":
                synchronized (skills) { return new JSONObject().put("skills", new JSONArray(skills.values())); }
            case "skills.update": {
                synchronized (skills) {
                    JSONObject skill = skills.get(p.optString("key"));
                    if (skill == null) throw new GatewayError("NOT_FOUND", "unknown skill: " + p.optString("key"), null);
                    if (p.has("enabled")) skill.put("enabled", p.getBoolean("enabled"));
                    return new JSONObject().put("ok", true).put("key", skill.getString("key"));
                }
            }
            case "skills.search": {
                String query = p.optString("query").trim().toLowerCase(java.util.Locale.ROOT);
                JSONArray results = new JSONArray();
                for (JSONObject skill : clawHubSkills) {
                    String text = (skill.optString("slug") + " " + skill.optString("name") + " " + skill.optString("summary")).toLowerCase(java.util.Locale.ROOT);
                    if (text.contains(query)) results.put(skill);
                }
                return new JSONObject().put("results", results);
            }
            case "skills.install": {
                String slug = p.optString("slug");
                for (JSONObject hub : clawHubSkills) {
                    if (hub.optString("slug").equals(slug) && "clawhub".equals(p.optString("source"))) {
                        String version = p.optString("version", hub.optString("version"));
                        synchronized (skills) {
                            skills.put(slug, new JSONObject().put("key", slug).put("name", hub.optString("name", slug))
                                    .put("description", hub.optString("summary")).put("source", "clawhub").put("enabled", true));
                        }
                        return new JSONObject().put("ok", true).put("message", "Installed " + slug + " " + version + ": no review findings.");
                    }
                }
                throw new GatewayError("NOT_FOUND", "no ClawHub release of " + slug, null);
            }
            case "skills.proposals.list": {
                String agent = p.optString("agentId", "");
                JSONArray list = new JSONArray();
                synchronized (skillProposals) {
                    for (JSONObject proposal : skillProposals.values()) {
                        if (!agent.isEmpty() && !agent.equals(proposal.optString("agentId", agent))) continue;
                        JSONObject entry = new JSONObject(proposal.toString());
                        entry.remove("content");
                        list.put(entry);
                    }
                }
                return new JSONObject().put("proposals", list);
            }
            case "skills.proposals.inspect":
                synchronized (skillProposals) { return new JSONObject().put("proposal", new JSONObject(knownProposal(p.optString("id"), p.optString("agentId", "")).toString())); }
            case "skills.proposals.apply":
            case "skills.proposals.reject":
            case "skills.proposals.quarantine": {
                String decision = method.substring("skills.proposals.".length());
                String status = decision.equals("apply") ? "applied" : decision.equals("reject") ? "rejected" : "quarantined";
                synchronized (skillProposals) {
                    JSONObject proposal = knownProposal(p.optString("id"), p.optString("agentId", ""));
                    String current = proposal.optString("status", "pending");
                    if (current.equals("applied") || current.equals("rejected")) {
                        throw new GatewayError("INVALID_REQUEST", "proposal " + proposal.getString("id") + " is already " + current, null);
                    }
                    proposal.put("status", status);
                    if (p.has("note")) proposal.put("note", p.getString("note"));
                    String title = proposal.optString("title", proposal.getString("id"));
                    return new JSONObject().put("ok", true).put("message", title + ": " + status + ".");
                }
            }
            case "channels.status":
                if (channelStatus != null) return new JSONObject(channelStatus.toString()).put("ts", System.currentTimeMillis());
                return new JSONObject().put("ts", System.currentTimeMillis()).put("partial", false)
                        .put("warnings", new JSONArray()).put("channelOrder", new JSONArray())
                        .put("channelLabels", new JSONObject()).put("channels", new JSONObject())
                        .put("channelAccounts", new JSONObject());
            case "logs.tail": {
                int limit = p.optInt("limit", 40);
                // The last maxBytes of the log (a line with its newline): a line that does not fit whole is left out, and truncated says so.
                int maxBytes = p.optInt("maxBytes", Integer.MAX_VALUE);
                List<String> kept = new ArrayList<>();
                List<String[]> all = new ArrayList<>(logLines);
                boolean truncated = false;
                for (int i = all.size() - 1, bytes = 0; i >= Math.max(0, all.size() - limit) && !truncated; i--) {
                    String line = new JSONObject().put("0", "gateway").put("1", all.get(i)[1]).put("time", all.get(i)[0])
                            .put("_meta", new JSONObject().put("name", "gateway").put("logLevelName", "INFO")).toString();
                    bytes += line.getBytes(StandardCharsets.UTF_8).length + 1;
                    truncated = bytes > maxBytes;
                    if (!truncated) kept.add(0, line);
                }
                return new JSONObject().put("file", "gateway.log").put("cursor", all.size()).put("truncated", truncated).put("lines", new JSONArray(kept));
            }
            case "doctor.memory.status": {
                String agentId = p.optString("agentId");
                if (agentId.isEmpty()) throw new GatewayError("INVALID_REQUEST", "agentId required", null);
                JSONObject dreaming = memoryStatus.get(agentId);
                return new JSONObject().put("agentId", agentId)
                        .put("dreaming", dreaming != null ? new JSONObject(dreaming.toString()) : new JSONObject().put("enabled", false));
            }
            case "doctor.memory.dreamDiary": {
                String agentId = p.optString("agentId");
                if (agentId.isEmpty()) throw new GatewayError("INVALID_REQUEST", "agentId required", null);
                String diary = dreamDiaries.get(agentId);
                return diary != null ? new JSONObject().put("found", true).put("content", diary) : new JSONObject().put("found", false);
            }
            case "node.list": return nodeList();
            case "device.pair.list": return nodeList();
            case "device.pair.approve": {
                if (!approve(p.optString("requestId"))) throw new GatewayError("NOT_FOUND", "no such request", null);
                return new JSONObject().put("ok", true);
            }
            case "device.pair.reject": {
                if (pendingPairs.remove(p.optString("requestId")) == null) throw new GatewayError("NOT_FOUND", "no such request", null);
                return new JSONObject().put("ok", true);
            }
            case "device.pair.remove": {
                if (pairedDevices.remove(p.optString("deviceId")) == null) throw new GatewayError("NOT_FOUND", "no such device", null);
                return new JSONObject().put("ok", true);
            }
            case "node.invoke.result": {
                CompletableFuture<JSONObject> f = invokes.remove(p.optString("id"));
                if (f != null) f.complete(p);
                return new JSONObject().put("ok", f != null);
            }
            case "node.event": {
                nodeEvents.add(p);
                broadcast(p.optString("event", "node.event"), p.optJSONObject("payload") == null ? p : p.getJSONObject("payload"));
                return new JSONObject().put("ok", true);
            }
            case "node.invoke": {
                try {
                    JSONObject params = p.optJSONObject("params");
                    return invokeNode(p.getString("nodeId"), p.getString("command"), params == null ? null : params.toString(),
                            p.optLong("timeoutMs", 30000)).get(p.optLong("timeoutMs", 30000) + 1000, TimeUnit.MILLISECONDS);
                } catch (Exception e) {
                    throw new GatewayError("UNAVAILABLE", String.valueOf(e.getMessage()), null);
                }
            }
            default:
                throw new GatewayError("METHOD_NOT_FOUND", "unknown method: " + method, null);
        }
    }

    private JSONObject connect(Conn conn, JSONObject p) throws JSONException, GatewayError {
        JSONObject client = p.optJSONObject("client");
        if (client == null) client = new JSONObject();
        JSONObject device = p.optJSONObject("device");
        String deviceId = device != null && device.has("id") ? device.getString("id") : client.optString("instanceId", "");
        JSONObject auth = p.optJSONObject("auth");
        String token = auth == null ? null : auth.optString("token", null);
        // A token that is not the gateway's shared token lets no one in, a paired device neither.
        if (sharedToken != null && token != null && !sharedToken.equals(token)) throw new GatewayError("UNAUTHORIZED", "unauthorized: gateway token mismatch", null);
        String pairId = nodeApproval && "node".equals(p.optString("role")) ? deviceId + "#node" : deviceId;
        boolean tokenOk = sharedToken != null && sharedToken.equals(token) && pairId.equals(deviceId);
        if (!tokenOk && !pairedDevices.containsKey(pairId)) {
            String requestId = null;
            for (Map.Entry<String, JSONObject> e : pendingPairs.entrySet()) {
                if (e.getValue().optString("deviceId").equals(pairId)) requestId = e.getKey();
            }
            if (requestId == null) {
                requestId = UUID.randomUUID().toString().substring(0, 8);
                pendingPairs.put(requestId, new JSONObject().put("requestId", requestId).put("deviceId", pairId)
                        .put("displayName", client.optString("displayName")).put("role", p.optString("role"))
                        .put("ts", System.currentTimeMillis()));
                log("pairing requested " + requestId + " for " + deviceId);
            }
            throw new GatewayError("NOT_PAIRED", "pairing required",
                    new JSONObject().put("code", "PAIRING_REQUIRED").put("requestId", requestId));
        }
        if (tokenOk && !pairedDevices.containsKey(deviceId)) {
            pairedDevices.put(deviceId, new JSONObject().put("deviceId", deviceId)
                    .put("displayName", client.optString("displayName")).put("approvedAtMs", System.currentTimeMillis()));
        }
        conn.role = p.optString("role", "operator");
        conn.deviceId = deviceId;
        conn.connectParams = p;
        JSONArray scopes = p.optJSONArray("scopes") == null ? new JSONArray() : p.getJSONArray("scopes");
        return new JSONObject().put("type", "hello").put("protocol", 3)
                .put("server", new JSONObject().put("name", "gateway-stand-in").put("version", "0"))
                .put("serverName", "gateway-stand-in").put("serverVersion", "0").put("remoteAddress", "127.0.0.1")
                .put("mainSessionKey", mainSessionKey)
                .put("auth", new JSONObject().put("role", conn.role).put("scopes", scopes)
                        .put("deviceToken", "dt-" + deviceId + "-" + conn.role))
                .put("authRole", conn.role).put("authScopes", scopes)
                .put("features", new JSONObject().put("chat.message.get", false))
                .put("methods", new JSONArray().put("health").put("chat.send").put("chat.history").put("chat.abort")
                        .put("sessions.list").put("sessions.search").put("sessions.patch").put("sessions.fork").put("agents.list").put("models.list").put("cron.list").put("cron.status").put("cron.get")
                        .put("cron.update").put("cron.remove").put("cron.run").put("cron.runs").put("talk.config")
                        .put("talk.session.create").put("talk.session.appendAudio").put("talk.session.acknowledgeMark").put("talk.session.close")
                        .put("voicewake.get").put("voicewake.set").put("channels.status")
                        .put("logs.tail").put("doctor.memory.status").put("doctor.memory.dreamDiary").put("node.list").put("node.invoke").put("node.invoke.result")
                        .put("skills.status").put("skills.update").put("skills.search").put("skills.install")
                        .put("skills.proposals.list").put("skills.proposals.inspect").put("skills.proposals.apply")
                        .put("skills.proposals.reject").put("skills.proposals.quarantine"));
    }

    private JSONObject knownProposal(String id, String agent) throws GatewayError {
        JSONObject proposal = skillProposals.values().stream().filter(known -> known.optString("id").equals(id)
                && (agent.isEmpty() || agent.equals(known.optString("agentId", agent)))).findFirst().orElse(null);
        if (proposal == null) throw new GatewayError("NOT_FOUND", "unknown proposal: " + id, null);
        return proposal;
    }

    private boolean hasModel(String id) {
        for (JSONObject m : models) if (m.optString("id").equals(id) || (m.optString("provider") + "/" + m.optString("id")).equals(id)) return true;
        return false;
    }

    /** A session row: its key, message count, last message time, creation time (of one sessions.create or .fork made), and the fields sessions.patch set on it. */
    private JSONObject sessionRow(String key) throws JSONException {
        List<JSONObject> msgs = history.getOrDefault(key, new ArrayList<>());
        JSONObject row = new JSONObject().put("key", key).put("messageCount", msgs.size());
        if (!msgs.isEmpty()) row.put("updatedAt", msgs.get(msgs.size() - 1).optLong("timestamp"));
        if (sessionCreated.containsKey(key)) row.put("createdAt", sessionCreated.get(key));
        JSONObject patch = sessionPatches.get(key);
        if (patch != null) {
            for (Iterator<String> it = patch.keys(); it.hasNext(); ) {
                String field = it.next();
                row.put(field, patch.get(field));
            }
        }
        return row;
    }

    /** An agent's workspace (no agentId: the default agent's). */
    private java.util.NavigableMap<String, String> workspaceFiles(String agentId) {
        return workspaces.computeIfAbsent(agentId.isEmpty() ? agents.get(0).optString("id") : agentId, k -> new java.util.concurrent.ConcurrentSkipListMap<>());
    }

    /** One page of a workspace folder: its direct children (folders and files, by name), from offset on. */
    private JSONObject workspaceList(java.util.NavigableMap<String, String> workspaceFiles, String path, int offset) throws JSONException, GatewayError {
        String prefix = path.isEmpty() ? "" : path + "/";
        java.util.TreeMap<String, JSONObject> children = new java.util.TreeMap<>();
        for (Map.Entry<String, String> file : workspaceFiles.tailMap(prefix, true).entrySet()) {
            if (!file.getKey().startsWith(prefix)) break;
            String rest = file.getKey().substring(prefix.length());
            int slash = rest.indexOf('/');
            String name = slash < 0 ? rest : rest.substring(0, slash);
            JSONObject entry = new JSONObject().put("name", name).put("path", prefix + name).put("isDirectory", slash >= 0);
            if (slash < 0) entry.put("size", file.getValue().getBytes(java.nio.charset.StandardCharsets.UTF_8).length);
            children.putIfAbsent(name, entry);
        }
        if (!path.isEmpty() && children.isEmpty()) throw new GatewayError("NOT_FOUND", "no folder " + path, null);
        List<JSONObject> all = new ArrayList<>(children.values());
        int from = Math.min(Math.max(offset, 0), all.size());
        JSONArray page = new JSONArray(all.subList(from, Math.min(from + workspacePageSize, all.size())));
        return new JSONObject().put("path", path).put("entries", page).put("totalEntries", all.size()).put("offset", from);
    }

    private JSONObject nodeList() throws JSONException {
        JSONArray nodes = new JSONArray();
        JSONArray pending = new JSONArray();
        JSONArray paired = new JSONArray();
        for (JSONObject d : pairedDevices.values()) paired.put(d);
        for (JSONObject r : pendingPairs.values()) pending.put(r);
        for (Map.Entry<String, JSONObject> node : knownNodes.entrySet()) {
            // A node is listed once its hello is out (not while its connect is held): a client that has the hello may ask at once on
            // another connection, and the hello goes out under the connection's lock with its ready flag. It is connected while a
            // connection of it is.
            boolean connected = false;
            for (Conn c : conns) {
                synchronized (c) { connected |= c.ready && "node".equals(c.role) && c.deviceId.equals(node.getKey()); }
            }
            JSONObject params = node.getValue();
            JSONObject client = params.optJSONObject("client");
            nodes.put(new JSONObject().put("nodeId", node.getKey()).put("displayName", client == null ? "" : client.optString("displayName"))
                    .put("paired", true).put("connected", connected).put("approvalState", "approved")
                    .put("caps", params.optJSONArray("caps") == null ? new JSONArray() : params.getJSONArray("caps"))
                    .put("commands", params.optJSONArray("commands") == null ? new JSONArray() : params.getJSONArray("commands"))
                    .put("permissions", params.optJSONObject("permissions") == null ? new JSONObject() : params.getJSONObject("permissions")));
        }
        return new JSONObject().put("nodes", nodes).put("pending", pending).put("paired", paired);
    }

    private JSONObject cronJob(String id) throws JSONException, GatewayError {
        synchronized (cronJobs) {
            JSONObject job = cronJobs.get(id);
            if (job == null) throw new GatewayError("NOT_FOUND", "no such job: " + id, null);
            return scheduled(job);
        }
    }

    /**
     * Sets the job's nextRunAtMs from its schedule: for an enabled job of kind "cron" (the kind the app's editor sends), the
     * first minute after now that its five-field expression names in its tz (else this machine's zone); else none.
     */
    private static JSONObject scheduled(JSONObject job) throws JSONException {
        JSONObject schedule = job.optJSONObject("schedule");
        Long next = null;
        if (job.optBoolean("enabled", true) && schedule != null && "cron".equals(schedule.optString("kind"))) {
            try {
                next = nextCronTime(schedule.optString("expr").trim(), schedule.has("tz") ? ZoneId.of(schedule.getString("tz")) : ZoneId.systemDefault());
            } catch (RuntimeException e) {
                // An expression or zone that does not parse: no next run.
            }
        }
        return job.put("nextRunAtMs", next);
    }

    /** The first time after now that a five-field (Unix) cron expression names, by cron-utils. */
    private static Long nextCronTime(String expr, ZoneId zone) {
        CronParser parser = new CronParser(CronDefinitionBuilder.instanceDefinitionFor(CronType.UNIX));
        return ExecutionTime.forCron(parser.parse(expr)).nextExecution(ZonedDateTime.now(zone)).map(t -> t.toInstant().toEpochMilli()).orElse(null);
    }

    private JSONObject talkSession(String id) throws GatewayError {
        JSONObject s = talkSessions.get(id);
        if (s == null) throw new GatewayError("NOT_FOUND", "no such talk session", null);
        return s;
    }

    /** chat.send: stores the user turn, answers {runId,status}, then streams the agent's reply as chat events. */
    private JSONObject chatSend(JSONObject p) throws JSONException {
        String key = sessionKeyOf(p);
        String text = p.optString("message");
        String runId = p.optString("idempotencyKey", UUID.randomUUID().toString());
        JSONObject[] toolCall = nextToolCall;
        nextToolCall = null;
        String runError = nextRunError;
        nextRunError = null;
        boolean bareFinal = nextFinalWithoutText;
        nextFinalWithoutText = false;
        List<JSONObject> msgs = history.computeIfAbsent(key, k -> new CopyOnWriteArrayList<>());
        long now = System.currentTimeMillis();
        lastChatSend = p;
        JSONObject turn = message("user", text, now, p.optString("idempotencyKey", null));
        // The attachments are kept in the user turn as parts after its text, as given.
        JSONArray attachments = p.optJSONArray("attachments");
        for (int i = 0; attachments != null && i < attachments.length(); i++) turn.getJSONArray("content").put(attachments.get(i));
        msgs.add(turn);
        if (runError != null) {
            streams.schedule(() -> {
                try {
                    broadcast("chat", new JSONObject().put("runId", runId).put("sessionKey", key).put("agentId", "main")
                            .put("state", "error").put("errorMessage", runError));
                } catch (JSONException ignored) {
                }
            }, 20L, TimeUnit.MILLISECONDS);
            return new JSONObject().put("runId", runId).put("status", "started");
        }
        int turns = 0;
        for (JSONObject m : msgs) if ("user".equals(m.optString("role"))) turns++;
        String reply = "You said: " + text + " (turn " + turns + " in " + key + ")";
        // A send into a session whose run is still streaming ends that run first, as aborted, so each run gets an end.
        synchronized (activeRuns) {
            String previous = activeRuns.put(key, runId);
            if (previous != null) {
                broadcast("chat", new JSONObject().put("runId", previous).put("sessionKey", key).put("state", "aborted")
                        .put("stopReason", "aborted"));
            }
        }
        String[] words = reply.split(" ");
        for (int i = 0; i < words.length; i++) {
            final String delta = (i == 0 ? "" : " ") + words[i];
            final int n = i;
            streams.schedule(() -> {
                synchronized (activeRuns) {
                    if (!runId.equals(activeRuns.get(key))) return;
                    try {
                        broadcast("chat", new JSONObject().put("runId", runId).put("sessionKey", key).put("agentId", "main")
                                .put("seq", n).put("state", "delta").put("deltaText", delta));
                    } catch (JSONException ignored) {
                    }
                }
            }, 20L * (i + 1), TimeUnit.MILLISECONDS);
        }
        streams.schedule(() -> {
            if (!activeRuns.remove(key, runId)) return;
            try {
                JSONObject m = message("assistant", reply, System.currentTimeMillis(), null);
                if (toolCall != null) m.put("content", new JSONArray(java.util.Arrays.asList(toolCall)).put(m.getJSONArray("content").get(0)));
                msgs.add(m);
                broadcast("chat", new JSONObject().put("runId", runId).put("sessionKey", key).put("agentId", "main")
                        .put("seq", words.length).put("state", "final")
                        .put("message", bareFinal ? new JSONObject(m.toString()).put("content", new JSONArray()) : m).put("stopReason", "stop"));
            } catch (JSONException ignored) {
            }
        }, 20L * (words.length + 1), TimeUnit.MILLISECONDS);
        return new JSONObject().put("runId", runId).put("status", "started");
    }

    private static JSONObject message(String role, String text, long ts, String idempotencyKey) throws JSONException {
        JSONObject m = new JSONObject().put("id", UUID.randomUUID().toString()).put("role", role).put("timestamp", ts)
                .put("content", new JSONArray().put(new JSONObject().put("type", "text").put("text", text)));
        if (idempotencyKey != null) m.put("idempotencyKey", idempotencyKey);
        return m;
    }

    /**
     * Command line: [port] [token]. Prints the URL, then reads commands from standard input:
     * "approve ID", "pending", "quit".
     */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18789;
        GatewayStandIn gateway = new GatewayStandIn(args.length > 1 ? args[1] : null);
        System.out.println("gateway stand-in listening on " + gateway.start(port));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("approve ")) System.out.println(gateway.approve(line.substring(8).trim()) ? "approved" : "no such request");
            else if (line.equals("pending")) System.out.println(gateway.pendingRequestIds());
            else if (line.equals("qr")) System.out.println(gateway.setupCode());
            else if (line.equals("quit")) {
                gateway.shutdown();
                return;
            }
        }
        new java.util.concurrent.CountDownLatch(1).await(); // no console: serve until killed

    }
}
