package unnamed;

/**
 * The tool detail sheet's content (ComposeLambdaHolder kind 8, moved; the holder hands kind 8 on here): a header row with
 * the name, then either the message card or the input and output sections. first = the message shown instead of the
 * sections (a ChatMessage; its card, MessageViews.messageCard, is lost: its text), second = the ToolActivityDetail
 * (failed = isError, input = detailText, name = title, inputLabel = detailLabel), third = the palette. The header's
 * status icon (ToolUiHelpers.renderToolIcon through IconRenderer's kind icons, both out of the build) is not drawn.
 */
public final class ToolDetailContent implements TriFunction {
    public final Object first;
    public final Object second;
    public final Object third;

    public ToolDetailContent(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        ChatMessage message = (ChatMessage) this.first;
        ToolActivityDetail detail = (ToolActivityDetail) this.second;
        Palette colors = (Palette) this.third;
        long errorColor = colors.error;
        ContentColumnScope scope = (ContentColumnScope) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        scope.getClass();
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The height is capped at 560 before verticalScroll, so longer detail content scrolls.
            // The padding comes after the scroll and insets the scrolled content rather than the
            // viewport.
            UiModifier modifier = Paddings.symmetricWithDefaults(
                    ScrollModifiers.verticalScroll(
                            SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(root, 1.0F), 0.0F, 560.0F, 1),
                            ScrollModifiers.rememberScrollState(composer), true),
                    20.0F, 0.0F, 2);
            ColumnPolicy policy = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(14.0F, true, new ArrangementAlign((byte) 12)), SharedValues.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ww1.k.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeConstructors.LAYOUT_NODE;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = NodeSetters.MEASURE_POLICY;
            NodeUpdater.set(setPolicy, composer, policy);
            NodeSetter setLocals = NodeSetters.LOCALS;
            NodeUpdater.set(setLocals, composer, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = NodeSetters.KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, integer);
            NodeUpdater.applyKeyHash(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            VerticalAlign centerVertically = SharedValues.CENTER_VERTICALLY;
            RowPolicy rowPolicy = RowPolicies.measurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap rowLocals = composer.currentLocals();
            UiModifier rowModifier = ModifierMaterializer.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, rowPolicy);
            NodeUpdater.set(setLocals, composer, rowLocals);
            NodeHelpers.setKeyHash(rowHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowModifier);
            // failed switches the name text to the error color.
            boolean failed = detail.isError;
            String output = detail.output;
            String input = detail.detailText;
            Spacers.spacer(composer, SizeModifiers.width(root, 8.0F));
            String name = detail.title;
            TextStyleSpec titleStyle = ((ThemeTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).title;
            FontWeights bold = FontWeights.BOLD;
            Texts.text(name, null, !failed ? colors.textPrimary : errorColor, null, 0L, bold, null, 0L, null, 0L, 0,
                    false, 0, 0, null, titleStyle, composer, 1572864, 0, 131002);
            // This closes the header row node. The sections that follow belong to the outer
            // column.
            composer.endGroup(true);
            // A non-null message replaces the input and output sections entirely. The name row and
            // the bottom spacer still render.
            if (message != null) {
                composer.startReplaceGroup(-1014437789);
                MaterialText.text(message.text, null, composer);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1014359855);
                // The input section appears only for non-null, non-blank input. Otherwise an empty
                // group keeps the slot layout stable.
                if (input != null && !StringChecks.isBlank(input)) {
                    composer.startReplaceGroup(-1014323337);
                    String inputLabel = detail.detailLabel;
                    // A null inputLabel falls back to the fixed default label.
                    ToolCallsKt.renderKeyValue(inputLabel == null ? "\u53c2\u6570" : inputLabel, input, composer, 0);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1014225315);
                    composer.endGroup(false);
                }
                String errorTitle = "\u9519\u8bef";
                // The branches are checked in order. Non-blank output wins, and its title depends
                // on failed. A failure without output gets fixed error text. A running tool
                // without output gets a status note. Otherwise nothing is shown.
                if (output != null && !StringChecks.isBlank(output)) {
                    composer.startReplaceGroup(-1014177389);
                    ToolCallsKt.renderKeyValue(!failed ? "\u8f93\u51fa" : errorTitle, output, composer, 0);
                    composer.endGroup(false);
                } else if (failed) {
                    composer.startReplaceGroup(-1014047282);
                    ToolCallsKt.renderKeyValue("\u9519\u8bef",
                            "\u5de5\u5177\u6267\u884c\u5931\u8d25\uff0c\u6ca1\u6709\u8fd4\u56de\u8f93\u51fa\u3002",
                            composer, 54);
                    composer.endGroup(false);
                } else if (detail.running) {
                    composer.startReplaceGroup(-1013943029);
                    ToolCallsKt.renderKeyValue("\u72b6\u6001",
                            "\u5de5\u5177\u6b63\u5728\u6267\u884c\u4e2d\uff0c\u5b8c\u6210\u540e\u4f1a\u663e\u793a\u8f93\u51fa\u3002",
                            composer, 54);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1013864227);
                    composer.endGroup(false);
                }
                composer.endGroup(false);
            }
            // The bottom spacer sits inside the scrolled column, so it scrolls with the content.
            Spacers.spacer(composer, SizeModifiers.height(root, 24.0F));
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
