/*
 * Renders a toolbar section composable. It emits one layout node with an alignment modifier and a
 * measure policy, then renders a tooltip layout around the caller's content. The remembered
 * BarState is rebuilt when the 4 dp spacing in pixels changes, and ChoiceState when the toggle
 * input changes. When the flags allow skipping, the whole body is skipped, and the restart handle
 * reruns the function with the same content and flags.
 */
package unnamed;

public abstract class ToolbarSection {
    public static final DurationSpec durationSpec = SpringFactory.tween(300, 0, ColorSpace2.DEFAULT, 2);

    public static final void renderSection(ComposableLambda2 composableLambda2, UiComposer composer, int i) {
        composer.startRestartGroup(1033612924);
        // The body runs when bit 0 of i is set, or when the bits masked by 19 are not exactly 18;
        // otherwise the group is skipped to its end.
        if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
            String label = LocaleHelpers.stringResource(2131886276, composer);
            Color2 color2 = ColorToken.horizontalStart;
            AlignmentElement alignment = new AlignmentElement(color2);
            LayoutSpec measurePolicy = ContentRenderer.measurePolicy(ColorToken.topStart, false);
            int hash = DatabaseSlot.currentHash(composer);
            FrameState locals = composer.currentLocals();
            Modifier3 modifier = ShapeFactory.materialize(composer, alignment);
            Node2.companion.getClass();
            composer.startReusableNode();
            // A new node is created while inserting; otherwise the existing node at this slot is
            // reused.
            if (composer.inserting) {
                composer.createNode(ActiveNode.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            LayoutKeysCompose.set(LayoutKeys.setMeasurePolicy, composer, measurePolicy);
            LayoutKeysCompose.set(LayoutKeys.setLocals, composer, locals);
            ApplyBlock setHash = LayoutKeys.setHash;
            // The composite hash is applied only when inserting or when the remembered hash
            // differs, so unchanged recompositions skip the update.
            if (composer.inserting || !Objects2.equal(composer.rememberedValue(), Integer.valueOf(hash))) {
                HashUtils.applyHash(hash, composer, hash, setHash);
            }
            LayoutKeysCompose.set(LayoutKeys.setModifier, composer, modifier);
            float elevation = Elevation.value;
            InsetValues insets = TooltipLayout.defaultInsets;
            // The spacing is 4 dp rounded to pixels at the current density, for example 8 px at
            // density 2; BarState is remembered per spacing value.
            int spacing = ((Scope2) composer.consume(Density2.localDensity)).roundToPx(4.0f);
            boolean changed = composer.changedInt(spacing);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // EMPTY means nothing has been remembered at this slot yet, so the first composition
            // always creates the state.
            if (changed || remembered == empty) {
                remembered = new BarState(spacing);
                composer.updateRememberedValue(remembered);
            }
            BarState barState = (BarState) remembered;
            ComposableLambda2 tooltip = ComposeUtils.rememberLambda(2059851063, new Component2(label, (byte) 3), composer);
            SharedToggle toggle = SharedDefaults.DEFAULT;
            boolean toggleChanged = composer.changedBoolean(false) | composer.changedInstance(toggle);
            Object remembered2 = composer.rememberedValue();
            // ChoiceState is rebuilt when the constant false input or the toggle instance reports
            // a change, or when nothing has been remembered yet.
            if (toggleChanged || remembered2 == empty) {
                remembered2 = new ChoiceState(toggle);
                composer.updateRememberedValue(remembered2);
            }
            TooltipLayout.render(barState, tooltip, (ChoiceState) remembered2, null, false, composableLambda2, composer, 100663344);
            composer.endNode(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartHandle restartHandle = composer.endRestartGroup();
        if (restartHandle != null) {
            // Registers the block that reruns renderSection with the same content and flags when
            // this group recomposes.
            restartHandle.updateBlock = new RestartLambdas(composableLambda2, i, (byte) 14);
        }
    }
}
