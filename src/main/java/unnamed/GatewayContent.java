/*
 * Renders the Health page body as a composable lambda: invoke receives a composer and change
 * flags, and when the composer says to run it reads the states that the constructor stored. From
 * those values it builds a four-row summary, a status block via TimeFormatter.format, a Refresh
 * Logs button bound to NodeViewModel.refreshHealthLogs, and a load-state view whose log lines come
 * from LogLineContent. When the composer says to skip, it jumps to the end of the group instead.
 * The only shared state is the set of fields, which invoke reads on every call.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;


/**
 * The health page's body (the Health route): Gateway, Node, Models and Logs rows, the status block, Refresh Logs and the
 * recent gateway log lines (a click selects a line). Modes 0 (pairing screen) and 2 (settings panel restart) of this
 * R8-merged class now stand in GatewayPairingContent and GatewaySettingsPanelRestart.
 */
public final class GatewayContent implements Function2 {
    /**
     * The fields are typed Object and invoke casts each one back, so a field's name need not match
     * what it holds; for example, onRetry holds the running state and is read as the node-online
     * Boolean.
     */
    public final Object pairState;
    public final Object onRetry;
    public final Object statusInfo;
    public final Object primaryText;
    public final Object secondaryText;
    public final Object installCommand;
    public final Object runCommand;
    public final Object notes;
    public final boolean showLogs;
    public final Object logsModel;
    public final Object transportState;
    public final Object context;
    public final Object navigator;
    public final Object onInstall;
    public final Object onSecondary;

    /**
     * installed drives the Gateway Online/Offline row. Each state's getValue is
     * later cast to one fixed type (Boolean, List, StatusHolder, GatewayStatus, String, Number or
     * VoiceMode), so the argument order must match those casts in invoke.
     */
    public GatewayContent(boolean installed, NodeViewModel agentViewState, BooleanState running, BooleanState ready, BooleanState models, BooleanState working, BooleanState approvalMode, BooleanState lastChecked, BooleanState loading, BooleanState manualSetupActive, BooleanState error, BooleanState model, BooleanState modes, BooleanState onboarding, BooleanState navigatorState) {
        this.showLogs = installed;
        // The field that each argument lands in decides how invoke reads it: running becomes
        // onRetry (node online), ready becomes onInstall (model list), models becomes onSecondary
        // (log StatusHolder), working becomes logsModel (GatewayStatus), error becomes runCommand
        // and model becomes notes (both Booleans).
        this.pairState = agentViewState;
        this.onRetry = running;
        this.onInstall = ready;
        this.onSecondary = models;
        this.logsModel = working;
        this.statusInfo = approvalMode;
        this.primaryText = lastChecked;
        this.secondaryText = loading;
        this.installCommand = manualSetupActive;
        this.runCommand = error;
        this.notes = model;
        this.transportState = modes;
        this.context = onboarding;
        this.navigator = navigatorState;
    }

