/*
 * Submit action for a gateway setup form. It reads the current values of the form's state holders,
 * turns them into a connection config, and then either stores a localized error or clears the
 * error and starts pairing through the view model. All form state is read when submit is called.
 */
package unnamed;

import kotlin.Unit;

public final class SetupCodeSubmitter implements ActionCallback {
    public final HostInfo hostInfo;
    public final MutableState host, port, secure, token, password, displayName, deviceId, label, errorMessage, pendingReplace;
    public final NodeViewModel viewModel;

    public SetupCodeSubmitter(HostInfo hostInfo, MutableState host, MutableState port, MutableState secure, MutableState token, MutableState password, MutableState displayName, MutableState deviceId, MutableState label, MutableState errorMessage, MutableState pendingReplace, NodeViewModel viewModel) {
        this.hostInfo = hostInfo;
        this.host = host;
        this.port = port;
        this.secure = secure;
        this.token = token;
        this.password = password;
        this.displayName = displayName;
        this.deviceId = deviceId;
        this.label = label;
        this.errorMessage = errorMessage;
        this.pendingReplace = pendingReplace;
        this.viewModel = viewModel;
    }

    @Override
    public final Object submit() {
        // The numeric port is converted to a decimal string, for example 18789 becomes "18789".
        // The id comes from hostInfo. The first two arguments are the constant false and an empty
        // string.
        GatewayConnectConfig config = SetupCodeUtils.buildConfig(false, "", (String) this.host.getValue(), String.valueOf(((Number) this.port.getValue()).intValue()), (Boolean) this.secure.getValue(), (String) this.token.getValue(), (String) this.password.getValue(), this.hostInfo.id, (String) this.displayName.getValue(), (String) this.deviceId.getValue(), (String) this.label.getValue());
        MutableState messageState = this.errorMessage;
        Unit unit = Unit.INSTANCE;
        // A null config leaves the view model untouched and only sets the error message shown by
        // the form.
        if (config == null) {
            messageState.setValue(LocalizedStringsKt.getAppString("Enter a valid setup code or gateway address."));
        } else {
            // Any earlier error is cleared before pairing begins, so a message from a previous
            // failed attempt does not stay on screen.
            messageState.setValue(null);
            // Saves the form's gateway and connects to it (as the onboarding's manual form does).
            OnboardingPairingKt.startPairing(this.viewModel, config);
        }
        return unit;
    }
}
