package unnamed;

/** The select field's decoration (optional caption above a full-width box with the placeholder): ComposeLambdaHolder's old kind 9 (labeledFieldContent), moved unchanged. */
public final class SelectFieldDecoration implements ComposableFunction {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public SelectFieldDecoration(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        return labeledFieldContent(arg0, arg1, arg2);
    }

    /**
     * Kind 9 is a field with an optional caption label above a full-width box. The placeholder is
     * drawn when the value is empty, and content is composed after it in the same box.
     */
    private final Object labeledFieldContent(Object arg0, Object arg1, Object arg2) {
        String label = (String) this.first;
        String value = (String) this.second;
        String placeholder = (String) this.third;
        Callback2 content = (Callback2) arg0;
        UiComposer composer = (UiComposer) arg1;
        int changedFlags = (Integer) arg2;
        content.getClass();
        // This is the same first-argument check as in constraintsContent, but it compares the
        // content lambda by instance. Flags 0 with the same content become 2, and with a new
        // content they become 4.
        int flags = (changedFlags & 6) == 0 ? changedFlags | (composer.changedInstance(content) ? 4 : 2) : changedFlags;
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            ColumnPolicy policy = ColumnPolicies.measurePolicy(
                    new SpacedArrangement(2.0F, true, new Logger3((byte) 12)), SharedValues.START, composer, 6);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            ModifierRoot root = ModifierRoot.INSTANCE;
            UiModifier materialized = ModifierMaterializer.materialize(composer, root);
            Node2.COMPANION.getClass();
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
            // A null label gives only an empty group; no caption row is emitted.
            if (label == null) {
                composer.startReplaceGroup(75027856);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(75027857);
                Callback5 captionStyle = ((ThemeTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).caption;
                Texts.text(label, null, ((Palette) composer.consume(ThemeLocals.COLORS)).textSecondary, null, 0L,
                        null, null, 0L, null, 0L, 0, false, 0, 0, null, captionStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            }
            UiModifier boxModifier = SizeModifiers.fillMaxWidth(root, 1.0F);
            BoxPolicy boxPolicy = BoxPolicies.measurePolicy(SharedValues.TOP_START, false);
            int boxHashCode = Long.hashCode(composer.compoundKeyHash);
            LocalsMap boxLocals = composer.currentLocals();
            UiModifier boxMaterialized = ModifierMaterializer.materialize(composer, boxModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setPolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, boxLocals);
            NodeHelpers.setKeyHash(boxHashCode, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            // value must be non-null. An empty string shows the placeholder, and any other text
            // shows only content.
            if (value.length() == 0) {
                composer.startReplaceGroup(1259554382);
                Callback5 bodyStyle = ((ThemeTypography) composer.consume(ThemeLocals.TYPOGRAPHY)).body;
                Texts.text(placeholder, null, ((Palette) composer.consume(ThemeLocals.COLORS)).textTertiary, null,
                        0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composer, 0, 0, 131066);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1259654760);
                composer.endGroup(false);
            }
            // flags & 0xe hands only bits 1-3, the content argument's own state, to content. For
            // example, flags 0x14 become 0x4. The force bit and the other arguments' bits are
            // dropped.
            content.invoke(composer, flags & 0xe);
            // The first endGroup(true) closes the box and the second closes the column. Each pairs
            // with a startReusableNode above.
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
