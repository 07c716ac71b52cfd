/*
 * Renders an approval notice in the composer as a two-argument function that holds the notice data
 * and a dismiss callback. The constructor used sets $$default, and invoke switches on it. Variant
 * 0 builds an outer full-width layout node and an inner weighted node that holds the formatted
 * title and the "Approval …" line, then adds a dismiss chip wired to onDismiss. Variant 1 skips
 * all of that and passes the same data and callback to AboutContent.renderStatusCard.
 */
package unnamed;

public final class ApprovalNoticeLambda implements TwoArgFunction {
    /**
     * Branch selector read by invoke: the first constructor sets 0 to render inline, the second
     * sets 1 to delegate to renderStatusCard.
     */
    public final byte $$default;
    public final ApprovalData $notice;
    public final ActionCallback $onDismiss;

    public ApprovalNoticeLambda(ActionCallback onDismiss, ApprovalData approvalData) {
        this.$$default = 0;
        this.$onDismiss = onDismiss;
        this.$notice = approvalData;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.$$default;
        UnitResult unit = UnitResult.INSTANCE;
        ApprovalData data = this.$notice;
        ActionCallback onDismiss = this.$onDismiss;
        switch (b) {
            case 0: {
                UiComposer $composer = (UiComposer) obj;
                int intValue = ((Number) obj2).intValue();
                // The composer decides from bit 0 of the int argument and from whether its low two
                // bits differ from 2. For example, intValue 2 gives (2 & 1) = 0 and false. When
                // shouldExecute returns false, no node is built and skipToGroupEnd runs instead.
                if ($composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Config2 a = SizeModifiers.fillMaxWidth(Colors.DEFAULT, 1.0f);
                    VerticalBias alignment = EmptyMarker2.CENTER;
                    ((ThemeProvider) $composer.consume(LocalProvider.THEME_PROVIDER)).getClass();
                    // Outer layout policy, a PaddingSpec of 8.0f with CENTER vertical alignment,
                    // remembered through the composer before the node is started.
                    RememberedPair pair = RememberedPairs.rememberPair(new PaddingSpec(8.0f, true, new Logger3((byte) 12)), alignment, $composer, 48);
                    int hash = Long.hashCode($composer.compositionId);
                    ScrollState3 locals = $composer.currentScope();
                    Config2 config2 = ShapeFactory.materialize($composer, a);
                    // A node is started, then created when the composer is inserting or reused
                    // otherwise. The last endGroup(true) closes this outer node, and the one
                    // before the chip closes the inner node.
                    $composer.startNode();
                    NodeConstructor root = Node2.ROOT;
                    if ($composer.inserting) {
                        $composer.createNode(root);
                    } else {
                        $composer.useNode();
                    }
                    // The outer node receives its remembered pair, current scope and composition
                    // hash, then commit applies them. The inner node below sets the same kinds of
                    // values plus its own modifier.
                    NodeUpdater.set(StatusParser.SET_PAIR, $composer, pair);
                    NodeUpdater.set(StatusParser.SET_SCROLL, $composer, locals);
                    NodeUpdater.set(StatusParser.SET_HASH, $composer, Integer.valueOf(hash));
                    NodeUpdater.commit($composer);
                    // The materialized full-width modifier is given weight 1.0f and becomes the
                    // base of the inner node's modifier.
                    WeightModifier weighted = LayoutHelpers.applyModifierWithWeight($composer, config2, StatusParser.SET_MODIFIER, 1.0f, true);
                    StackPolicy scope = ModifierFactory.createModifier(new PaddingSpec(3.0f, true, new Logger3((byte) 12)), EmptyMarker2.SPACED, $composer, 6);
                    int innerHash = Long.hashCode($composer.compositionId);
                    ScrollState3 innerLocals = $composer.currentScope();
                    Config2 innerModifier = ShapeFactory.materialize($composer, weighted);
                    $composer.startNode();
                    if ($composer.inserting) {
                        $composer.createNode(root);
                    } else {
                        $composer.useNode();
                    }
                    NodeUpdater.set(StatusParser.SET_PAIR, $composer, scope);
                    NodeUpdater.set(StatusParser.SET_SCROLL, $composer, innerLocals);
                    LayoutHelpers.updateCompositeHash(innerHash, $composer, StatusParser.SET_HASH, $composer);
                    NodeUpdater.set(StatusParser.SET_MODIFIER, $composer, innerModifier);
                    String title = TextFormatter.formatTitle(data.title);
                    TextStyleSpec titleStyle = ((ThemeTokens) $composer.consume(LocalProvider.themeTokens)).titleColor;
                    long titleColor;
                    // Each branch opens its own group with a distinct key, so the composer tracks
                    // the active and inactive cases separately. The single endGroup(false) after
                    // the if closes whichever group was opened.
                    if (data.active) {
                        $composer.startGroup(-798912049);
                        titleColor = ((SizeInfo) $composer.consume(LocalProvider.sizeInfo)).largeSize;
                    } else {
                        $composer.startGroup(-798911089);
                        titleColor = ((SizeInfo) $composer.consume(LocalProvider.sizeInfo)).smallSize;
                    }
                    $composer.endGroup(false);
                    Emitter2.emit(title, null, titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, $composer, 0, 0, 131066);
                    // The key doubles as a template. If ResourceIdMap has no id for it,
                    // interpolate replaces "${notice.approvalId}" with approvalId, so approvalId
                    // 42 gives "Approval 42".
                    String approvalText = LocalizedStringsKt.getAppString("Approval ${notice.approvalId}", data.approvalId);
                    TextStyleSpec subtitleStyle = ((ThemeTokens) $composer.consume(LocalProvider.themeTokens)).subtitleColor;
                    Emitter2.emit(approvalText, null, ((SizeInfo) $composer.consume(LocalProvider.sizeInfo)).bodySize, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, subtitleStyle, $composer, 0, 24960, 110586);
                    $composer.endGroup(true);
                    IconAsset icon = DismissIcons.create();
                    String dismissLabel = LocalizedStringsKt.getAppString("Dismiss approval notice");
                    // The chip sits inside the outer node after the inner node has closed, and
                    // onDismiss is its action.
                    ChannelComponents.showOptionChip(0, 24, onDismiss, $composer, icon, null, dismissLabel, false);
                    $composer.endGroup(true);
                } else {
                    $composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                UiComposer $composer2 = (UiComposer) obj;
                ((Number) obj2).intValue();
                // The incoming int is read but not used; renderStatusCard always gets
                // Bits.changedBits(1).
                int changedBits = Bits.changedBits(1);
                AboutContent.renderStatusCard(data, onDismiss, $composer2, changedBits);
                return unit;
            }
        }
    }

    /**
     * Sets variant 1, so invoke delegates to AboutContent.renderStatusCard.
     */
    public ApprovalNoticeLambda(ApprovalData approvalData, ActionCallback onDismiss, int i) {
        this.$$default = 1;
        this.$notice = approvalData;
        this.$onDismiss = onDismiss;
    }
}
