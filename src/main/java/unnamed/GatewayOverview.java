package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.functions.Function2;

/**
 * The Connect tab's gateway overview panel (GatewayStatusContent): the approvals state, the active thread's tool calls,
 * the active runs and the connection, collected from the view model; Issues counts the channels that report an error
 * in the last channels.status. Each connect loads the pending exec approvals and the channels' status.
 */
public final class GatewayOverview {
    private GatewayOverview() {
    }

    public static void content(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1390516271);
        State approvals = StateUtils.collectAsState(viewModel.getExecApprovals(), composer);
        State toolCalls = StateUtils.collectAsState(viewModel.getToolCalls(), composer);
        State activeRuns = StateUtils.collectAsState(viewModel.getActiveRuns(), composer);
        State connected = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        StatusHolder channels = (StatusHolder) StateUtils.collectAsState(viewModel.channels, composer).getValue();
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect((Function2) (scope, continuation) -> {
            if (Boolean.TRUE.equals(connected.getValue())) {
                viewModel.refreshExecApprovals();
                viewModel.refreshChannels();
            }
            return UnitValue.INSTANCE;
        }, composer, java.util.Arrays.asList(connected.getValue(), generation));
        new GatewayStatusContent(issues(channels), viewModel, approvals, toolCalls, activeRuns, connected).invoke(composer, Integer.valueOf(0));
        composer.endReplaceGroup();
    }

    private static int issues(StatusHolder channels) {
        int count = 0;
        if (channels != null && channels.data instanceof GatewayChannelsSummary) {
            for (Object channel : ((GatewayChannelsSummary) channels.data).channels) {
                if (channel instanceof ChannelState && ((ChannelState) channel).lastError != null) {
                    count++;
                }
            }
        }
        return count;
    }
}
