/*
 * Renders a manual gateway form as one column with these children in order: a title; a row with
 * host and port; a choice between unencrypted and TLS; an optional security note; a row with token
 * and bootstrap; a password field; an optional message from extraState; and a full-width save
 * chip. Each field reads its text from a MutableState2 and writes back through a remembered
 * GatewayFormSetter built around that state, with a distinct byte per field. The chip gets a
 * remembered SetupCodeSubmitter that holds the form states, the host config and the view model.
 * Nodes must be opened and closed in nesting order.
 */
package unnamed;

import java.util.List;

public final class GatewaySettingsContent implements SuspendFunction2 {
    public final HostInfo config;
    public final MutableState2 tlsState;
    public final MutableState2 headerState;
    public final MutableState2 nameState;
    public final MutableState2 urlState;
    public final MutableState2 hostState;
    public final MutableState2 portState;
    public final NodeViewModel viewModel;
    public final MutableState2 tokenState;
    public final MutableState2 bootstrapState;
    public final MutableState2 passwordState;
    public final MutableState2 extraState;
    public final MutableState2 saveState;

    public GatewaySettingsContent(
            HostInfo config, MutableState2 tlsState, MutableState2 headerState, MutableState2 nameState,
            MutableState2 urlState, MutableState2 hostState, MutableState2 portState, NodeViewModel viewModel,
            MutableState2 tokenState, MutableState2 bootstrapState, MutableState2 passwordState,
            MutableState2 extraState, MutableState2 saveState) {
        this.config = config;
        this.tlsState = tlsState;
        this.headerState = headerState;
        this.nameState = nameState;
        this.urlState = urlState;
        this.hostState = hostState;
        this.portState = portState;
        this.viewModel = viewModel;
        this.tokenState = tokenState;
        this.bootstrapState = bootstrapState;
        this.passwordState = passwordState;
        this.extraState = extraState;
        this.saveState = saveState;
    }

