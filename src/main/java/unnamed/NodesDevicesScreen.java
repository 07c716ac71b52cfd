/*
 * Reads the gateway's connected flag and the active session's repository, then collects the
 * session's model, refreshing, error and in-flight flows, or remembers empty defaults when no
 * session exists. From these it builds the connection and permission holders and remembers the
 * notice, entries and selection. It then hands everything to NodesDevicesContent. A launched
 * effect keyed on the connection, connect generation and node state asks the view model to
 * refresh.
 */
package unnamed;

/**
 * The nodes and devices screen, the entry the navigation host mounts: it reads the connection and the session's
 * nodes/devices lists from the view model, loads them once connected (again when the phone's node connects or drops), and shows NodesDevicesContent.
 */
public final class NodesDevicesScreen {
    private NodesDevicesScreen() {
    }

    public static void content(final NodeViewModel viewModel, Composer composer, int changed) {
        SnapshotMutableState gatewayState = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        // A null or not-yet-set value counts as disconnected, as does false.
        final boolean connected = Boolean.TRUE.equals(gatewayState.getValue());
        ChatRepository repo = viewModel.activeSessionState.getValue();
        // The group key depends on whether a session exists, so the collected states and the
        // remembered defaults sit in separate slot groups and are not mixed up when a session
        // appears or goes away.
        composer.startReplaceGroup(repo == null ? -1633490810 : -1633490811);
        NodesDevices lists = repo != null ? repo.nodesDevices : null;
        SnapshotMutableState model = lists != null ? StateUtils.collectAsState(lists.model, composer)
                : OnboardingFlowKt.remember(composer, new NodesDevicesModel(java.util.Collections.emptyList(), java.util.Collections.emptyList(), java.util.Collections.emptyList(), false));
        SnapshotMutableState refreshing = lists != null ? StateUtils.collectAsState(lists.refreshing, composer) : OnboardingFlowKt.remember(composer, Boolean.FALSE);
        SnapshotMutableState error = lists != null ? StateUtils.collectAsState(lists.error, composer) : OnboardingFlowKt.remember(composer, null);
        SnapshotMutableState inFlight = lists != null ? StateUtils.collectAsState(lists.inFlight, composer) : OnboardingFlowKt.remember(composer, null);
        composer.endReplaceGroup();
        // Values worked out from the states read above: fresh holders each pass, never written here.
        SnapshotMutableState connectedState = (SnapshotMutableState) pca.b(connected);
        NodesDevicesModel current = (NodesDevicesModel) model.getValue();
        // The first two flags follow the gateway connection and the last two follow the model's
        // devicesAvailable, so this is rebuilt whenever either changes.
        SnapshotMutableState permissions = (SnapshotMutableState) pca.b(new GatewayPermissions(connected, connected, current.devicesAvailable, current.devicesAvailable));
        // These three keep their values across recompositions and start as null or an empty list.
        SnapshotMutableState notice = OnboardingFlowKt.remember(composer, null);
        SnapshotMutableState entries = OnboardingFlowKt.remember(composer, java.util.Collections.emptyList());
        SnapshotMutableState selected = OnboardingFlowKt.remember(composer, null);
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Object nodeUp = StateUtils.collectAsState(viewModel.isNodeConnected(), composer).getValue();
        // The effect restarts whenever connected, the connect generation or the node flag changes.
        // A node dropping or returning therefore reloads the lists, while nothing is loaded during
        // a disconnect.
        Effects.launchedEffect(new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                if (connected) {
                    viewModel.refreshNodesDevices();
                }
                return UnitValue.INSTANCE;
            }
        }, composer, java.util.Arrays.asList(connected, generation, nodeUp));
        new NodesDevicesContent(viewModel, model, refreshing, connectedState, error, notice, permissions, entries, inFlight, selected)
                .invoke(composer, 0);
    }
}
