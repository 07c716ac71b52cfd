package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The gateway details' connect block (a composable in no file, under the name ContentBlock, written from
 * its caller, NodeDetailsScreen): the gateways discovered on the network (GatewayEndpoint), each a button that puts
 * its host, port and security into the manual form below; with none, a line saying so. The other states it is handed (the
 * form's derived host and port, its transport, error and pending states) are the manual form's, which reads
 * them itself (GatewaySettingsContent).
 */
public final class GatewayConnectContent implements Function2 {
    public final NodeViewModel viewModel;
    public final MutableState2 host;
    public final MutableState2 port;
    public final MutableState2 tls;
    public final MutableState2 hostInput;
    public final MutableState2 portInput;
    public final HostInfo transport;
    public final MutableState2 toggleState;
    public final MutableState2 errorState;
    public final MutableState2 pendingState;
    public final MutableState2 addState;
    public final AnimatedState discovered;

    public GatewayConnectContent(NodeViewModel viewModel, MutableState2 host, MutableState2 port, MutableState2 tls,
            MutableState2 hostInput, MutableState2 portInput, HostInfo transport, MutableState2 toggleState,
            MutableState2 errorState, MutableState2 pendingState, MutableState2 addState, AnimatedState discovered) {
        this.viewModel = viewModel;
        this.host = host;
        this.port = port;
        this.tls = tls;
        this.hostInput = hostInput;
        this.portInput = portInput;
        this.transport = transport;
        this.toggleState = toggleState;
        this.errorState = errorState;
        this.pendingState = pendingState;
        this.addState = addState;
        this.discovered = discovered;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        discoveredList((List) discovered.getValue(), gateway -> {
            hostInput.setValue(gateway.host);
            portInput.setValue(String.valueOf(gateway.port));
            tls.setValue(Boolean.valueOf(gateway.tlsEnabled));
            return UnitValue.INSTANCE;
        }, (Composer) c);
        return UnitValue.INSTANCE;
    }

    /**
     * The gateways discovered on the network, each a button (name, host:port) handing its gateway to onChoose; with
     * none, a line saying so.
     */
    public static void discoveredList(List gateways, Function1<GatewayEndpoint, Object> onChoose, Composer composer) {
        composer.startReplaceGroup(-1583320140);
        MaterialText.text(LocalizedStringsKt.getAppString("Discovered Gateways"), null, composer);
        if (gateways.isEmpty()) {
            MaterialText.text(LocalizedStringsKt.getAppString("No gateways found on this network."), null, composer);
        }
        for (Object item : gateways) {
            GatewayEndpoint gateway = (GatewayEndpoint) item;
            composer.startReplaceGroup(gateway.stableId.hashCode());
            MaterialButton.button((Function0) () -> onChoose.invoke(gateway), null, true, (Function2) (c2, ch2) -> {
                MaterialText.text(gateway.name, null, (Composer) c2);
                MaterialText.text(gateway.host + ":" + gateway.port, null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
