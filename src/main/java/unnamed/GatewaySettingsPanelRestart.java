/*
 * Holds the fifteen arguments of one ErrorMessages.settingsPanel call and repeats that call each
 * time it is invoked with a composer. The constructor keeps each argument in an Object field.
 * invoke casts every field back to the type it came in with and passes them on in the
 * constructor's order, so the assignments, the casts and the call must stay in step.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;


/**
 * Restart of ErrorMessages.settingsPanel (mode 2 of the R8-merged GatewayContent, moved unchanged).
 */
public final class GatewaySettingsPanelRestart implements Function2 {
    /**
     * The fields are untyped and their names do not match what they hold. The constructor's
     * assignments are the only map from a field to its value.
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
     * Builds mode 2. Every value is handed unchanged to ErrorMessages.settingsPanel.
     */
    public GatewaySettingsPanelRestart(String installCommand, String runCommand, boolean showLogs, String pairState, String secondaryLabel, String tertiaryLabel, MascotState mascotState, ActionBlock retry, ValueCallback firstCallback, ValueCallback secondCallback, ValueCallback thirdCallback, ValueCallback fourthCallback, ValueCallback fifthCallback, ActionBlock openApp, UiModifier modifier, int changedFlags) {


        this.installCommand = installCommand;
        this.runCommand = runCommand;
        this.showLogs = showLogs;
        this.pairState = pairState;

        this.onSecondary = secondaryLabel;

        this.statusInfo = tertiaryLabel;

        // primaryText holds the MascotState, not text. invoke casts it back to MascotState, so
        // storing anything else there would fail in invoke with a ClassCastException.
        this.primaryText = mascotState;
        this.onRetry = retry;
        // The five ValueCallbacks go, in order, into secondaryText, notes, logsModel,
        // transportState and context. invoke reads them back in that same order.
        this.secondaryText = firstCallback;
        this.notes = secondCallback;
        this.logsModel = thirdCallback;
        this.transportState = fourthCallback;
        this.context = fifthCallback;
        this.onInstall = openApp;
        this.navigator = modifier;
    }


    /**
     * Runs when the composition restarts this scope and returns Unit after the single
     * settingsPanel call.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        String installText = (String) this.installCommand;
        String runText = (String) this.runCommand;
        String pairText = (String) this.pairState;
        String secondaryLabel = (String) this.onSecondary;
        String tertiaryLabel = (String) this.statusInfo;
        MascotState state = (MascotState) this.primaryText;
        ActionBlock retry = (ActionBlock) this.onRetry;
        ValueCallback allowlistPath = (ValueCallback) this.secondaryText;
        ValueCallback approvalMode = (ValueCallback) this.notes;
        ValueCallback agentName = (ValueCallback) this.logsModel;
        ValueCallback allowlistText = (ValueCallback) this.transportState;
        ValueCallback statusText = (ValueCallback) this.context;
        ActionBlock openAppAction = (ActionBlock) this.onInstall;
        UiModifier modifier2 = (UiModifier) this.navigator;
        Composer composer6 = (Composer) composer;
        // The incoming changed value is not used here. settingsPanel always receives the
        // flags computed from 1.
        int updatedFlags = RecomposeFlags.update(1);
        // The arguments go out in the constructor's order. showLogs is read directly because it
        // stays a primitive boolean.
        ErrorMessages.settingsPanel(installText, runText, this.showLogs, pairText, secondaryLabel, tertiaryLabel, state, retry, allowlistPath, approvalMode, agentName, allowlistText, statusText, openAppAction, modifier2, composer6, updatedFlags);
        return Unit.INSTANCE;
    }
}
