package unnamed;

import android.content.Context;

/**
 * The gateway details' Diagnose button (SwitchAction kind 3, moved here): reports the gateway settings (address,
 * host, port, TLS) and the connection state as a diagnostics text (StatusReporter.report).
 */
public final class GatewayDiagnoseAction implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public GatewayDiagnoseAction(Context context, AnimatedState hoistedState, MutableState2 valueState, MutableState2 focusState, MutableState2 errorState, AnimatedState scope) {
        first = context;
        second = hoistedState;
        third = valueState;
        fourth = focusState;
        fifth = errorState;
        sixth = scope;
    }

    @Override
    public final Object invoke() {
        Context context = (Context) this.first;
        AnimatedState hoistedState = (AnimatedState) this.second;
        MutableState2 valueState = (MutableState2) this.third;
        MutableState2 focusState = (MutableState2) this.fourth;
        MutableState2 errorState = (MutableState2) this.fifth;
        AnimatedState scope = (AnimatedState) this.sixth;
        String hostValue = (String) hoistedState.getValue();
        String portValue = (String) valueState.getValue();
        // focusState must hold a non-null Number, or the cast or unboxing throws.
        int portInt = ((Number) focusState.getValue()).intValue();
        Boolean errorValue = (Boolean) errorState.getValue();
        String statusMessage = StatusReporter.formatSettings(portInt, hostValue, portValue, errorValue);
        GatewayConnectionDisplay connectionState = (GatewayConnectionDisplay) scope.getValue();
        String statusDescription = StatusReporter.formatConnection(connectionState);
        StatusReporter.report(context, "gateway settings", statusMessage, statusDescription);
        return UnitValue.INSTANCE;
    }
}
