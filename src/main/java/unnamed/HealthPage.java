package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Health page (settings route Health): the page body (GatewayContent) over the view model's states:
 * Gateway = the operator connection, Node = the node connection, Models = the gateway's model list (models.list, loaded
 * on each connect), Logs = the recent gateway log lines (logs.tail, loaded on each connect and by Refresh Logs); the
 * status block's rows: Gateway = the connection label, Phone Node, Chat (ready while the operator connection is up), Models, Voice (the talk status; on
 * while the voice mode is not Off or talk mode, listening, speaking or the wake listener is on) and Runs (active runs).
 * A click on a log line shows its detail (LogOverlayContent: time, level, subsystem, message, raw line) until Close (or the system
 * Back) or a switch to another gateway.
 */
public final class HealthPage {
    private HealthPage() {
    }

    public static void content(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1101402557);
        SnapshotMutableState connected = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        SnapshotMutableState node = StateUtils.collectAsState(viewModel.isNodeConnected(), composer);
        SnapshotMutableState models = StateUtils.collectAsState(viewModel.getModels(), composer);
        SnapshotMutableState logs = StateUtils.collectAsState(viewModel.healthLogs, composer);
        SnapshotMutableState status = StateUtils.collectAsState(viewModel.getGatewayStatus(), composer);
        SnapshotMutableState talkStatus = StateUtils.collectAsState(viewModel.getTalkStatus(), composer);
        SnapshotMutableState runs = StateUtils.collectAsState(viewModel.getActiveRuns(), composer);
        SnapshotMutableState voiceMode = StateUtils.collectAsState(viewModel.getVoiceMode(), composer);
        SnapshotMutableState talkMode = StateUtils.collectAsState(viewModel.isTalkModeActive(), composer);
        SnapshotMutableState listening = StateUtils.collectAsState(viewModel.isListening(), composer);
        SnapshotMutableState speaking = StateUtils.collectAsState(viewModel.isSpeaking(), composer);
        SnapshotMutableState wakeListening = StateUtils.collectAsState(viewModel.isVoiceWakeListening(), composer);
        // The line whose detail shows is the gateway's its logs came from: a switch to another gateway takes it off, as it takes the logs.
        final SnapshotMutableState selected = OnboardingFlowKt.remember(composer, StateUtils.collectAsState(viewModel.serverIdFlow, composer).getValue(), null);
        boolean online = Boolean.TRUE.equals(connected.getValue());
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect((Function2) (scope, continuation) -> {
            if (online) {
                viewModel.refreshHealthLogs();
                viewModel.refreshModels();
            }
            return UnitValue.INSTANCE;
        }, composer, java.util.Arrays.asList(online, generation));
        new GatewayContent(online, viewModel, node, models, logs, status, connected, talkStatus, runs, voiceMode, talkMode, listening,
                speaking, wakeListening, selected).invoke(composer, Integer.valueOf(0));
        GatewayLogEntry entry = (GatewayLogEntry) selected.getValue();
        if (entry != null) {
            composer.startReplaceGroup(-1101402558);
            // The system Back closes the open line's detail first, as Close does.
            BackHandlers.backHandler(true, (Function0) () -> {
                selected.setValue(null);
                return UnitValue.INSTANCE;
            }, composer, 0, 0);
            new LogOverlayContent(entry, (byte) 2).l(composer, Integer.valueOf(0));
            MaterialButton.button((Function0) () -> {
                selected.setValue(null);
                return UnitValue.INSTANCE;
            }, null, true, (Function2) (c, ch) -> {
                MaterialText.text(LocalizedStringsKt.getAppString("Close"), null, (Composer) c);
                return UnitValue.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