    /**
     * Called by the Compose runtime with the composer and a boxed Integer of change flags; it
     * returns Unit.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
                NodeViewModel agentViewState = (NodeViewModel) this.pairState;
                DerivedState authReadyState = (DerivedState) this.onRetry;
                DerivedState healthCheckedState = (DerivedState) this.onInstall;
                DerivedState readyState = (DerivedState) this.onSecondary;
                DerivedState periodTextState = (BooleanState) this.logsModel;
                DerivedState modelsCountState = (DerivedState) this.statusInfo;
                DerivedState lastCheckedState = (DerivedState) this.primaryText;
                DerivedState errorState = (DerivedState) this.secondaryText;
                DerivedState modelState = (DerivedState) this.installCommand;
                DerivedState modeState = (DerivedState) this.runCommand;
                DerivedState onboardingState = (DerivedState) this.notes;
                DerivedState testingToolsState = (DerivedState) this.transportState;
                DerivedState reconnectState = (DerivedState) this.context;
                BooleanState operationStatus = (BooleanState) this.navigator;
                Composer composer4 = (Composer) composer;
                int flags = (Integer) changed;
                // Passes bit 0 of the flags, plus whether the low two bits are not 2; for example,
                // flags 2 gives (0, false), and when the call returns false the else branch skips
                // the group.
                if (composer4.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    String statusEntry = StringResolver.getAppString("Gateway");
                    String gatewayStatus;
                    boolean gatewayOnline;
                    // The assignment keeps the gateway-online flag in a local, because the status
                    // block, the refresh button and the load-state view also use it.
                    if (gatewayOnline = this.showLogs) {
                        gatewayStatus = StringResolver.getAppString("Online");
                    } else {
                        gatewayStatus = StringResolver.getAppString("Offline");
                    }
                    InfoRow statusRowGateway = new InfoRow(statusEntry, gatewayStatus, false);
                    String nodeLabel = StringResolver.getAppString("Node");
                    boolean nodeOnline = (Boolean) authReadyState.getValue();
                    Object[] noArgs = new Object[0];
                    String nodeStatus = nodeOnline ? StringResolver.getAppString("Online", noArgs) : StringResolver.getAppString("Waiting", noArgs);
                    InfoRow statusRowNode = new InfoRow(nodeLabel, nodeStatus, false);
                    String modelsLabel = StringResolver.getAppString("Models");
                    // The Models row shows the list size as text, so three models display as "3".
                    String modelsCountString = String.valueOf(((List) healthCheckedState.getValue()).size());
                    InfoRow statusRowModels = new InfoRow(modelsLabel, modelsCountString, false);
                    String logsLabel = StringResolver.getAppString("Logs");
                    // The log holder's data is cast to GatewayLogsSummary, and it can be null
                    // before any logs have loaded.
                    GatewayLogsSummary logSnapshot = (GatewayLogsSummary) ((StatusHolder) readyState.getValue()).data;
                    String logsLinesText;
                    // A null snapshot shows a dash placeholder; otherwise the row shows the line
                    // count, so 12 lines display as "12".
                    if (logSnapshot == null || (logsLinesText = String.valueOf(logSnapshot.lines.size())) == null) {
                        logsLinesText = "\u2014";
                    }
                    // Rows are passed in display order: Gateway, Node, Models, Logs.
                    SummaryRow.render(Lists.listOf(new InfoRow[]{statusRowGateway, statusRowNode, statusRowModels, new InfoRow(logsLabel, logsLinesText, false)}), composer4, 0);
                    // logsModel was cast to a state whose value is a GatewayStatus, and only its
                    // text is used, localized for the status block.
                    String connectionState = ((GatewayStatus) periodTextState.getValue()).text;
                    String connectionLabel = GatewayConnectionUtilsKt.localizeStatusLabel(connectionState);
                    String nodeText = ((Boolean) authReadyState.getValue()).booleanValue() ? StringResolver.getAppString("Online") : StringResolver.getAppString("Waiting");
                    String readyText = ((Boolean) modelsCountState.getValue()).booleanValue() ? StringResolver.getAppString("Ready") : StringResolver.getAppString("Not ready");
                    String modelsText = StringResolver.getAppString("${modelCount.size} available", ((List) healthCheckedState.getValue()).size());
                    String lastCheckedText = StringResolver.getAppString((String) lastCheckedState.getValue());
                    // A positive pending count shows the active text with that count (2 gives the
                    // active form with 2), while zero or a negative count shows Idle.
                    String runsText = ((Number) errorState.getValue()).intValue() > 0
                            ? StringResolver.getAppString("$pendingRunCount active",
                            Integer.valueOf(((Number) errorState.getValue()).intValue())) : StringResolver.getAppString("Idle");
                    boolean nodeReady = (Boolean) authReadyState.getValue();
                    boolean ready = (Boolean) modelsCountState.getValue();
                    boolean hasModels = !((List) healthCheckedState.getValue()).isEmpty();
                    VoiceMode approvalMode = (VoiceMode) modelState.getValue();
                    boolean openAppStateBool = (Boolean) modeState.getValue();
                    boolean installStateBool = (Boolean) onboardingState.getValue();
                    boolean androidMirrorBool = (Boolean) testingToolsState.getValue();
                    boolean showLogsStateBool = (Boolean) reconnectState.getValue();
                    // The final Boolean argument is true when the voice mode is not Off or when
                    // any of the four flags is set; Off with all four false gives false.
                    TimeFormatter.format(connectionLabel, nodeText, readyText, modelsText, lastCheckedText, runsText, gatewayOnline, nodeReady, ready, hasModels,
                            approvalMode != VoiceMode.Off || openAppStateBool || installStateBool || androidMirrorBool || showLogsStateBool,
                            composer4, 0);
                    boolean logsLoading = ((StatusHolder) readyState.getValue()).loading;
                    NativeText logsFailure = ((StatusHolder) readyState.getValue()).error;
                    // The method reference is rebuilt only when a different agentViewState
                    // instance arrives or nothing is remembered yet, so later recompositions reuse
                    // the same callback object.
                    boolean refreshChanged = composer4.changedInstance(agentViewState);
                    Object logsActionRef = composer4.rememberedValue();
                    if (refreshChanged || logsActionRef == ComposerSentinel.EMPTY) {
                        logsActionRef = new MethodReference(0, agentViewState, NodeViewModel.class, "refreshHealthLogs", "refreshHealthLogs()V", 0, (byte) 12);
                        composer4.updateRememberedValue(logsActionRef);
                    }
                    // The button's loading and error inputs come from the same log StatusHolder
                    // that feeds the Logs row, and gatewayOnline is passed alongside them.
                    AboutContent.ShowRefreshButton(gatewayOnline, logsLoading, logsFailure, (ActionCallback) logsActionRef, StringResolver.getAppString("Refresh Logs"), composer4, 0, 0);
                    // Each log line is rendered through a LogLineContent that holds
                    // operationStatus, and the connect hint is the text used for the
                    // gateway-offline case.
                    AboutContent.ShowLoadState((StatusHolder) readyState.getValue(), gatewayOnline, StringResolver.getAppString("Connect the gateway to load recent logs."),
                            ComposableLambdaFactory.rememberTransition(-469762854, new LogLineContent(operationStatus), composer4), composer4, 3080);
                } else {
                    // Skipping leaves the previously emitted UI for this group in place.
                    composer4.skipToGroupEnd();
                }
                // Function2 requires a return value, so Unit is returned on both paths.
                return Unit.INSTANCE;
    }
}
