/*
 * Renders a badge as one box node whose content lambda, brush, runs with the content color set to
 * color and the text style taken from the current text-style local. invoke either skips the group
 * or starts the node, writes its policy, local state, key and modifier, renders the content, and
 * closes the node with endReplaceGroup(true).
 */
package unnamed;

public final class BadgeContent implements ComposableBody {
    public final ComposableLambda2 brush;
    public final float borderWidth;
    public final long color;

    public BadgeContent(final float borderWidth, final long color, final ComposableLambda2 brush) {
        this.borderWidth = borderWidth;
        this.color = color;
        this.brush = brush;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final UiComposer composer = (UiComposer) p1;
        final int i = ((Number) p2).intValue();
        // shouldExecute gets bit 0 of the flags and whether the low two bits differ from 2; when
        // it returns false, skipToGroupEnd keeps the earlier output.
        if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
            final InsetValues padding = BadgeDefaults.PADDING;
            final float borderWidth = this.borderWidth;
            // sizeIn receives 40, 24, then borderWidth with 8 as flags, and BadgeDefaults.PADDING
            // wraps the size-constrained modifier.
            final Modifier3 b = PaddingModifiers.padding(SizeModifiers.sizeIn(ModifierCompanion.INSTANCE, 40f, 24f, borderWidth, 8), BadgeDefaults.PADDING);
            final BoxPolicy style = ContentRenderer.boxPolicy(Alignments.TOP_START, false);
            final int currentCompositeKeyHash = BaseHolder.currentCompositeKeyHash(composer);
            final LocalValueMap localValues = composer.getCurrentState();
            final Modifier3 materialized = ShapeFactory.materialize(composer, b);
            Node2.CONSTRUCTOR.getClass();
            composer.startNode();
            // A node is created only while inserting; otherwise the existing node is reused and
            // the sets below update it in place.
            if (composer.inserting) {
                composer.createNode(ActiveNode.nodeConstructor);
            } else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.SET_POLICY, composer, style);
            Layout2.set(LayoutKeys.SET_STATE, composer, localValues);
            final LayoutKeys key3 = LayoutKeys.SET_KEY;
            // The key is written only on insert or when the remembered value differs from the
            // current composite key hash.
            if (composer.inserting || !ComparisonUtil.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                HashUtils.apply(currentCompositeKeyHash, composer, currentCompositeKeyHash, key3);
            }
            Layout2.set(LayoutKeys.SET_MODIFIER, composer, materialized);
            final AudioResource[] array = new AudioResource[2];
            final TextStyleSpec textStyle = CompositionLocals.current(LocalColorKeys.TEXT_STYLE, composer);
            array[0] = ContentColorLocal.INSTANCE.provides(new ColorOps(this.color));
            array[1] = TextComponent.LOCAL_STYLE.provides(textStyle);
            RememberedPairs.render(array, this.brush, composer, 8);
            composer.endReplaceGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
