package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * The Gateway page (settings route Gateway): the page body (NodeDetailsScreen) over the states this
 * host collects (NodeDetailsScreen's own host is in no file): the connection (operator and node, as buildConnectionStatus
 * joins them; the operator's with why its last connect failed), full access (the granted operator scopes hold operator.admin), the gateway's name and address (the
 * saved gateway), the gateways LAN discovery found, the agents (not those of kind "system") and the default agent (agents.list, loaded on each connect), this node's instance id, the paired gateways (the saved one),
 * and the manual gateway form (host, port, TLS, token, bootstrap token, password; seeded from the saved gateway).
 */
public final class GatewayDetailsPage {
    private GatewayDetailsPage() {
    }

    public static void content(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1101402559);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        ConnectHandler uriHandler = (ConnectHandler) composer.consume(PlatformLocals.uriHandler);
        SnapshotMutableState connected = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect((Function2) (scope, continuation) -> {
            if (Boolean.TRUE.equals(connected.getValue())) {
                viewModel.refreshAgents();
            }
            return UnitValue.INSTANCE;
        }, composer, java.util.Arrays.asList(connected.getValue(), generation));
        SnapshotMutableState node = StateUtils.collectAsState(viewModel.isNodeConnected(), composer);
        SnapshotMutableState status = StateUtils.collectAsState(viewModel.getGatewayStatus(), composer);
        SnapshotMutableState problem = StateUtils.collectAsState(viewModel.getConnectionProblem(), composer);
        SnapshotMutableState serverName = StateUtils.collectAsState(viewModel.getGatewayServerName(), composer);
        SnapshotMutableState agents = new SnapshotMutableState(AgentsPage.withoutSystemAgents((List<GatewayAgentSummary>) StateUtils.collectAsState(viewModel.getAgents(), composer).getValue()));
        SnapshotMutableState defaultAgent = StateUtils.collectAsState(viewModel.getDefaultAgentId(), composer);
        SnapshotMutableState repository = StateUtils.collectAsState(viewModel.activeSessionState, composer);
        ChatRepository repo = (ChatRepository) repository.getValue();
        // As the save publishes the saved gateway to its observers, the page reads the saved gateway's id (set
        // after the save's prefs), so that a save whose connect shows no other change still redraws the saved address.
        StateUtils.collectAsState(viewModel.getGatewayId(), composer).getValue();
        // The Access row's granted scopes come with each connect's hello, which the session generation follows.
        StateUtils.collectAsState(viewModel.getSessionGeneration(), composer).getValue();
        GatewayEndpoint saved = repo != null ? RepositoryViewsKt.savedEndpoint(repo) : null;

        // The form is seeded again when the saved gateway changes: a page built before the repository is bound (an
        // activity the system builds again) reads none at first.
        String savedId = saved != null ? saved.stableId : null;
        SnapshotMutableState hostInput = seeded(composer, savedId, saved != null ? saved.host : "");
        SnapshotMutableState portInput = seeded(composer, savedId, saved != null ? String.valueOf(saved.port) : "");
        SnapshotMutableState tls = seeded(composer, savedId, saved != null && saved.tlsEnabled);
        SnapshotMutableState token = OnboardingFlowKt.remember(composer, "");
        SnapshotMutableState bootstrap = OnboardingFlowKt.remember(composer, "");
        SnapshotMutableState password = OnboardingFlowKt.remember(composer, "");
        SnapshotMutableState error = OnboardingFlowKt.remember(composer, null);
        SnapshotMutableState pending = OnboardingFlowKt.remember(composer, null);
        SnapshotMutableState toggle = OnboardingFlowKt.remember(composer, Boolean.FALSE);
        SnapshotMutableState add = OnboardingFlowKt.remember(composer, Boolean.FALSE);
        SnapshotMutableState remove = OnboardingFlowKt.remember(composer, null);

        // The form's values as the connect and diagnose actions read them: the host, the port as a number (0 when
        // it is none) and TLS; the transport the host and TLS give.
        String hostText = ((String) hostInput.getValue()).trim();
        int port;
        try {
            port = Integer.parseInt(((String) portInput.getValue()).trim());
        } catch (NumberFormatException e) {
            port = 0;
        }
        boolean useTls = Boolean.TRUE.equals(tls.getValue());
        HostInfo transport = SetupCodeUtils.parseHost(hostText, useTls);

        GatewayStatus operator = (GatewayStatus) status.getValue();
        boolean nodeUp = Boolean.TRUE.equals(node.getValue());
        GatewayConnectionDisplay display = GatewayConnectionUtilsKt.buildConnectionStatus(Boolean.TRUE.equals(connected.getValue()), nodeUp,
                operator.text, nodeUp ? "Connected" : "Offline", (ConnectionProblem) problem.getValue(), null);
        List<String> scopes = grantedScopes(repo);
        List paired = saved != null ? Collections.singletonList(saved) : Collections.emptyList();

        new NodeDetailsScreen(viewModel, context,
                new SnapshotMutableState(saved != null ? saved.host + ":" + saved.port : null),
                new SnapshotMutableState(hostText), new SnapshotMutableState(port), tls,
                new SnapshotMutableState(display), node, new SnapshotMutableState(GatewayConnectionUtilsKt.hasAdminScope(scopes)),
                serverName, StateUtils.collectAsState(viewModel.getDiscoveredGateways(), composer), agents, defaultAgent,
                new SnapshotMutableState(viewModel.settings.instanceId.getValue()), new SnapshotMutableState(paired), uriHandler,
                hostInput, portInput, transport, toggle, error, pending, add,
                new SnapshotMutableState(saved != null ? saved.stableId : null), new SnapshotMutableState(Collections.emptyList()), remove,
                tls, token, bootstrap, password).invoke(composer, Integer.valueOf(0));
        composer.endReplaceGroup();
    }

    /** A form field's state, made anew with its initial value when the key changes. */
    private static SnapshotMutableState seeded(Composer composer, Object key, Object initial) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerKeys.EMPTY) {
            remembered = pca.b(initial);
            composer.updateRememberedValue(remembered);
        }
        return (SnapshotMutableState) remembered;
    }

    /** The operator scopes the gateway granted (its hello's auth.scopes); before a hello, none. */
    static List<String> grantedScopes(ChatRepository repo) {
        List<String> scopes = new ArrayList<>();
        JsonObject hello = repo != null ? repo.serverInfo : null;
        JsonElement auth = hello != null ? hello.get("auth") : null;
        JsonElement granted = auth instanceof JsonObject ? ((JsonObject) auth).get("scopes") : null;
        if (granted instanceof JsonArray) {
            for (JsonElement scope : (JsonArray) granted) {
                if (scope instanceof JsonPrimitive) {
                    scopes.add(((JsonPrimitive) scope).getContent());
                }
            }
        }
        return scopes;
    }
}
