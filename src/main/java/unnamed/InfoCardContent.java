package unnamed;

/**
 * The share screen's info card body (ShareComponentsKt's ShareInfoCard): a spinner while the step
 * runs (flag), else a completion icon; the title; the subtitle when not blank; the action button
 * when both its label and its handler are given. PairingScreenLambda's kind 8, moved unchanged.
 */
public final class InfoCardContent implements SuspendFunction2 {
    public final boolean flag;
    public final Object slotD;
    public final Object slotC;
    public final Object slotA;
    public final Object slotB;

    public InfoCardContent(boolean flag, String title, String subtitle, String actionLabel, ActionCallback onAction) {
        this.flag = flag;
        this.slotD = title;
        this.slotC = subtitle;
        this.slotA = actionLabel;
        this.slotB = onAction;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NodeFactory nodeFactory = NodeChain.nodeFactory;
        // The bag reads the Modifier companion as TransitionData.INSTANCE; in the build that name is
        // the animation's transition data, so the companion is read as ModifierRoot.INSTANCE.
        Modifier modifierBase = ModifierRoot.INSTANCE;
        kotlin.Unit unit = UnitResult.INSTANCE;
        String title = (String)this.slotD;
        String subtitle = (String)this.slotC;
        String actionLabel = (String)this.slotA;
        ActionCallback onAction = (ActionCallback)this.slotB;
        ComposeContext composer = (ComposeContext)first;
        int changed = (Integer)second;
        // The body runs only when shouldExecute allows it. Otherwise skipToGroupEnd below
        // keeps the group structure in step with the previous composition.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Config2 rowModifier = PaddingKt.padding(SizeModifiers.fillMaxWidth(modifierBase, 1.0F), 24.0F, 28.0F);
            HorizontalAlignment centerHorizontally = EmptyMarker2.centerHorizontally;
            ColumnMeasurePolicy columnPolicy = ModifierFactory.columnMeasurePolicy(new PaddingSpec(8.0F, true, new Logger4((byte) 12)), centerHorizontally, composer, 54);
            // Node setup order: create or reuse the node, then set measure policy, locals
            // and key hash, reconcile, and set the modifier last. The nested nodes below
            // repeat this order.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Config2 columnModifier = ShapeFactory.materializeModifier(composer, rowModifier);
            // This node stays open for all children below and is closed by end(true) near
            // the end of the branch.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            LayoutKeys setMeasurePolicy = LayoutKeys.setMeasurePolicy;
            Layout2.update(setMeasurePolicy, composer, columnPolicy);
            LayoutKeys setLocalMap = LayoutKeys.setLocalMap;
            Layout2.update(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            LayoutKeys setCompositeKeyHash = LayoutKeys.setCompositeKeyHash;
            Layout2.update(setCompositeKeyHash, composer, keyHashValue);
            Layout2.reconcile(composer);
            LayoutKeys setModifier = LayoutKeys.setModifier;
            Layout2.update(setModifier, composer, columnModifier);
            // A spinner while the step is running, otherwise a completion icon
            if (this.flag) {
                composer.startReplaceGroup(-614073418);
                ProgressIndicators.spinner(SizeModifiers.size(modifierBase, 20.0F), StatusParser.colors(composer).textSecondary, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-613894610);
                IconViews.icon(StatusIcons.completed(), null, SizeModifiers.size(modifierBase, 26.0F), StatusParser.colors(composer).textTertiary, composer, 432, 0);
                composer.end(false);
            }
            TextStyleSpec bodyStyle = StatusParser.typography(composer).body;
            long titleSize = TextUnits.sp(17);
            FontWeightSpec semiBold = FontWeightSpec.semiBold;
            // Title is the body style at 17sp and semi-bold. The other fields are kept
            // from the body style.
            TextStyleSpec titleStyle = TextStyleSpec.copy(bodyStyle, 0L, titleSize, semiBold, null, 0L, 0L, null, 0, 16777209);
            Texts.show(title, null, StatusParser.colors(composer).text, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 130042);
            // Subtitle text is shown only when not blank. The else branch opens and closes
            // an empty group with its own key, so both paths leave a group at this spot.
            if (!StringChecks.isBlank(subtitle)) {
                composer.startReplaceGroup(-613434539);
                TextStyleSpec subtitleStyle = TextStyleSpec.copy(StatusParser.typography(composer).body, 0L, TextUnits.sp(13), null, null, 0L, TextUnits.sp(18), null, 0, 16646141);
                Texts.show(subtitle, null, StatusParser.colors(composer).textSecondary, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null,
                        subtitleStyle, composer, 0, 0, 130042);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-613228637);
                composer.end(false);
            }
            // The action button needs both a label and a handler. Either one being null
            // leaves only the empty placeholder group.
            if (actionLabel != null && onAction != null) {
                composer.startReplaceGroup(-613160933);
                // Clip is applied before background so the accent fill takes the 18
                // rounded corners. The click handler is onAction.
                Config2 buttonModifier = PaddingKt.padding(ClickModifiers.clickable(Backgrounds.background(ClipModifiers.clip(modifierBase, RoundedShapes.rounded(18.0F)), StatusParser.colors(composer).accent, ShapeDefaults.rectangle), false, null,
                        new ClickRole(0), onAction, 11), 18.0F, 8.0F);
                BoxPolicy boxPolicy = BoxLayouts.boxMeasurePolicy(EmptyMarker2.topStart, false);
                int buttonKeyHash = Long.hashCode(composer.compoundKeyHash);
                LocalMap buttonLocalMap = composer.currentLocalMap();
                Config2 buttonMaterialized = ShapeFactory.materializeModifier(composer, buttonModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                Layout2.update(setMeasurePolicy, composer, boxPolicy);
                Layout2.update(setLocalMap, composer, buttonLocalMap);
                LayoutHelpers.setKeyHash(buttonKeyHash, composer, setCompositeKeyHash, composer);
                Layout2.update(setModifier, composer, buttonMaterialized);
                TextStyleSpec labelStyle = TextStyleSpec.copy(StatusParser.typography(composer).body, 0L, TextUnits.sp(14), semiBold, null, 0L, 0L, null, 0, 16777209);
                Texts.show(actionLabel, null, StatusParser.colors(composer).onAccent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle,
                        composer, 0, 0, 131066);
                // end(true) closes the button box node and end(false) closes the replace
                // group that holds it.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-612661213);
                composer.end(false);
            }
            // Closes the column node opened for this panel.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
