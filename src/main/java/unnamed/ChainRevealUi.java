/*
 * Composable block that reveals its content with an animation. It keeps a boolean state keyed on
 * chainLabel, runs a RevealEffect on that state, and springs a float toward 1 or 0 to match it.
 * While the float is below 1, the content is wrapped in a graphics layer plus the intensity
 * modifier from applyRevealAlpha. The block then emits a layout node, sets its measure policy,
 * local map, key hash and modifier, and renders content inside it. The restart scope replays the
 * call with the same arguments.
 */
package unnamed;

public abstract class ChainRevealUi implements Lifecycled {
    public static final ComposableLambdaImpl chainRevealContent = new ComposableLambdaImpl(210148896, false, new ChannelScreenLambda((byte) 23));

    public static final void ChainRevealBlock(String chainLabel, boolean visible, Config2 modifier, ComposableLambdaImpl content, Composer composer, int $changed) {
        chainLabel.getClass();
        composer.startRestartGroup(1261843089);
        // Bits 4/2 record whether chainLabel changed and bits 32/16 whether visible changed. 0x180
        // is always set in the third parameter's bits.
        int $dirty = $changed | (composer.changed(chainLabel) ? 4 : 2) | (composer.changedBoolean(visible) ? 32 : 16) | 0x180;
        Config2 resultModifier;
        if (composer.shouldExecute($dirty & 1, ($dirty & 0x493) != 1170)) {
            boolean labelChanged = ($dirty & 0xe) == 4;
            Object it = composer.rememberedValue();
            Object empty = ComposerKeys.Empty;
            // The state is recreated whenever chainLabel changes, starting from the inverse of
            // visible.
            if (labelChanged || it == empty) {
                it = StateFlowFactory.create(!visible);
                composer.updateRememberedValue(it);
            }
            MutableState2 chainState = (MutableState2) it;
            boolean stateChanged = composer.changed(chainState);
            Object rememberedValue = composer.rememberedValue();
            if (stateChanged || rememberedValue == empty) {
                rememberedValue = new RevealEffect(chainState, null, (byte) 0);
                composer.updateRememberedValue(rememberedValue);
            }
            // The effect is keyed on chainLabel, so a label change starts it again with the new
            // state.
            EffectsKt.LaunchedEffect((SuspendFunction2) rememberedValue, composer, chainLabel);

            ThemeStateHolder forward$delegate = AnimationDefaults.animateFloat(((Boolean) chainState.getValue()).booleanValue() ? 1.0f : 0.0f, SpringFactory.spring(220, 0, ThemeColors.ColorPrimary, 2), "chainReveal", composer, 3072, 20);
            float forward = ((Number) forward$delegate.getValue()).floatValue();
            Colors colors = Colors.Default;

            Config2 revealed;
            // Each branch opens its own replace group with a distinct key, so slot positions stay
            // consistent when the animation crosses 1. At 1 the plain Colors.Default modifier is
            // used and no graphics layer is added.
            if (forward < 1.0f) {
                composer.startReplaceGroup(2014406188);
                boolean delegateChanged = composer.changed(forward$delegate);
                Object it$ = composer.rememberedValue();
                if (delegateChanged || it$ == empty) {
                    it$ = new AlphaLambda(forward$delegate, (byte) 2);
                    composer.updateRememberedValue(it$);
                }
                Config2 modifierWithGraphics = GraphicsModifiers.graphicsLayer(colors, (Callback3) it$);
                revealed = applyRevealAlpha(modifierWithGraphics, ((Number) forward$delegate.getValue()).floatValue());
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(2014509883);
                composer.endGroup(false);
                revealed = colors;
            }

            MeasurePolicy policy = ContentRenderer.measure(EmptyMarker2.defaultAlignment, false);
            int compositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 scopeHandle = composer.currentLocalMap();
            Config2 materializedModifier = ShapeFactory.materialize(composer, revealed);

            NodeConstructors.companion.getClass();
            composer.startNode();
            // A node is created only while the composer is inserting. Otherwise the existing node
            // is reused and updated by the setters below.
            if (composer.inserting) {
                composer.createNode(NodeChain.factory);
            } else {
                composer.useNode();
            }

            Layout2.set(LayoutKeys.setMeasurePolicy, composer, policy);
            Layout2.set(LayoutKeys.setLocalMap, composer, scopeHandle);
            Integer updated = Integer.valueOf(compositeKeyHash);
            Layout2.set(LayoutKeys.setCompositeKeyHash, composer, updated);
            Layout2.reconcile(composer);
            Layout2.set(LayoutKeys.setModifier, composer, materializedModifier);

            ResultFactory.render(6, content, composer, true);
            resultModifier = colors;
        } else {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        }

        // The restart lambda captures resultModifier. That is Colors.Default after the body ran,
        // or the caller's modifier after a skip.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ChainRevealLambda(chainLabel, visible, resultModifier, content, $changed);
        }
    }

    public static final Config2 applyRevealAlpha(Config2 base, float progress) {
        base.getClass();
        // Intensity falls linearly from 10 at progress 0 to 0 at progress 1. For example, 0.4
        // gives 6 and the intensity is applied, while 0.98 gives 0.2 and base is returned
        // unchanged.
        float intensity = 10.0f * (1.0f - MathUtils.clamp(progress, 0.0f, 1.0f));
        return (intensity >= 0.5f) ? MiscUtils2.applyIntensity(base, intensity) : base;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }
}
