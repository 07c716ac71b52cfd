/*
 * Draws a node details screen from states and callbacks captured at construction. invoke takes a
 * Composer and a boxed Integer of flags, and when composer.X allows it, builds a ten-row summary.
 * It then may add a pairing chip, a limited-access card and a problem message with a docs link,
 * followed by a reconnect row, a diagnose chip and three Scaffold sections that receive most
 * handlers. Every conditional branch, shown or empty, makes a composer.g0 call with its own key
 * and ends with composer.q(false). Callback objects are rebuilt only when their inputs change or
 * composer.S() returns ComposerKeys.EMPTY.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class NodeDetailsScreen implements SuspendFunction2 {

    public final NodeViewModel viewModel;
    public final Context context;
    /**
     * address is read both for the Address row and as an input of GatewayDiagnoseAction.
     */
    public final AnimatedState address;
    public final MutableState2 onDiagnoseNetwork;
    public final MutableState2 onOpenSettings;
    public final MutableState2 onShareLogs;
    public final AnimatedState connectionState;
    public final AnimatedState onlineState;
    public final AnimatedState fullAccess;
    public final AnimatedState gatewayAddress;
    public final AnimatedState discoveredNodes;
    public final AnimatedState defaultAgents;
    public final AnimatedState defaultAgent;
    public final AnimatedState instanceId;
    public final AnimatedState agents;
    /**
     * uriHandler is used only for the problem docs link, where it also takes part in that action's
     * change check.
     */
    public final ConnectHandler uriHandler;
    public final MutableState2 onStartPairing;
    public final MutableState2 onRefresh;
    /**
     * listState is the only HostInfo held here; it is handed to both the connect section and the
     * settings section.
     */
    public final HostInfo listState;
    public final MutableState2 onToggleTailnet;
    public final MutableState2 onSelectAgent;
    public final MutableState2 onRemoveAgent;
    public final MutableState2 onAddAgent;
    public final AnimatedState logsState;
    public final AnimatedState wipeState;
    public final MutableState2 onClearCache;
    public final MutableState2 onHelp;
    public final MutableState2 onExitNode;
    public final MutableState2 onExitNodeLeave;
    public final MutableState2 onRouteSettings;

    /**
     * Stores each argument as given; the constructor neither checks nor copies, so invoke reads
     * whatever these holders contain at the time it runs.
     */
    public NodeDetailsScreen(
        NodeViewModel viewModel,
        Context context,
        MutableState2 address,
        MutableState2 onDiagnoseNetwork,
        MutableState2 onOpenSettings,
        MutableState2 onShareLogs,
        MutableState2 connectionState,
        MutableState2 onlineState,
        MutableState2 fullAccess,
        MutableState2 gatewayAddress,
        MutableState2 discoveredNodes,
        MutableState2 defaultAgents,
        MutableState2 defaultAgent,
        MutableState2 instanceId,
        MutableState2 agents,
        ConnectHandler uriHandler,
        MutableState2 onStartPairing,
        MutableState2 onRefresh,
        HostInfo listState,
        MutableState2 onToggleTailnet,
        MutableState2 onSelectAgent,
        MutableState2 onRemoveAgent,
        MutableState2 onAddAgent,
        MutableState2 logsState,
        MutableState2 wipeState,
        MutableState2 onClearCache,
        MutableState2 onHelp,
        MutableState2 onExitNode,
        MutableState2 onExitNodeLeave,
        MutableState2 onRouteSettings
    ) {
        this.viewModel = viewModel;
        this.context = context;
        this.address = address;
        this.onDiagnoseNetwork = onDiagnoseNetwork;
        this.onOpenSettings = onOpenSettings;
        this.onShareLogs = onShareLogs;
        this.connectionState = connectionState;
        this.onlineState = onlineState;
        this.fullAccess = fullAccess;
        this.gatewayAddress = gatewayAddress;
        this.discoveredNodes = discoveredNodes;
        this.defaultAgents = defaultAgents;
        this.defaultAgent = defaultAgent;
        this.instanceId = instanceId;
        this.agents = agents;
        this.uriHandler = uriHandler;
        this.onStartPairing = onStartPairing;
        this.onRefresh = onRefresh;
        this.listState = listState;
        this.onToggleTailnet = onToggleTailnet;
        this.onSelectAgent = onSelectAgent;
        this.onRemoveAgent = onRemoveAgent;
        this.onAddAgent = onAddAgent;
        this.logsState = logsState;
        this.wipeState = wipeState;
        this.onClearCache = onClearCache;
        this.onHelp = onHelp;
        this.onExitNode = onExitNode;
        this.onExitNodeLeave = onExitNodeLeave;
        this.onRouteSettings = onRouteSettings;
    }

    @Override
    public final Object invoke(
        Object first,
        Object second
    ) {
        Composer composer = (Composer) first;
        // Only the low two bits of flags feed the composer.X call.
        int flags = ((Integer) second).intValue();
        // When composer.X returns false, nothing below is drawn and composer.a0 is called instead.
        // Both paths return Unit.INSTANCE.
        if (composer.X(flags & 1, (flags & 0x3) != 0x2)) {
            AnimatedState connectionDisplay = connectionState;
            AnimatedState online = onlineState;
            AnimatedState full = fullAccess;
            AnimatedState gateway = gatewayAddress;
            AnimatedState discovered = discoveredNodes;
            AnimatedState defaultAgentsList = defaultAgents;
            // Connection status is read once into run for the first row; later rows and checks
            // read connectionDisplay again.
            boolean run = ((GatewayConnectionDisplay) connectionDisplay.getValue()).isConnected;
            boolean isFull = ((Boolean) full.getValue()).booleanValue();
            String gatewayValue = (String) gateway.getValue();
            // The gateway text falls back to the localized "Home Gateway" when the state is null
            // or StringsKt.J returns true for it; otherwise the state's text is shown as it is.
            if (gatewayValue != null) {
                if (StringsKt.J(gatewayValue)) {
                    gatewayValue = null;
                }
                if (gatewayValue == null) {
                    gatewayValue = LocalizedStringsKt.getAppString("Home Gateway");
                }
            } else {
                gatewayValue = LocalizedStringsKt.getAppString("Home Gateway");
            }
            String addressValue = (String) address.getValue();
            // The address follows the same rule as the gateway, with "Not available" as the
            // fallback.
            if (addressValue != null) {
                if (StringsKt.J(addressValue)) {
                    addressValue = null;
                }
                if (addressValue == null) {
                    addressValue = LocalizedStringsKt.getAppString("Not available");
                }
            } else {
                addressValue = LocalizedStringsKt.getAppString("Not available");
            }
            // Rows appear in this order. Access shows Full or Limited only while connected and Not
            // available otherwise. Discovered and Agents show list sizes, with Agents counting
            // defaultAgents rather than agents. Only the final Instance ID row passes true as the
            // third InfoRow argument.
            List infoRows = ListFactory.listOf(new InfoRow[] {
                new InfoRow(
                    LocalizedStringsKt.getAppString("Connection"),
                    run ? LocalizedStringsKt.getAppString("Connected") : LocalizedStringsKt.getAppString("Offline"),
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Node"),
                    ((Boolean) online.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Online") : LocalizedStringsKt.getAppString("Offline"),
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Access"),
                    ((GatewayConnectionDisplay) connectionDisplay.getValue()).isConnected ? (isFull ? LocalizedStringsKt.getAppString("Full") : LocalizedStringsKt.getAppString("Limited")) : LocalizedStringsKt.getAppString("Not available"),
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Gateway"),
                    gatewayValue,
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Address"),
                    addressValue,
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Status"),
                    GatewayConnectionUtilsKt.localizeStatusLabel(((GatewayConnectionDisplay) connectionDisplay.getValue()).statusText),
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Discovered"),
                    String.valueOf(((List) discovered.getValue()).size()),
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Default Agent"),
                    AboutContent.resolveAssistantName((String) defaultAgent.getValue(), (List) defaultAgentsList.getValue()),
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Agents"),
                    String.valueOf(((List) defaultAgentsList.getValue()).size()),
                    false
                ),
                new InfoRow(
                    LocalizedStringsKt.getAppString("Instance ID"),
                    (String) instanceId.getValue(),
                    true
                )
            });
            SummaryRow.render(infoRows, composer, 0);

            // The pairing chip appears only while the agents list is empty.
            if (((List) agents.getValue()).size() == 0) {
                composer.g0(1092567543);
                String label = LocalizedStringsKt.getAppString("Scan QR to Pair");
                boolean changed = composer.h(viewModel);
                Object newValue = composer.S();
                // The method reference to pairNewGateway is built and passed to composer.p0 only
                // when composer.h(viewModel) is true or composer.S() returned ComposerKeys.EMPTY;
                // otherwise the object from composer.S() is reused.
                if (changed || newValue == ComposerKeys.EMPTY) {
                    newValue = new MethodReference(
                        0,
                        viewModel,
                        NodeViewModel.class,
                        "pairNewGateway",
                        "pairNewGateway()V",
                        0,
                        (byte) 9
                    );
                    composer.p0(newValue);
                }
                Object localAction = newValue;
                Config2 modifier = SizeModifiers.fillWidth(Colors.a, 1.0f);
                int mask = 384;
                ChannelComponents.showTagChip(mask, 8, (ActionCallback) localAction, (UiComposer) composer, IconDefaults.qrIcon(), modifier, label, false);
                composer.q(false);
            } else {
                composer.g0(1092774158);
                composer.q(false);
            }
            // The limited-access card is shown only when connected without full access, the same
            // case that gives the Limited value in the Access row.
            if (((GatewayConnectionDisplay) connectionDisplay.getValue()).isConnected && !((Boolean) full.getValue()).booleanValue()) {
                composer.g0(1092866631);
                Scaffold.c(null, null, ContentLambdas.limitedAccessCard, composer, 384, 3);
                composer.q(false);
            } else {
                composer.g0(1093303886);
                composer.q(false);
            }
            ConnectionProblem problem = ((GatewayConnectionDisplay) connectionDisplay.getValue()).problem;
            // A problem that is present but not visible is treated as no problem.
            if (problem == null || !problem.isVisible()) {
                problem = null;
            }
            if (problem == null) {
                composer.g0(1093385477);
                composer.q(false);
            } else {
                composer.g0(1093385478);
                String message = problem.getMessage();
                // The message is drawn with the theme's bodyStyle and the text color from
                // LocalProvider.sizeInfo.
                Callback5 errorColor = ((ThemeTokens) composer.j(LocalProvider.themeTokens)).bodyStyle;
                int mask = 0;
                SizeInfo sizeInfo = (SizeInfo) composer.j(LocalProvider.sizeInfo);
                Emitter2.text(
                    message,
                    null,
                    sizeInfo.textColor,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    errorColor,
                    composer,
                    mask,
                    0,
                    131066
                );
                // The docs link is offered only for a visible, retryable problem whose code is not
                // "transport-cleanup"; the isVisible test repeats the one that guarded this
                // branch.
                String problemUrl = problem.isVisible() && problem.isRetryable() && !Objects2.areEqual(problem.getCode(), "transport-cleanup") ? "https://tailscale.com/docs/install/android" : null;
                if (problemUrl == null) {
                    composer.g0(1341838320);
                    composer.q(false);
                } else {
                    composer.g0(1341838321);
                    ConnectHandler uriHandler = this.uriHandler;
                    // The non-short-circuit | makes sure composer.h and composer.f are both called
                    // on every pass, and a change in either the handler or the URL rebuilds the
                    // OpenUriAction.
                    boolean opened = composer.h(uriHandler) | composer.f(problemUrl);
                    Object openUri = composer.S();
                    if (opened || openUri == ComposerKeys.EMPTY) {
                        openUri = new OpenUriAction(uriHandler, problemUrl, (byte) 2);
                        composer.p0(openUri);
                    }
                    Buttons.textButton((ActionCallback) openUri, null, false, null, null, null, ContentLambdas.docsButtonContent, composer, 805306368, 510);
                    composer.q(false);
                }
                // Closes the g0 made for the visible-problem branch, after the nested docs-link
                // pair.
                composer.q(false);
            }
            Logger3 panelPaddingStart2 = new Logger3((byte) 12);
            Logger3 panelPaddingEnd2 = new Logger3((byte) 12);
            ModifierWrapper panelModifier = SizeModifiers.fillWidth(Colors.a, 1.0f);
            int mask3 = 0;

            // The reconnect row is a full-width flow row whose content is a GatewayReconnectRow
            // for the view model.
            FlowLayouts.flowRow(
                panelModifier,
                new PaddingSpec(8.0f, true, panelPaddingStart2),
                new PaddingSpec(8.0f, true, panelPaddingEnd2),
                null,
                mask3,
                mask3,
                ComposeUtils.composableLambda(
                    982093807,
                    new GatewayReconnectRow(viewModel),
                    composer
                ),
                composer,
                1573302,
                56
            );
            String diagnoseLabel = LocalizedStringsKt.getAppString("Diagnose");
            // runDiagnose ORs the change checks for all six GatewayDiagnoseAction inputs: context,
            // address, the three handlers and connectionDisplay. No check is skipped, so a change
            // in any one of them rebuilds the action.
            boolean runDiagnose = false;
            Context context = this.context;
            runDiagnose |= composer.h(context);

            AnimatedState address = this.address;
            runDiagnose |= composer.f(address);

            MutableState2 diagnoseHandler = this.onDiagnoseNetwork;
            runDiagnose |= composer.f(diagnoseHandler);

            MutableState2 settingsHandler = this.onOpenSettings;
            runDiagnose |= composer.f(settingsHandler);

            MutableState2 shareLogsHandler = this.onShareLogs;
            runDiagnose |= composer.f(shareLogsHandler) | composer.f(connectionDisplay);
            Object diagnoseAction = composer.S();
            if (runDiagnose || diagnoseAction == ComposerKeys.EMPTY) {
                diagnoseAction = new GatewayDiagnoseAction(context, address, diagnoseHandler, settingsHandler, shareLogsHandler, connectionDisplay);
                composer.p0(diagnoseAction);
            }
            Object onListState = diagnoseAction;
            Config2 diagnoseModifier = SizeModifiers.fillWidth(Colors.a, 1.0f);
            // Unlike the pairing chip, the diagnose chip is drawn on every rendered pass, using
            // the cached or rebuilt GatewayDiagnoseAction.
            ChannelComponents.showToggleChip(
                0x180,
                24,
                (ActionCallback) onListState,
                (UiComposer) composer,
                null,
                diagnoseModifier,
                diagnoseLabel,
                false
            );

            MutableState2 onStartPairing = this.onStartPairing;
            MutableState2 onRefresh = this.onRefresh;
            HostInfo listState = this.listState;
            MutableState2 onToggleTailnet = this.onToggleTailnet;
            MutableState2 onSelectAgent = this.onSelectAgent;
            MutableState2 onRemoveAgent = this.onRemoveAgent;
            MutableState2 onAddAgent = this.onAddAgent;
            // The connect section receives the pairing, refresh, list and agent handlers, plus the
            // discovered-nodes state.
            Scaffold.c(
                null,
                null,
                ComposeUtils.composableLambda(217028540,
                    new GatewayConnectContent(
                        viewModel,
                        diagnoseHandler,
                        settingsHandler,
                        shareLogsHandler,
                        onStartPairing,
                        onRefresh,
                        listState,
                        onToggleTailnet,
                        onSelectAgent,
                        onRemoveAgent,
                        onAddAgent,
                        discovered
                    ),
                    composer
                ),
                composer,
                0x180,
                0x3
            );

            AnimatedState agentsList = this.agents;
            AnimatedState logsPanel = this.logsState;
            // The paired gateways list gets the agents and logs states, together with wipeState
            // and onClearCache.
            Scaffold.c(
                null,
                null,
                ComposeUtils.composableLambda(
                    1974916069,
                    new PairedGatewaysList(
                        agentsList,
                        viewModel,
                        logsPanel,
                        this.wipeState,
                        this.onClearCache
                    ),
                    composer
                ),
                composer,
                0x180,
                0x3
            );

            // The settings section reads the fields directly. It receives the help, exit-node and
            // route handlers, along with several handlers already passed to the connect section.
            Scaffold.c(
                null,
                null,
                ComposeUtils.composableLambda(
                    317909828,
                    new GatewaySettingsContent(
                        this.listState,
                        this.onHelp,
                        this.onDiagnoseNetwork,
                        this.onOpenSettings,
                        this.onShareLogs,
                        this.onStartPairing,
                        this.onRefresh,
                        this.viewModel,
                        this.onExitNode,
                        this.onExitNodeLeave,
                        this.onRouteSettings,
                        this.onSelectAgent,
                        this.onRemoveAgent
                    ),
                    composer
                ),
                composer,
                0x180,
                0x3
            );
            return Unit.INSTANCE;
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }
}
