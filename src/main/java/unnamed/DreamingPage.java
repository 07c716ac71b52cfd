package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The Dreaming page (settings route Dreaming). Its body is RefreshActionsLambda kind 1, moved here
 * (the bag's case 1 hands on to it; the refresh reference is MethodReference kind 22, and the loaded status is shown by
 * the written summaryContent, since the content slot the bag names is not in the tree): Refresh (refreshDreaming) with the last load's failure under it, then the
 * loaded memory status through summaryContent, or while offline the text asking to connect. content() collects the
 * states and loads the active agent's status on each connect and when the active agent changes.
 */
public final class DreamingPage implements SuspendFunction2 {
    /**
     * The loaded memory status (ShowLoadState's content): the store/signal/promoted rows and the dream diary
     * (MemoryStatusSection types 0 and 1), or with no entry the diary's notices of the dreaming singletons
     * (ShimmerEffects, out of the build): no diary (ContentSlotLambda's default body), or one waiting for its first entry
     * (ConnectionStateContent case 0). Above them, the status cards of this slot (ComposeSlotLambda2 case 27,
     * out of the build: its EmphasisCard rows through LogFieldsList.render, here InfoRow tiles through statsRow).
     */
    public static final ComposableLambda2 summaryContent = new ComposableLambda2(-1218633073, false, (Function3) (data, c, ch) -> {
        GatewayDreamingSummary summary = (GatewayDreamingSummary) data;
        Composer composer = (Composer) c;
        ExecApprovalViews.statsRow(java.util.Arrays.asList(new InfoRow(LocalizedStringsKt.getAppString("Status"),
                summary.enabled ? LocalizedStringsKt.getAppString("On") : LocalizedStringsKt.getAppString("Off"), false),
                new InfoRow(LocalizedStringsKt.getAppString("Waiting"), String.valueOf(summary.shortTermCount), false),
                new InfoRow(LocalizedStringsKt.getAppString("Signals"), String.valueOf(summary.totalSignalCount), false),
                new InfoRow(LocalizedStringsKt.getAppString("Next Cycle"), nextCycle(summary.nextRunAtMs), false)), composer, 0);
        new MemoryStatusSection(summary, (byte) 0).invoke(c, Integer.valueOf(0));
        composer.startReplaceGroup(summary.diaryEntries.isEmpty() ? -1218633074 : -1218633075);
        if (summary.diaryEntries.isEmpty() && !summary.diaryFound) {
            MaterialText.text(LocalizedStringsKt.localize("No dream diary yet."), null, composer);
            MaterialText.text(LocalizedStringsKt.localize("Entries appear after a dreaming cycle writes a narrative summary."), null, composer);
        } else if (summary.diaryEntries.isEmpty()) {
            MaterialText.text(LocalizedStringsKt.getAppString("The diary is waiting for its first entry."), null, composer);
        } else {
            new MemoryStatusSection(summary, (byte) 1).invoke(c, Integer.valueOf(0));
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    });

    /** The next cycle as the card says it: in whole days, hours or minutes (a time past is Soon), Not scheduled with none. */
    static String nextCycle(Long nextRunAtMs) {
        if (nextRunAtMs == null) {
            return LocalizedStringsKt.getAppString("Not scheduled");
        }
        long deltaMinutes = Math.max(0L, (nextRunAtMs - System.currentTimeMillis()) / 60000L);
        long hours = deltaMinutes / 60L;
        return hours >= 24L ? LocalizedStringsKt.getAppString("In ${hours / 24L}d", Long.valueOf(hours / 24L))
                : hours >= 1L ? LocalizedStringsKt.getAppString("In ${hours}h", Long.valueOf(hours))
                : deltaMinutes >= 1L ? LocalizedStringsKt.getAppString("In ${deltaMinutes}m", Long.valueOf(deltaMinutes)) : LocalizedStringsKt.getAppString("Soon");
    }

    public final NodeViewModel repository;
    public final AnimatedState connectedState;
    public final AnimatedState enabledState;

    /** enabledState: whether the gateway is connected; connectedState: the dreaming status (a StatusHolder). */
    public DreamingPage(NodeViewModel nodeViewModel, MutableState2 enabledState, MutableState2 connectedState) {
        this.repository = nodeViewModel;
        this.enabledState = enabledState;
        this.connectedState = connectedState;
    }

    public static void content(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1218633072);
        SnapshotMutableState connected = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        SnapshotMutableState memory = StateUtils.collectAsState(viewModel.memoryStatus, composer);
        SnapshotMutableState selectedAgent = StateUtils.collectAsState(viewModel.getSelectedAgentId(), composer);
        SnapshotMutableState defaultAgent = StateUtils.collectAsState(viewModel.getDefaultAgentId(), composer);
        boolean online = Boolean.TRUE.equals(connected.getValue());
        // The status is the active agent's: it loads again when the connection or the active agent changes. The active
        // agent is known from the gateway's agents list (agents.list), so the list loads with it.
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect(java.util.Arrays.asList(online, generation), selectedAgent.getValue(), defaultAgent.getValue(), (Function2) (scope, continuation) -> {
            if (online) {
                viewModel.refreshAgents();
                viewModel.refreshDreaming();
            }
            return UnitValue.INSTANCE;
        }, composer);
        new DreamingPage(viewModel, connected, memory).invoke(composer, Integer.valueOf(0));
        composer.endReplaceGroup();
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object empty = ComposerKeys.EMPTY;
        ComposeContext composer = (ComposeContext)first;
        int changed = (Integer)second;
        if (composer.shouldExecute(1 & changed, (changed & 3) != 2)) {
            boolean enabled = (Boolean)this.enabledState.getValue();
            // State is read again at each use rather than cached, so the button and the
            // load-state view each see the current value.
            boolean loading = ((StatusHolder)this.connectedState.getValue()).loading;
            NativeText message = ((StatusHolder)this.connectedState.getValue()).message;
            NodeViewModel nodeViewModel = this.repository;
            boolean repositoryChanged = composer.changedInstance(nodeViewModel);
            Object refresh = composer.rememberedValue();
            if (repositoryChanged || refresh == empty) {
                refresh = new MethodReference(0, nodeViewModel, NodeViewModel.class, "refreshDreaming", "refreshDreaming()V", 0, (byte)22);
                composer.updateRememberedValue(refresh);
            }
            AboutContent.ShowRefreshButton(enabled, loading, message, (ActionCallback)(FunctionType)refresh, null, composer, 0, 16);
            // Same layout as RefreshActionsLambda kind 0 (channels). Only the refresh target, the disconnected message and
            // the empty content differ.
            AboutContent.ShowLoadState((StatusHolder)this.connectedState.getValue(), (Boolean)this.enabledState.getValue(),
                    LocalizedStringsKt.getAppString("Connect the gateway to load dreaming."), summaryContent, composer, 3080);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
