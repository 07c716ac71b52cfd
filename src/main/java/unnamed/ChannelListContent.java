package unnamed;

import kotlin.Unit;

/**
 * The channel list screen's content (ChannelComponents.showChannelList): the refresh button (enabled while the gateway is
 * connected and no load runs), the disconnected notice or the load error, then one summary card per channel of the last
 * channels.status answer.
 */
public final class ChannelListContent implements ComposableFunction {
    public final NodeViewModel viewModel;
    public final MutableState2 connected;
    public final MutableState2 channels;
    public final byte kind;

    public ChannelListContent(NodeViewModel viewModel, MutableState2 connected, MutableState2 channels, byte kind) {
        this.viewModel = viewModel;
        this.connected = connected;
        this.channels = channels;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            boolean isConnected = (Boolean) connected.getValue();
            StatusHolder status = (StatusHolder) channels.getValue();
            String label = status.loading ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh");
            NodeViewModel vm = viewModel;
            ChannelComponents.showOptionChip(0, 8, new ChannelRefreshAction(vm), composer, RefreshIcons.refresh(), null, label,
                    isConnected && !status.loading);
            SizeInfo colors = (SizeInfo) composer.consume(LocalProvider.COLORS);
            Callback5 body = ((ThemeTokens) composer.consume(LocalProvider.TYPOGRAPHY)).body;
            if (!isConnected) {
                composer.startReplaceGroup(-1398436370);
                Text.emitText(LocalizedStringsKt.getAppString("Connect the gateway to load channels."), null, colors.textSecondary, null,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else if (status.message != null) {
                composer.startReplaceGroup(-1398311013);
                Text.emitText(LocalizedStringsKt.resolveNativeText(status.message), null, colors.errorText, null, 0L, null, null, 0L, null,
                        0L, 0, false, 0, 0, null, body, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1398250338);
                composer.endGroup(false);
            }
            GatewayChannelsSummary summary = (GatewayChannelsSummary) status.data;
            if (summary != null) {
                composer.startReplaceGroup(-1398190114);
                ComposableLambda2 row = ComposeUtils.rememberLambda(-1637105342, new ChannelRowContent(), composer);
                ChannelComponents.showItemRow(summary.channels, null, row, composer, 384);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1398104476);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /** One channel row: its summary card (the row content ComposeSlotLambda2's case 9 is). */
    static final class ChannelRowContent implements ComposableFunction {
        @Override
        public Object invoke(Object channel, Object composerArg, Object changedArg) {
            ChannelComponents.showChannelSummary((ChannelState) channel, (UiComposer) composerArg, 0);
            return Unit.INSTANCE;
        }
    }

    /** The refresh button's click: NodeViewModel::refreshChannels. */
    static final class ChannelRefreshAction implements ActionCallback {
        private final NodeViewModel viewModel;

        ChannelRefreshAction(NodeViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke() {
            viewModel.refreshChannels();
            return Unit.INSTANCE;
        }
    }
}
