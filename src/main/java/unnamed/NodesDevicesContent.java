/*
 * Renders the nodes and devices page body from ten values handed to the constructor: a
 * NodeViewModel and nine states holding the NodesDevicesModel, the refreshing and connected flags,
 * the error and notice texts, the GatewayPermissions, an entry list, the pairing action in flight
 * and a selected id. invoke reads these states on each run and builds the four-cell summary and
 * the Refresh button. It adds the error and notice cards only when their text is non-null, then
 * picks one ending: a not-connected card, an empty card, or NodesDevicesPanel.panel with approve,
 * reject and remove callbacks that call into the view model.
 */
package unnamed;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

/**
 * The nodes and devices screen's body (DiagramNodesContent's old mode 1, moved): the summary row (nodes, online,
 * devices, pending), the Refresh button, the error and notice cards, then the panel with the nodes, the pending
 * pairing requests (approve / reject) and the paired devices (remove), or a note when not connected or empty.
 */
public final class NodesDevicesContent implements SuspendFunction2 {
    /**
     * invoke casts the fields as follows: primary is the NodeViewModel, secondary the
     * NodesDevicesModel state, config the GatewayPermissions state, title the entry list state,
     * context the in-flight pairing state, loadingState the refreshing flag, expandedState the
     * connected flag, errorMessageState and fullscreenState the error and notice texts, and
     * selectedIdState the selected id.
     */
    public final Object primary;
    public final Object secondary;
    public final AnimatedState expandedState;
    public final Object config;
    public final AnimatedState loadingState;
    public final Object title;
    public final AnimatedState errorMessageState;
    public final Object context;
    public final AnimatedState fullscreenState;
    public final AnimatedState selectedIdState;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        // Each remember block below compares the slot against this marker, so its lambda is built
        // on the first run, when the slot has not been written yet.
        Object emptyMarker = ComposerKeys.EMPTY;
        AnimatedState animatedState = this.selectedIdState;
        Object obj3 = this.context;
        Object obj4 = this.title;
        Object obj5 = this.config;
        AnimatedState animatedState2 = this.fullscreenState;
        AnimatedState animatedState3 = this.errorMessageState;
        AnimatedState animatedState4 = this.loadingState;
        Object obj6 = this.secondary;
        Object obj7 = this.primary;
                final NodeViewModel nodeViewModel = (NodeViewModel) obj7;
                AnimatedState modelState = (AnimatedState) obj6;
                AnimatedState permissionsState = (AnimatedState) obj5;
                AnimatedState listState = (AnimatedState) obj4;
                AnimatedState pairingState = (AnimatedState) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                // The body runs only when shouldExecute accepts these change flags; otherwise
                // skipToGroupEnd keeps what the last run emitted.
                if (composer2.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    String appString3 = LocalizedStringsKt.getAppString("Nodes");
                    String string = String.valueOf(((NodesDevicesModel) modelState.getValue()).nodes.size());
                    InfoRow infoRow = new InfoRow(appString3, string, false);
                    String appString4 = LocalizedStringsKt.getAppString("Online");
                    List list = ((NodesDevicesModel) modelState.getValue()).nodes;
                    int i3;
                    // Counts the nodes whose connected flag is set: an empty list gives 0, and
                    // nodes [online, offline, online] give 2. The negative-count check stops the
                    // int from wrapping past its maximum.
                    if (list != null && list.isEmpty()) {
                        i3 = 0;
                    } else {
                        Iterator it = list.iterator();
                        i3 = 0;
                        while (it.hasNext()) {
                            if (((DeviceEntry) it.next()).connected && ++i3 < 0) {
                                ListFactory.throwCountOverflow();
                                throw null;
                            }
                        }
                    }
                    String string2 = String.valueOf(i3);
                    InfoRow infoRow2 = new InfoRow(appString4, string2, false);
                    String appString5 = LocalizedStringsKt.getAppString("Devices");
                    String devicesText;
                    // When the device lists could not be read, devices is an empty list that would
                    // read as 0, so the cell shows the localized "Admin" in place of a count.
                    if (((NodesDevicesModel) modelState.getValue()).devicesAvailable) {
                        devicesText = String.valueOf(((NodesDevicesModel) modelState.getValue()).devices.size());
                    } else {
                        devicesText = LocalizedStringsKt.getAppString("Admin");
                    }
                    InfoRow[] infoRows = new InfoRow[4];
                    infoRows[0] = infoRow;
                    infoRows[1] = infoRow2;
                    infoRows[2] = new InfoRow(appString5, devicesText, false);
                    String appString6 = LocalizedStringsKt.getAppString("Pending");
                    String string3 = String.valueOf(((NodesDevicesModel) modelState.getValue()).pending.size());
                    infoRows[3] = new InfoRow(appString6, string3, false);
                    SummaryRow.render(java.util.Arrays.asList(infoRows), composer2, 0);
                    Modifier modifierC3 = SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0F);
                    // The label follows only the refreshing flag, while enablement also needs a
                    // connection.
                    String refreshLabel = ((Boolean) animatedState4.getValue()).booleanValue() ? LocalizedStringsKt.getAppString("Refreshing") : LocalizedStringsKt.getAppString("Refresh");
                    boolean zH = composer2.changedInstance(nodeViewModel);
                    Object objS2 = composer2.rememberedValue();
                    // The refresh lambda is rebuilt only when a different NodeViewModel instance
                    // arrives or the slot is still empty, so the button keeps the same callback
                    // across runs. Remembered slots are read in call order, so these blocks must
                    // stay in this order.
                    if (zH || objS2 == emptyMarker) {
                        objS2 = (Function0) () -> {
                            nodeViewModel.refreshNodesDevices();
                            return Unit.INSTANCE;
                        };
                        composer2.updateRememberedValue(objS2);
                    }
                    Object refreshAction = objS2;
                    AnimatedState connectedState = this.expandedState;
                    // Enabled only while connected and not refreshing. Connected with refreshing
                    // true gives a disabled button labelled Refreshing; when not connected the
                    // button is disabled whatever its label.
                    boolean refreshEnabled = ((Boolean) connectedState.getValue()).booleanValue() && !((Boolean) animatedState4.getValue()).booleanValue();
                    ScaleFlagNode scaleFlagNode = new ScaleFlagNode(1.0F, true);
                    ActionButtons.secondaryButton(0, 16, refreshAction, composer2, null, modifierC3.then(scaleFlagNode), refreshLabel, refreshEnabled);
                    final String str = (String) animatedState3.getValue();
                    // Each optional card sits in a replace group with its own key per branch, so
                    // going from no text to text swaps the group and does not reuse the other
                    // branch's slots. The error uses NodesDevicesCardText variant 18 (title size)
                    // and the notice variant 19 (label size).
                    if (str == null) {
                        composer2.startReplaceGroup(-5069826);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-5069825);
                        Cards.card(null, null, ComposeUtils.composableLambda(-1906214883, new NodesDevicesCardText(str, (byte) 18), composer2), composer2, 384, 3);
                        composer2.endReplaceGroup();
                    }
                    final String str2 = (String) animatedState2.getValue();
                    if (str2 == null) {
                        composer2.startReplaceGroup(-4929954);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-4929953);
                        Cards.card(null, null, ComposeUtils.composableLambda(-492785978, new NodesDevicesCardText(str2, (byte) 19), composer2), composer2, 384, 3);
                        composer2.endReplaceGroup();
                    }
                    // When not connected, neither the panel nor the empty card is shown, whatever
                    // the model holds.
                    if (!((Boolean) connectedState.getValue()).booleanValue()) {
                        composer2.startReplaceGroup(-4770954);
                        Cards.card(null, null, NodesDevicesPanel.notConnectedContent, composer2, 384, 3);
                        composer2.endReplaceGroup();
                    } else {
                        NodesDevicesModel model = (NodesDevicesModel) modelState.getValue();
                        // The empty card needs all three lists empty, readable device lists, and a
                        // finished permission check that grants nodes, devices or pairing.
                        // Unreadable device lists send the page to the panel, which then shows the
                        // pairing-unavailable card. An unchecked permission state, or one granting
                        // none of the three, also falls through to the panel.
                        if (model.nodes.isEmpty() && model.pending.isEmpty() && model.devices.isEmpty()
                                && ((NodesDevicesModel) modelState.getValue()).devicesAvailable) {
                            GatewayPermissions permissions = (GatewayPermissions) permissionsState.getValue();
                            if (permissions.checked && (permissions.nodesGranted || permissions.devicesGranted || permissions.pairingGranted)) {
                                composer2.startReplaceGroup(-4473416);
                                Cards.card(null, null, NodesDevicesPanel.emptyContent, composer2, 384, 3);
                                composer2.endReplaceGroup();
                                // The replace group is closed before returning, so the group stack
                                // stays balanced and the panel group below is never opened.
                                return unit;
                            }
                        }
                        composer2.startReplaceGroup(-4041586);
                        NodesDevicesModel model2 = (NodesDevicesModel) modelState.getValue();
                        GatewayPermissions permissions2 = (GatewayPermissions) permissionsState.getValue();
                        List entries = (List) listState.getValue();
                        // When non-null, this pairing action turns off every Approve, Reject and
                        // Remove button in the panel.
                        GatewayDevicePairingMutation pairing = (GatewayDevicePairingMutation) pairingState.getValue();
                        String selectedId = (String) animatedState.getValue();
                        boolean zH2 = composer2.changedInstance(nodeViewModel);
                        Object objS3 = composer2.rememberedValue();
                        if (zH2 || objS3 == emptyMarker) {
                            // approve receives the request id and device id that the panel takes
                            // from a pending PairingRequest; reject takes only the request id, and
                            // remove takes the paired device's id.
                            objS3 = (Function2) (requestId, deviceId) -> {
                                nodeViewModel.approveDevicePairing((String) requestId, (String) deviceId);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(objS3);
                        }
                        Function2 approveAction = (Function2) objS3;
                        boolean zH3 = composer2.changedInstance(nodeViewModel);
                        Object objS4 = composer2.rememberedValue();
                        if (zH3 || objS4 == emptyMarker) {
                            objS4 = (SingleArgCallback) requestId -> {
                                nodeViewModel.rejectDevicePairing((String) requestId);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(objS4);
                        }
                        SingleArgCallback rejectAction = (SingleArgCallback) objS4;
                        boolean zH4 = composer2.changedInstance(nodeViewModel);
                        Object objS5 = composer2.rememberedValue();
                        if (zH4 || objS5 == emptyMarker) {
                            objS5 = (SingleArgCallback) deviceId -> {
                                nodeViewModel.removePairedDevice((String) deviceId);
                                return Unit.INSTANCE;
                            };
                            composer2.updateRememberedValue(objS5);
                        }
                        NodesDevicesPanel.panel(model2, permissions2, entries, pairing, selectedId, approveAction, rejectAction, (SingleArgCallback) objS5, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
    }

    /**
     * Arguments map in this order: view model, model state, refreshing flag, connected flag, error
     * text, notice text, permissions, entry list, pairing in flight, selected id. invoke casts
     * each field to the type it expects, so the states must be passed in this order.
     */
    public NodesDevicesContent(NodeViewModel nodeViewModel, MutableState2 mutableState2, MutableState2 mutableState22, MutableState2 mutableState23, MutableState2 mutableState24, MutableState2 mutableState25, MutableState2 mutableState26, MutableState2 mutableState27, MutableState2 mutableState28, MutableState2 mutableState29) {
        this.primary = nodeViewModel;
        this.secondary = mutableState2;
        this.loadingState = mutableState22;
        this.expandedState = mutableState23;
        this.errorMessageState = mutableState24;
        this.fullscreenState = mutableState25;
        this.config = mutableState26;
        this.title = mutableState27;
        this.context = mutableState28;
        this.selectedIdState = mutableState29;
    }
}
