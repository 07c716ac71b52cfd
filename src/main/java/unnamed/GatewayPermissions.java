package unnamed;

/**
 * What the operator may see on the nodes and devices screen: whether it was checked, and whether the gateway grants
 * the node list, the device list and the pairing requests.
 */
public final class GatewayPermissions {
    public final boolean checked;
    public final boolean nodesGranted;
    public final boolean devicesGranted;
    public final boolean pairingGranted;

    public GatewayPermissions(boolean checked, boolean nodesGranted, boolean devicesGranted, boolean pairingGranted) {
        this.checked = checked;
        this.nodesGranted = nodesGranted;
        this.devicesGranted = devicesGranted;
        this.pairingGranted = pairingGranted;
    }
}