    @Override // unnamed.SuspendFunction2
    public final Object render(Object object, Object object2) {
        UiComposer composer = (UiComposer) object;
        int intValue = (Integer) object2;
        // shouldExecute gets bit 0 of the flags and whether the low two bits differ from 2. When
        // it returns false, the whole group is skipped through skipToGroupEnd.
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            // The column and both rows are built from the same PaddingSpec(8.0F, true, ...)
            // arguments, so the three containers share one spacing setup.
            ColumnPolicy column = ColumnPolicies.create(new PaddingSpec(8.0F, true, new Logger3((byte) 12)), EmptyMarker2.columnAlignment, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 l = composer.currentLocals();
            Colors base = Colors.BASE;
            Config2 measured = ShapeFactory.materialize(composer, base);
            Node2.DEFAULT.getClass();
            // The column node is created while inserting and reused otherwise. It stays open until
            // the final endGroup(true) after the save chip, so every later child lands inside it.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ActiveNode.FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The four layout keys and the node factory are kept in locals so that both nested
            // rows write their nodes with the same keys.
            final LayoutKeys wKey = LayoutKeys.policyKey;
            Layout2.set(wKey, composer, column);
            final LayoutKeys sKey = LayoutKeys.localsKey;
            Layout2.set(sKey, composer, l);
            final Integer boxedHash = hashCode;
            final LayoutKeys xKey = LayoutKeys.hashKey;
            Layout2.set(xKey, composer, boxedHash);
            Layout2.applyPending(composer);
            final LayoutKeys rKey = LayoutKeys.modifierKey;
            Layout2.set(rKey, composer, measured);
            // Every text in this form uses this same argument pattern; only the text, colour and
            // typography style change between them.
            String titleText = LocalizedStringsKt.getAppString("Manual Gateway");
            Callback5 titleStyle = ThemeAccess.typography(composer).titleStyle;
            Emitter2.renderText(
                    titleText,
                    null,
                    ThemeAccess.palette(composer).titleColor,
                    null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    titleStyle,
                    composer, 0, 0, 131066);
            // The host/port row fills the column width. Inside it, host is weighted 1.0 and port
            // 0.62.
            Config2 g = SizeModifiers.fillWidth(base, 1.0F);
            PaddingSpec paddingSpec = new PaddingSpec(8.0F, true, new Logger3((byte) 12));
            VerticalBias verticalBias = EmptyMarker2.rowAlignment;
            RowPolicy pair = RememberedPairs.rememberPair(paddingSpec, verticalBias, composer, 6);
            int hashCode2 = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 l2 = composer.currentLocals();
            Config2 measured2 = ShapeFactory.materialize(composer, g);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(wKey, composer, pair);
            Layout2.set(sKey, composer, l2);
            // Rows write the key hash through NodeUpdates.setKeyHash, whereas the column uses
            // Layout2.set followed by applyPending. In both cases the modifier is written last.
            NodeUpdates.setKeyHash(hashCode2, composer, xKey, composer);
            Layout2.set(rKey, composer, measured2);
            MutableState2 mutableState2 = this.hostState;
            String str = (String) mutableState2.getValue();
            // rememberedValue takes no key, so these calls are matched by their order within the
            // group. Adding, removing or moving one shifts what every later call reads.
            boolean f = composer.changed(mutableState2);
            Object next = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // The host and port setters, and the TLS setter, are rebuilt when their state object
            // changed or nothing is remembered yet.
            if (f || next == empty) {
                next = new GatewayFormSetter(mutableState2, (byte) 3);
                composer.updateRememberedValue(next);
            }
            LayoutScopeInstance rowWeights = LayoutScopeInstance.INSTANCE;
            ChannelComponents.showSelectField(str, (Callback3) next, LocalizedStringsKt.getAppString("Host"), rowWeights.weight(base, 1.0F, true), 0, null, false, false, 0, composer, 0, 496);
            MutableState2 mutableState22 = this.portState;
            String str2 = (String) mutableState22.getValue();
            boolean f2 = composer.changed(mutableState22);
            Object next2 = composer.rememberedValue();
            if (f2 || next2 == empty) {
                next2 = new GatewayFormSetter(mutableState22, (byte) 4);
                composer.updateRememberedValue(next2);
            }
            ChannelComponents.showSelectField(str2, (Callback3) next2, LocalizedStringsKt.getAppString("Port"), rowWeights.weight(base, 0.62F, true), 0, null, false, false, 0, composer, 0, 496);
            composer.endGroup(true);
            String securityText = LocalizedStringsKt.getAppString("Connection security");
            Callback5 securityStyle = ThemeAccess.typography(composer).bodyStyle;
            Emitter2.renderText(
                    securityText,
                    null,
                    ThemeAccess.palette(composer).bodyColor,
                    null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                    securityStyle,
                    composer, 0, 0, 131066);
            // The two option labels are fixed in this order, and the TLS label string must match
            // exactly between the list, the current choice and the tlsOnly set.
            List<String> l3 = ListFactory.fixedList(new String[]{LocalizedStringsKt.getAppString("Unencrypted"), LocalizedStringsKt.getAppString("Secure (TLS)")});
            HostInfo config = this.config;
            // The current choice follows the value held in tlsState.
            String str3 = ((Boolean) this.tlsState.getValue()) ? LocalizedStringsKt.getAppString("Secure (TLS)") : LocalizedStringsKt.getAppString("Unencrypted");
            MutableState2 mutableState23 = this.tlsState;
            boolean f3 = composer.changed(mutableState23);
            Object next3 = composer.rememberedValue();
            if (f3 || next3 == empty) {
                next3 = new GatewayFormSetter(mutableState23, (byte) 5);
                composer.updateRememberedValue(next3);
            }
            // With config.tlsOnly set, the fifth argument is a one-element set holding only the
            // TLS label; otherwise it is a set of both labels. This branch never writes tlsState
            // itself.
            ChannelComponents.showSelectableOptions(
                    l3,
                    str3,
                    (Callback3) next3,
                    null,
                    config.tlsOnly
                            ? (java.util.Set) ListUtilsKt.singleton(LocalizedStringsKt.getAppString("Secure (TLS)"))
                            : (java.util.Set) CollectionHelpers.toSet(l3),
                    null,
                    composer,
                    0, 40);
            // A null note still opens an empty replace group, with key 1362096467 against
            // 1362096468, so the composer can tell the two shapes apart.
            String str4 = config.securityNote;
            if (str4 == null) {
                composer.startReplaceGroup(1362096467);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1362096468);
                Callback5 noteStyle = ThemeAccess.typography(composer).bodyStyle;
                Emitter2.renderText(
                        str4,
                        null,
                        ThemeAccess.palette(composer).bodyColor,
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        noteStyle,
                        composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            // The second row also fills the width. It weights token at 1.0 and bootstrap at 1.05,
            // and both pass true where host and port pass false.
            Config2 g2 = SizeModifiers.fillWidth(base, 1.0F);
            RowPolicy pair2 = RememberedPairs.rememberPair(new PaddingSpec(8.0F, true, new Logger3((byte) 12)), verticalBias, composer, 6);
            int hashCode3 = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 l4 = composer.currentLocals();
            Config2 measured3 = ShapeFactory.materialize(composer, g2);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(wKey, composer, pair2);
            Layout2.set(sKey, composer, l4);
            NodeUpdates.setKeyHash(hashCode3, composer, xKey, composer);
            Layout2.set(rKey, composer, measured3);
            MutableState2 mutableState24 = this.tokenState;
            String str5 = (String) mutableState24.getValue();
            // The token, bootstrap and password setters are remembered only once, with no change
            // check on their states.
            Object next4 = composer.rememberedValue();
            if (next4 == empty) {
                next4 = new GatewayFormSetter(mutableState24, (byte) 6);
                composer.updateRememberedValue(next4);
            }
            ChannelComponents.showSelectField(str5, (Callback3) next4, LocalizedStringsKt.getAppString("Token"), rowWeights.weight(base, 1.0F, true), 0, null, false, true, 0, composer, 12582960, 368);
            MutableState2 mutableState25 = this.bootstrapState;
            String str6 = (String) mutableState25.getValue();
            Object next5 = composer.rememberedValue();
            if (next5 == empty) {
                next5 = new GatewayFormSetter(mutableState25, (byte) 7);
                composer.updateRememberedValue(next5);
            }
            ChannelComponents.showSelectField(str6, (Callback3) next5, LocalizedStringsKt.getAppString("Bootstrap"), rowWeights.weight(base, 1.05F, true), 0, null, false, true, 0, composer, 12582960, 368);
            composer.endGroup(true);
            // Password sits directly in the column, outside any row, and has no weight modifier.
            MutableState2 mutableState26 = this.passwordState;
            String str7 = (String) mutableState26.getValue();
            Object next6 = composer.rememberedValue();
            if (next6 == empty) {
                next6 = new GatewayFormSetter(mutableState26, (byte) 8);
                composer.updateRememberedValue(next6);
            }
            ChannelComponents.showSelectField(str7, (Callback3) next6, LocalizedStringsKt.getAppString("Password"), null, 0, null, false, true, 0, composer, 12582960, 376);
            MutableState2 mutableState27 = this.extraState;
            String str8 = (String) mutableState27.getValue();
            // A non-null extraState text is shown in the palette's alert colour; null leaves an
            // empty replace group.
            if (str8 == null) {
                composer.startReplaceGroup(1362899708);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1362899709);
                Callback5 extraStyle = ThemeAccess.typography(composer).bodyStyle;
                Emitter2.renderText(
                        str8,
                        null,
                        ThemeAccess.palette(composer).alertColor,
                        null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        extraStyle,
                        composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            String saveLabel = LocalizedStringsKt.getAppString("Save & Connect");
            MutableState2 headerState = this.headerState;
            // The submitter is rebuilt only when the header, name, URL, host or port state, the
            // config or the view model changed. Replacing only the token, bootstrap, password,
            // extra or save state keeps the old submitter and its captured objects.
            boolean changedAny = composer.changed(headerState);
            MutableState2 nameState = this.nameState;
            changedAny = changedAny | composer.changed(nameState);
            MutableState2 urlState = this.urlState;
            changedAny = changedAny | composer.changed(urlState) | composer.changed(mutableState2) | composer.changed(mutableState22) | composer.changedInstance(config);
            NodeViewModel viewModel = this.viewModel;
            changedAny = changedAny | composer.changedInstance(viewModel);
            Object next7 = composer.rememberedValue();
            if (changedAny || next7 == empty) {
                next7 = new SetupCodeSubmitter(
                        config,
                        headerState,
                        nameState,
                        urlState,
                        mutableState2,
                        mutableState22,
                        mutableState24,
                        mutableState25,
                        mutableState26,
                        mutableState27,
                        this.saveState,
                        viewModel);
                composer.updateRememberedValue(next7);
            }
            // The chip spans the full width and receives the submitter as its action. The
            // endGroup(true) after it closes the column node.
            ChannelComponents.showTagChip(384, 24, (ActionCallback) next7, composer, null, SizeModifiers.fillWidth(base, 1.0F), saveLabel, false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitResult.INSTANCE;
    }
}
