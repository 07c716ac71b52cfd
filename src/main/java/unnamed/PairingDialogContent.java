/*
 * Composable content for a device pairing dialog, selected by kind. Kind 0 renders the dialog body
 * for the current DeviceAction: for ApproveDevice a scrollable column with a prompt and a details
 * section, for RejectDevice or RemoveDevice a single line of text. The details section's content
 * is a new instance of this class with kind 1, which lays out the request's fields as one text
 * line per field. Any nonzero kind takes that details path and requires an ApproveDevice action.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PairingDialogContent implements cb3 {
    /**
     * 0 selects the dialog body; any other value selects the request details list.
     */
    public final byte kind;
    public final DeviceAction state;

    public PairingDialogContent(DeviceAction action, byte b) {
        this.kind = b;
        this.state = action;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        nt3 nodeFactory = zg4.R0;
        s85 base = s85.a;
        DeviceAction action = this.state;
        switch (this.kind) {
            case 0:
                ComposerScope composer2 = (ComposerScope) obj;
                int changed = (Integer) obj2;
                // The second argument is true unless the low two bits of changed equal 2; for
                // example changed 3 gives true and changed 2 gives false. When the call returns
                // false the branch only calls a0 and emits nothing.
                if (composer2.X(changed & 1, (changed & 3) != 2)) {
                    if (action instanceof ApproveDevice) {
                        // Each action branch opens with g0 under its own integer key and ends with
                        // q calls before returning; keep these pairs intact when editing a branch.
                        composer2.g0(-1711086163);
                        Config2 scrolled = ScrollSupport.attach(base, ScrollSupport.rememberState(composer2), true);
                        at1 measurePolicy = ModifierFactory.create(new PaddingSpec(8.0f, true, new Logger3((byte) 12)), EmptyMarker2.defaultMarker, composer2, 6);
                        int hash = Long.hashCode(composer2.T);
                        ScrollState3 locals = composer2.l();
                        Config2 materialized = ShapeFactory.resolve(composer2, scrolled);
                        composer2.j0();
                        // Same emit sequence as in the details branch: j0, then k or s0 depending
                        // on S, then the four Layout2.set updaters around Layout2.apply, closed
                        // later by q(true).
                        if (composer2.S) {
                            composer2.k(nodeFactory);
                        } else {
                            composer2.s0();
                        }
                        Layout2.set(StatusParser.policyUpdater, composer2, measurePolicy);
                        Layout2.set(StatusParser.localsUpdater, composer2, locals);
                        Layout2.set(StatusParser.keyHashUpdater, composer2, Integer.valueOf(hash));
                        Layout2.apply(composer2);
                        Layout2.set(StatusParser.modifierUpdater, composer2, materialized);
                        Emitter2.text(LocalizedStringsKt.getAppString("Verify this requesting device before granting access."), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                        // The nested content is this class again with kind 1, so the details list
                        // runs through the default branch with the same action, which is known
                        // here to be ApproveDevice.
                        DetailsSection.render(null, ComposeUtils.rememberLambda(-1527458083, new PairingDialogContent(action, (byte) 1), composer2), composer2, 48, 1);
                        // The closes run in reverse order of the opens: q(true) for the emitted
                        // node first, then q(false) for the g0 branch.
                        composer2.q(true);
                        composer2.q(false);
                        return unit;
                    }
                    if (action instanceof RejectDevice) {
                        composer2.g0(-1710318882);
                        Emitter2.text(LocalizedStringsKt.getAppString("Reject the pairing request from this device?"), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                        composer2.q(false);
                        return unit;
                    }
                    // An action that is none of the three handled types reaches invalidBranch,
                    // whose result is thrown.
                    if (!(action instanceof RemoveDevice)) {
                        throw ResultFactory.invalidBranch(914633114, composer2, false);
                    }
                    composer2.g0(-1710182823);
                    Emitter2.text(LocalizedStringsKt.getAppString("This device will lose its trusted Gateway access."), null, 0L, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 262142);
                    composer2.q(false);
                } else {
                    composer2.a0();
                }
                return unit;
            default:
                ComposerScope composer3 = (ComposerScope) obj;
                int changed2 = (Integer) obj2;
                if (!composer3.X(changed2 & 1, (changed2 & 3) != 2)) {
                    composer3.a0();
                    return unit;
                }
                at1 measurePolicy2 = ModifierFactory.create(new PaddingSpec(3.0f, true, new Logger3((byte) 12)), EmptyMarker2.defaultMarker, composer3, 6);
                int hash2 = Long.hashCode(composer3.T);
                ScrollState3 locals2 = composer3.l();
                Config2 materialized2 = ShapeFactory.resolve(composer3, base);
                composer3.j0();
                if (composer3.S) {
                    composer3.k(nodeFactory);
                } else {
                    composer3.s0();
                }
                Layout2.set(StatusParser.policyUpdater, composer3, measurePolicy2);
                Layout2.set(StatusParser.localsUpdater, composer3, locals2);
                Layout2.set(StatusParser.keyHashUpdater, composer3, Integer.valueOf(hash2));
                Layout2.apply(composer3);
                Layout2.set(StatusParser.modifierUpdater, composer3, materialized2);
                composer3.g0(-1979937057);
                // The cast throws ClassCastException if this kind is used with anything other than
                // an ApproveDevice action.
                PairingRequest request = ((ApproveDevice) action).request;
                String deviceName = request.name;
                // Only the name gets a sanitize call with 160 before the general sanitize pass
                // below; a null name drops the row.
                Pair2 pair = deviceName != null ? new Pair2(LocalizedStringsKt.getAppString("Name"), DisplayText.sanitize(deviceName, 160)) : null;
                // Device ID is the one row that is always built.
                Pair2 pair2 = new Pair2(LocalizedStringsKt.getAppString("Device ID"), request.deviceId);
                String publicKey = request.publicKey;
                Pair2 pair3 = publicKey != null ? new Pair2(LocalizedStringsKt.getAppString("Public key"), publicKey) : null;
                // Null parts are dropped before joining with " · ", so platform "p" with detail
                // "d" gives "p · d" and a null detail gives "p"; two nulls give an empty string,
                // which becomes null so no Platform row appears.
                String platform = CollectionsKt.N(ArrayUtils2.nonNullList(new String[]{request.platform, request.platformDetail}), " · ", null, null, null, 62);
                if (platform.length() <= 0) {
                    platform = null;
                }
                Pair2 pair4 = platform != null ? new Pair2(LocalizedStringsKt.getAppString("Platform"), platform) : null;
                String client = CollectionsKt.N(ArrayUtils2.nonNullList(new String[]{request.client, request.clientDetail}), " · ", null, null, null, 62);
                if (client.length() <= 0) {
                    client = null;
                }
                Pair2 pair5 = client != null ? new Pair2(LocalizedStringsKt.getAppString("Client"), client) : null;
                String origin = request.origin;
                Pair2 pair6 = origin != null ? new Pair2(LocalizedStringsKt.getAppString("Origin"), origin) : null;
                String remoteIp = request.remoteIp;
                Pair2 pair7 = remoteIp != null ? new Pair2(LocalizedStringsKt.getAppString("Remote IP"), remoteIp) : null;
                List roles = request.roles;
                // roles must be non-null; an empty list counts as absent and yields no row,
                // otherwise its entries are joined with ", ". Scopes below follow the same rule.
                if (roles.isEmpty()) {
                    roles = null;
                }
                Pair2 pair8 = roles != null ? new Pair2(LocalizedStringsKt.getAppString("Roles"), CollectionsKt.N(roles, ", ", null, null, null, 62)) : null;
                List scopes = request.scopes;
                if (scopes.isEmpty()) {
                    scopes = null;
                }
                Pair2 pair9 = scopes != null ? new Pair2(LocalizedStringsKt.getAppString("Scopes"), CollectionsKt.N(scopes, ", ", null, null, null, 62)) : null;
                // nonNullList drops the absent rows and keeps the rest in the fixed display order,
                // Name first through Scopes last.
                ArrayList rows = ArrayUtils2.nonNullList(new Pair2[]{pair, pair2, pair3, pair4, pair5, pair6, pair7, pair8, pair9});
                ArrayList arrayList2 = new ArrayList(ListFactory.sizeOrDefault(rows, 10));
                Iterator it = rows.iterator();
                while (it.hasNext()) {
                    Pair2 row = (Pair2) it.next();
                    // Every value, including Device ID and the joined lists, goes through sanitize
                    // with null as its second argument before display.
                    arrayList2.add(new Pair2((String) row.first, DisplayText.sanitize((String) row.second, null)));
                }
                // Each detail row is shown as "label: value".
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    Pair2 row2 = (Pair2) it2.next();
                    String appString = LocalizedStringsKt.getAppString("$label: $value", new Object[]{(String) row2.first, (String) row2.second});
                    // Each line uses the body token read from the current typography together with
                    // Options.detailStyle.
                    Callback5 bodyStyle = ((ThemeTokens) composer3.j(LocalProvider.typography)).body;
                    Emitter2.text(appString, null, 0L, null, 0L, null, Options.detailStyle, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer3, 0, 0, 130942);
                }
                // Closes in reverse order of opening: q(false) for the g0 call above, then q(true)
                // for the emitted node.
                composer3.q(false);
                composer3.q(true);
                return unit;
        }
    }
}
