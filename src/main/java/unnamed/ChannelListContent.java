package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The channel list screen's content (ChannelComponents.showChannelList): RefreshActionsLambda kind 0
 * (the same lambda under the caller's name; its body moved here, the bag's case 0 hands on; the refresh reference is
 * MethodReference kind 23, and the written summaryContent stands in the content slot the bag names, which is not in the tree): Refresh
 * (refreshChannels) with the last load's failure under it, then the channels of the last channels.status answer through
 * summaryContent, or while offline the text asking to connect.
 */
public final class ChannelListContent implements SuspendFunction2 {
    /**
     * The loaded channels (ShowLoadState's content): ComposeSlotLambda2 case 10 without its warnings card
     * (SectionCard and ChannelsLambda are in no file): its count cards (its EmphasisCard rows through LogFieldsList.render, here
     * InfoRow tiles through statsRow), then one summary card per channel, or with none the empty notice (ChannelScreenLambda's
     * default body, out of the build).
     */
    public static final ComposableLambda2 summaryContent = new ComposableLambda2(-1637105341, false, (Function3) (data, c, ch) -> {
        UiComposer composer = (UiComposer) c;
        int connected = 0;
        int configured = 0;
        int issues = 0;
        for (ChannelState channel : (java.util.List<ChannelState>) ((GatewayChannelsSummary) data).channels) {
            connected += channel.connected ? 1 : 0;
            configured += channel.configured ? 1 : 0;
            issues += channel.lastError != null ? 1 : 0;
        }
        ExecApprovalViews.statsRow(java.util.Arrays.asList(
                new InfoRow(LocalizedStringsKt.getAppString("Channels"), String.valueOf(((GatewayChannelsSummary) data).channels.size()), false),
                new InfoRow(LocalizedStringsKt.getAppString("Connected"), String.valueOf(connected), false),
                new InfoRow(LocalizedStringsKt.getAppString("Configured"), String.valueOf(configured), false),
                new InfoRow(LocalizedStringsKt.getAppString("Issues"), String.valueOf(issues), false)), composer, 0);
        if (((GatewayChannelsSummary) data).channels.isEmpty()) {
            composer.startReplaceGroup(-510116013);
            MaterialText.text(LocalizedStringsKt.localize("No channels found."), null, composer);
            MaterialText.text(LocalizedStringsKt.localize("Telegram, WhatsApp, email, and other channels appear here after setup."), null, composer);
            composer.endReplaceGroup();
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(-509703837);
        ComposableLambda2 row = ComposeUtils.rememberLambda(-1637105342, new ChannelRowContent(), composer);
        ChannelComponents.showItemRow(((GatewayChannelsSummary) data).channels, null, row, composer, 384);
        composer.endReplaceGroup();
        return Unit.INSTANCE;
    });

    public final byte kind;
    public final NodeViewModel repository;
    public final AnimatedState connectedState;
    public final AnimatedState enabledState;

    /** enabledState: whether the gateway is connected; connectedState: the channels' status (a StatusHolder). */
    public ChannelListContent(NodeViewModel nodeViewModel, MutableState2 enabledState, MutableState2 connectedState, byte kind) {
        this.kind = kind;
        this.repository = nodeViewModel;
        this.enabledState = enabledState;
        this.connectedState = connectedState;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object empty = ComposerKeys.EMPTY;
        ComposeContext composer = (ComposeContext)first;
        int changed = (Integer)second;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            boolean enabled = (Boolean)this.enabledState.getValue();
            boolean loading = ((StatusHolder)this.connectedState.getValue()).loading;
            NativeText message = ((StatusHolder)this.connectedState.getValue()).message;
            NodeViewModel nodeViewModel = this.repository;
            boolean repositoryChanged = composer.changedInstance(nodeViewModel);
            Object refresh = composer.rememberedValue();
            if (repositoryChanged || refresh == empty) {
                MethodReference reference = new MethodReference(0, nodeViewModel, NodeViewModel.class, "refreshChannels", "refreshChannels()V", 0, (byte)23);
                composer.updateRememberedValue(reference);
                refresh = reference;
            }
            AboutContent.ShowRefreshButton(enabled, loading, message, (ActionCallback)(FunctionType)refresh, null, composer, 0, 16);
            AboutContent.ShowLoadState((StatusHolder)this.connectedState.getValue(), (Boolean)this.enabledState.getValue(),
                    LocalizedStringsKt.getAppString("Connect the gateway to load channels."), summaryContent, composer, 3072);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }

    /** One channel row: its summary card (the row content ComposeSlotLambda2's case 9 is). */
    static final class ChannelRowContent implements ComposableFunction {
        @Override
        public Object invoke(Object channel, Object composerArg, Object changedArg) {
            ChannelComponents.showChannelSummary((ChannelState) channel, (UiComposer) composerArg, 0);
            return Unit.INSTANCE;
        }
    }
}
