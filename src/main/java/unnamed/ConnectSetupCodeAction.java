package unnamed;

public final class ConnectSetupCodeAction extends FunctionRef implements ActionCallback {
    public final HostInfo transport;
    public final MutableState2 hostInput;
    public final MutableState2 codeInput;
    public final MutableState2 portInput;
    public final MutableState2 tlsInput;
    public final MutableState2 tokenInput;
    public final MutableState2 manualInput;
    public final MutableState2 errorState;
    public final MutableState2 pendingSetup;
    public final NodeViewModel viewModel;

    public ConnectSetupCodeAction(HostInfo transport, MutableState2 hostInput, MutableState2 codeInput, MutableState2 portInput, MutableState2 tlsInput, MutableState2 tokenInput, MutableState2 manualInput, MutableState2 errorState, MutableState2 pendingSetup, NodeViewModel viewModel) {
        super(0, PairFromManualFieldsFunction.class, "connectSetupCode", "GatewaySettingsScreen$connectSetupCode(Lai/openclaw/app/ui/GatewayManualTransportPresentation;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/State;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Lai/openclaw/app/MainViewModel;)V", 0);
        this.transport = transport;
        this.hostInput = hostInput;
        this.codeInput = codeInput;
        this.portInput = portInput;
        this.tlsInput = tlsInput;
        this.tokenInput = tokenInput;
        this.manualInput = manualInput;
        this.errorState = errorState;
        this.pendingSetup = pendingSetup;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        GatewaySetupRequest request = SetupResolver.resolve(true, (String) this.hostInput.getValue(), (String) this.codeInput.getValue(),
                String.valueOf(((Number) this.portInput.getValue()).intValue()), (Boolean) this.tlsInput.getValue(), (String) this.tokenInput.getValue(),
                (String) this.manualInput.getValue(), this.transport.transportMode, "", "", "");
        MutableState2 errorState = this.errorState;
        if (request == null) {
            errorState.setValue(UiText.error("Enter a valid setup code or gateway address."));
        } else if (request.action == SetupAction.REPLACE_SETUP) {
            // An existing setup would be replaced, so it is kept pending for confirmation
            this.pendingSetup.setValue(request);
        } else {
            errorState.setValue(null);
            NodeViewModel viewModel = this.viewModel;
            viewModel.launchTask(new ConnectTask(request, viewModel, null, (byte) 2));
        }
        return UnitResult.INSTANCE;
    }
}
