package unnamed;

/**
 * The reveal of a chat message block (moved out of the merged BlockRevealStyles, whose other members wait
 * on other names). The content is the composable lambda the chat code makes (ComposableLambda2).
 */
public abstract class TextBlockReveal {
    /**
     * Wraps content in a box that animates in. The visible state starts as !z, and the launched
     * effect is keyed on str.
     */
    public static final void revealTextBlock(String str, boolean z, ComposableLambda2 composableLambdaImpl, Composer composer, int i) {
        composer.startRestartGroup(1149873581);
        // Bits 4 or 2 record whether str changed, and bits 32 or 16 whether z changed. These are
        // OR'd into the caller's flags.
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(z) ? 32 : 16);
        // The body is skipped only when the masked flags equal 146, meaning bits 2, 16 and 128 are
        // set and bit 1 is clear.
        if (!composer.shouldExecute(i2 & 1, (i2 & 147) != 146)) {
            composer.skipToGroupEnd();
        } else {
            Object objRememberedValue = composer.rememberedValue();
            Object obj = ComposerKeys.empty;
            // When str has changed, the state is recreated and reset to !z.
            if ((i2 & 14) == 4 || objRememberedValue == obj) {
                objRememberedValue = StateFlowFactory.mutableStateOf(!z);
                composer.updateRememberedValue(objRememberedValue);
            }
            MutableState2 mutableState2 = (MutableState2) objRememberedValue;
            boolean zChanged = composer.changed(mutableState2);
            Object objRememberedValue2 = composer.rememberedValue();
            if (zChanged || objRememberedValue2 == obj) {
                objRememberedValue2 = new VisibilityEffect(mutableState2, null, (byte) 1);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Effects.launchedEffect((SuspendFunction2) objRememberedValue2, composer, str);
            // Targets 1 when the state is true and 0 otherwise, with the label "textBlockReveal".
            AnimatedState animatedStateAnimateFloat = FloatAnimations.animateAsState(((Boolean) mutableState2.getValue()).booleanValue() ? 1.0f : 0.0f, SpringFactory.create(180, 0, ThemeColors.ColorPrimary, 2), "textBlockReveal", composer, 3072, 20);
            float fFloatValue = ((Number) animatedStateAnimateFloat.getValue()).floatValue();
            Modifier3 modifier3 = Colors.base;
            // While the reveal is running, a layer and a fading blur are applied
            if (fFloatValue < 1.0f) {
                composer.startReplaceableGroup(-774671403);
                boolean zChanged2 = composer.changed(animatedStateAnimateFloat);
                Object objRememberedValue3 = composer.rememberedValue();
                if (zChanged2 || objRememberedValue3 == obj) {
                    objRememberedValue3 = new LayerBlock(animatedStateAnimateFloat, (byte) 3);
                    composer.updateRememberedValue(objRememberedValue3);
                }
                modifier3 = LayerModifiers.graphicsLayer(modifier3, (Callback3) objRememberedValue3);
                // Progress 0.25 gives (1 - 0.25) * 6 = 4.5. Values under 0.5 are skipped, which
                // happens once progress passes about 0.917.
                float fBackToInkPx = (1.0f - MathUtils.clamp(((Number) animatedStateAnimateFloat.getValue()).floatValue(), 0.0f, 1.0f)) * 6.0f;
                if (fBackToInkPx >= 0.5f) {
                    modifier3 = BlurModifiers.blur(modifier3, fBackToInkPx);
                }
                composer.endGroup(false);
            } else {
                // The else branch opens and closes its own keyed group, so both paths emit a
                // group.
                composer.startReplaceableGroup(-774480257);
                composer.endGroup(false);
            }
            Object contentMeasurePolicyC = ContentRenderer.measurePolicy(EmptyMarker2.boxAlignment, false);
            int iHashCode = Long.hashCode(composer.key);
            ScrollState3 scrollStateCurrentCompositionLocals = composer.currentCompositionLocals();
            Modifier3 modifier3D = ShapeFactory.materialize(composer, modifier3);
            Node2.companion.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeChain.nodeFactory);
            } else {
                composer.useNode();
            }
            Layout2.set(StatusParser.measurePolicyUpdater, composer, contentMeasurePolicyC);
            Layout2.set(StatusParser.localMapUpdater, composer, scrollStateCurrentCompositionLocals);
            Layout2.set(StatusParser.keyHashUpdater, composer, Integer.valueOf(iHashCode));
            Layout2.finish(composer);
            Layout2.set(StatusParser.modifierUpdater, composer, modifier3D);
            ResultFactory.renderContent(6, composableLambdaImpl, composer, true);
        }
        // The scope is null when nothing can restart this group. Otherwise it holds a RevealUpdate
        // with the original arguments.
        RecomposeScope recomposeScopeEndRestartGroup = composer.endRestartGroup();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.updateBlock = new RevealUpdate((byte) 5, i, str, composableLambdaImpl, z);
        }
    }
}
