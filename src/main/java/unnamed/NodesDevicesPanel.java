package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The nodes and devices panel: the gateway's nodes (online or offline), the pending pairing requests with Approve
 * and Reject, and the paired devices with Remove. While a pairing action runs (pairing is not null) its buttons are
 * off. The device list needs the gateway's admin scope: without it (devicesAvailable false) the card
 * says that pairing actions are unavailable.
 */
public final class NodesDevicesPanel {
    /** The card shown while the gateway is not connected. */
    public static final Function2 notConnectedContent = new NodesDevicesNotice((byte) 5);
    /** The card shown when the gateway has no nodes, devices or pairing requests. */
    public static final Function2 emptyContent = new NodesDevicesNotice((byte) 6);
    /** The card shown when the gateway grants no device pairing actions (BlockRevealStyles.slowSpring). */
    public static final Function2 pairingUnavailableContent = new NodesDevicesNotice((byte) 7);

    private NodesDevicesPanel() {
    }

    public static void panel(NodesDevicesModel model, GatewayPermissions permissions, List entries,
            GatewayDevicePairingMutation pairing, String selectedId, final Function2 approve, final Function1 reject,
            final Function1 remove, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490801);
        final boolean idle = pairing == null;
        for (Object o : model.nodes) {
            final DeviceEntry node = (DeviceEntry) o;
            String name = node.displayName != null ? node.displayName : node.nodeId;
            String state = LocalizedStringsKt.getAppString(node.connected ? "Online" : "Offline");
            row(name + " · " + state, null, composer);
        }
        for (Object o : model.pending) {
            final PairingRequest request = (PairingRequest) o;
            final String name = request.name != null ? request.name : request.requestId;
            row(name, (Function2) (c, ch) -> {
                ActionButtons.primaryButton(0, 0, (Function0) () -> approve.invoke(request.requestId, request.deviceId), (Composer) c,
                        null, null, LocalizedStringsKt.getAppString("Approve"), idle);
                ActionButtons.secondaryButton(0, 0, (Function0) () -> reject.invoke(request.requestId), (Composer) c,
                        null, null, LocalizedStringsKt.getAppString("Reject"), idle);
                return UnitValue.INSTANCE;
            }, composer);
        }
        if (model.devicesAvailable) {
            for (Object o : model.devices) {
                final PairedDeviceSummary device = (PairedDeviceSummary) o;
                String name = device.displayName != null ? device.displayName : device.deviceId;
                row(name, (Function2) (c, ch) -> {
                    ActionButtons.secondaryButton(0, 0, (Function0) () -> remove.invoke(device.deviceId), (Composer) c,
                            null, null, LocalizedStringsKt.getAppString("Remove"), idle);
                    return UnitValue.INSTANCE;
                }, composer);
            }
        } else {
            Cards.card(null, null, pairingUnavailableContent, composer, 384, 3);
        }
        composer.endReplaceGroup();
    }

    private static void row(final String text, final Function2 actions, Composer composer) {
        Cards.card(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            MaterialText.text(text, null, (Composer) c);
            if (actions != null) {
                actions.invoke(c, 0);
            }
            return UnitValue.INSTANCE;
        }, composer, 0);
    }
}
