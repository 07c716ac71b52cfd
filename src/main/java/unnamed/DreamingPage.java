package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The Dreaming page (settings route Dreaming): the active agent's memory status (MemoryStatusSection type 0: memory
 * store, signal index, promoted) and its dream diary entries (type 1), loaded on each connect and when the active agent changes; while offline the
 * page says so, and a failed load shows its message.
 */
public final class DreamingPage {
    private DreamingPage() {
    }

    public static void content(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1218633072);
        SnapshotMutableState connected = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        SnapshotMutableState memory = StateUtils.collectAsState(viewModel.memoryStatus, composer);
        SnapshotMutableState selectedAgent = StateUtils.collectAsState(viewModel.getSelectedAgentId(), composer);
        SnapshotMutableState defaultAgent = StateUtils.collectAsState(viewModel.getDefaultAgentId(), composer);
        boolean online = Boolean.TRUE.equals(connected.getValue());
        // The status is the active agent's: it loads again when the connection or the active agent changes.
        Effects.launchedEffect(Boolean.valueOf(online), selectedAgent.getValue(), defaultAgent.getValue(), (Function2) (scope, continuation) -> {
            if (online) {
                viewModel.refreshMemoryStatus();
            }
            return UnitValue.INSTANCE;
        }, composer);
        StatusHolder holder = (StatusHolder) memory.getValue();
        if (!online) {
            MaterialText.text(LocalizedStringsKt.getAppString("Connect the gateway to load dreaming."), null, composer);
        } else if (holder.message != null) {
            MaterialText.text(LocalizedStringsKt.resolveTextComposable(holder.message, composer), null, composer);
        }
        GatewayDreamingSummary summary = (GatewayDreamingSummary) holder.data;
        if (summary != null) {
            new MemoryStatusSection(summary, (byte) 0).invoke(composer, Integer.valueOf(0));
            new MemoryStatusSection(summary, (byte) 1).invoke(composer, Integer.valueOf(0));
        }
        composer.endReplaceGroup();
    }
}
