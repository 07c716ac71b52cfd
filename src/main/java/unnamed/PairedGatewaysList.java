package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function2;

/**
 * The gateway details' "Gateways" section, written plainly for the gateways this app keeps (GatewayEndpoint): the
 * fuller form is ScreenContentLambda kind 10 (rows with an icon, a switch and a remove button of its
 * PairedGateway type, out of the build). Each gateway shows its name over host:port, the current one marked; with
 * none, "No paired gateways.". Kind 10 cannot run yet: its row icon (GatewayIconLambda kind 22), its select action (a
 * two-value BoundAction kind 25), its PairedGateway type and, in its trailing kind 11, Switches.toggle, the
 * GatewayLabels.label button text and the remove action (BoundAction kind 28) are in no file; the switch's
 * ContinuationDispatcher kind 16 writes a per-gateway enabled flag through repository members ChatRepository lacks.
 */
public final class PairedGatewaysList implements Function2 {
    public final AnimatedState gateways;
    public final NodeViewModel viewModel;
    public final AnimatedState currentId;
    public final AnimatedState enabledIds;
    public final MutableState2 removeState;

    public PairedGatewaysList(AnimatedState gateways, NodeViewModel viewModel, AnimatedState currentId, AnimatedState enabledIds,
            MutableState2 removeState) {
        this.gateways = gateways;
        this.viewModel = viewModel;
        this.currentId = currentId;
        this.enabledIds = enabledIds;
        this.removeState = removeState;
    }

    @Override
    public final Object invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        composer.startReplaceGroup(-1120158507);
        MaterialText.text(LocalizedStringsKt.getAppString("Gateways"), null, composer);
        List list = (List) gateways.getValue();
        if (list.isEmpty()) {
            MaterialText.text(LocalizedStringsKt.getAppString("No paired gateways."), null, composer);
        }
        for (Object item : list) {
            GatewayEndpoint gateway = (GatewayEndpoint) item;
            boolean current = Objects2.areEqual(gateway.stableId, (String) currentId.getValue());
            composer.startReplaceGroup(gateway.stableId.hashCode());
            MaterialButton.container(null, (Function2) (c2, ch2) -> {
                MaterialText.text(current ? gateway.name + " \u00b7 " + LocalizedStringsKt.getAppString("Current") : gateway.name, null, (Composer) c2);
                MaterialText.text(gateway.host + ":" + gateway.port, null, (Composer) c2);
                return UnitValue.INSTANCE;
            }, composer);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
        return UnitValue.INSTANCE;
    }
}
