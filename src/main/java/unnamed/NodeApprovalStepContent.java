package unnamed;

/**
 * The onboarding node approval step (moved out of PairingScreenLambda, where it was kind 0): the
 * top bar "Approve node access" with the back action; the step illustration, title and what to
 * do; the commands to run on the gateway computer ("openclaw nodes pending" and the approve
 * command), each with its copy action; and in the bottom bar the "I have approved" button.
 */
public final class NodeApprovalStepContent implements SuspendFunction2 {
    public final Object slotA;
    public final boolean flag;
    public final Object slotB;
    public final Object slotC;
    public final Object slotD;

    /** It reads the composer's own changed bits instead of fixed flags. */
    public NodeApprovalStepContent(ActionCallback onBack, Callback3 onCopy, String command, boolean flag, ActionCallback onContinue) {
        this.slotB = onBack;
        this.slotA = onCopy;
        this.slotD = command;
        this.flag = flag;
        this.slotC = onContinue;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        NodeFactory nodeFactory = NodeChain.nodeFactory;
        EmptyModifier modifierBase = EmptyModifier.INSTANCE;
        Object unit = UnitResult.INSTANCE;
        ActionCallback onBack = (ActionCallback)this.slotB;
        Callback3 onCopy = (Callback3)this.slotA;
        String command = (String)this.slotD;
        ActionCallback onContinue = (ActionCallback)this.slotC;
        ComposeContext composer = (ComposeContext)first;
        int changed = (Integer)second;
        // The approval screen is an outer column with three parts: header, scrollable
        // content and footer.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            HorizontalAlignment start = EmptyMarker2.start;
            ColumnPolicy columnPolicy = ModifierFactory.columnMeasurePolicy(Arrangements.top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.currentLocalMap();
            Config2 columnModifier = ShapeFactory.materializeModifier(composer, fillMaxSize);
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
            Object[] titleArgs = new Object[0];
            MutableValueFlow strings = LocalizedStringsKt.localeVersion;
            // The header title is built with an empty argument list and uses onBack as its
            // back action.
            OnboardingViews.topBar(new ErrorResult2("Approve node access", ArrayUtils2.asList(titleArgs)), null, onBack, composer, 8);
            // Weight 1 lets the content take the height the header and footer leave free,
            // and vertical scroll keeps long content reachable there.
            Config2 contentModifier = PaddingKt.padding(ScrollModifiers.verticalScroll(SizeModifiers.fillMaxWidth(new WeightModifier(1.0F, true), 1.0F), ScrollModifiers.rememberScrollState(composer), true), 6.0F, 12.0F);
            HorizontalAlignment centerHorizontally = EmptyMarker2.centerHorizontally;
            ColumnPolicy contentPolicy = ModifierFactory.columnMeasurePolicy(Arrangements.center, centerHorizontally, composer, 54);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap contentLocalMap = composer.currentLocalMap();
            Config2 contentMaterialized = ShapeFactory.materializeModifier(composer, contentModifier);
            // Second node: the centered content column. It closes at the first of the two
            // end(true) calls after the steps column.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Layout2.update(setMeasurePolicy, composer, contentPolicy);
            Layout2.update(setLocalMap, composer, contentLocalMap);
            LayoutHelpers.setKeyHash(contentKeyHash, composer, setCompositeKeyHash, composer);
            Layout2.update(setModifier, composer, contentMaterialized);
            OnboardingViews.showIllustration(OnboardingViews.illustration(NodeApprovalState.NodeApproval, null, null, null, 14), false, composer, 0, 2);
            Spacers.spacer(composer, SizeModifiers.height(modifierBase, 13.0F));
            String title = LocalizedStringsKt.getAppString("Approve node access");
            TextStyleSpec titleStyle = StatusParser.typography(composer).title;
            Texts.show(title, null, StatusParser.colors(composer).text, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle,
                    composer, 0, 0, 130042);
            Spacers.spacer(composer, SizeModifiers.height(modifierBase, 8.0F));
            String description = LocalizedStringsKt.getAppString("Gateway pairing is complete. Approve this phone as a node so OpenClaw can use the device capabilities you enable.");
            TextStyleSpec descriptionStyle = StatusParser.typography(composer).body;
            Texts.show(description, null, StatusParser.colors(composer).textSecondary, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, descriptionStyle,
                    composer, 0, 0, 130042);
            Spacers.spacer(composer, SizeModifiers.height(modifierBase, 18.0F));
            Config2 stepsModifier = SizeModifiers.fillMaxWidth(modifierBase, 1.0F);
            // Third node: the steps column, fill width and start-aligned. It is nested in
            // the content column and closed by the first end(true) below.
            ColumnPolicy stepsPolicy = ModifierFactory.columnMeasurePolicy(new PaddingSpec(8.0F, true, new Logger4((byte) 12)), start, composer, 6);
            int stepsKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap stepsLocalMap = composer.currentLocalMap();
            Config2 stepsMaterialized = ShapeFactory.materializeModifier(composer, stepsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            Layout2.update(setMeasurePolicy, composer, stepsPolicy);
            Layout2.update(setLocalMap, composer, stepsLocalMap);
            LayoutHelpers.setKeyHash(stepsKeyHash, composer, setCompositeKeyHash, composer);
            Layout2.update(setModifier, composer, stepsMaterialized);
            String runHint = LocalizedStringsKt.getAppString("On the Gateway computer, run:");
            TextStyleSpec runHintStyle = StatusParser.typography(composer).caption;
            long runHintColor = StatusParser.colors(composer).textSecondary;
            Texts.show(runHint, SizeModifiers.fillMaxWidth(modifierBase, 1.0F), runHintColor, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, runHintStyle,
                    composer, 48, 0, 130040);
            // The click wrapper for the fixed pending-list command is built again only
            // when onCopy changes or nothing is remembered yet.
            boolean copyChanged = composer.changed(onCopy);
            Object pendingCopy = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (copyChanged || pendingCopy == empty) {
                pendingCopy = new StringAction((byte) 7, onCopy, "openclaw nodes pending");
                composer.updateRememberedValue(pendingCopy);
            }
            OnboardingViews.copyableCommand("openclaw nodes pending", (ActionCallback) pendingCopy, composer, 6);
            // The approve command wrapper also depends on command, so a new command value
            // builds a new wrapper. Without this the old text would be copied.
            boolean approveChanged = composer.changed(onCopy) | composer.changed(command);
            Object approveCopy = composer.rememberedValue();
            if (approveChanged || approveCopy == empty) {
                approveCopy = new StringAction((byte) 5, onCopy, command);
                composer.updateRememberedValue(approveCopy);
            }
            // Shows the text held in command, not a fixed string, and copies the same
            // value.
            OnboardingViews.copyableCommand(command, (ActionCallback) approveCopy, composer, 0);
            String requestIdHint = LocalizedStringsKt.getAppString("Use the requestId from the pending command in the approve command.");
            TextStyleSpec requestIdStyle = StatusParser.typography(composer).caption;
            long requestIdColor = StatusParser.colors(composer).textTertiary;
            Texts.show(requestIdHint, SizeModifiers.fillMaxWidth(modifierBase, 1.0F), requestIdColor, null, 0L, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, requestIdStyle,
                    composer, 48, 0, 130040);
            // These two calls close the steps and content columns, in that order. The
            // footer below then becomes a child of the outer column, after the scrollable
            // area.
            composer.end(true);
            composer.end(true);
            // The footer gets flag and onContinue, so the continue state comes from the
            // caller.
            OnboardingViews.bottomBar(ComposeUtils.composableLambda(2118942004, new ApprovalFooterContent(this.flag, onContinue), composer), composer, 6);
            // Closes the outer column opened at the start of this branch.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
