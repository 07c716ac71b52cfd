/*
 * Builds a blurred backdrop that animates with a visibility state, and a fixed-size spacer that
 * paints behind itself in a color read from a composition local. BlurBackground remembers a
 * graphics-layer block tied to visibleState, applies it to the modifier, and hands the layered
 * modifier and color to an animated-visibility call. BlurModifier sizes the modifier with
 * blurRadius by 25 and draws behind it. Both register a restart lambda carrying their own
 * arguments so the composer can run them again.
 */
package unnamed;

public abstract class BlurKt {
    /**
     * Evaluates to 50 / 2.4142137, about 20.71, and is used as the first size argument in
     * BlurModifier.
     */
    public static final float blurRadius = (((float) 25) * 2.0f) / 2.4142137f;

    public static final void BlurBackground(MutableTransitionState visibleState, Config2 modifier, long color, Composer parentComposition, int changed) {
        parentComposition.startRestartGroup(1776202187);
        // The body runs unless both parameters report the same value as last time: 0x93 keeps bit
        // 0 plus the visibleState, modifier and 0x80 bits, and 146 is the pattern 2 | 16 | 0x80.
        int dirty = (parentComposition.changed(visibleState) ? 4 : 2) | changed | (parentComposition.changed(modifier) ? 32 : 16) | 0x80;
        if (parentComposition.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            parentComposition.startDefaults();
            int defaultedDirty;
            if ((changed & 1) != 0 && !parentComposition.getDefaultsInvalid()) {
                parentComposition.skipToGroupEnd();
                defaultedDirty = dirty & ~0x380;
            } else {
                defaultedDirty = dirty & ~0x380;
                // Unspecified color.
                color = 9205357640488583168L;
            }
            parentComposition.endDefaults();
            int stateBits = defaultedDirty & 0xe;
            int stateChanged = stateBits != 4 ? 0 : 1;
            Object layerBlock = parentComposition.rememberedValue();
            // The block is rebuilt only when visibleState's slot reports changed (4) or nothing is
            // stored yet, so the layer block tracks the current state object.
            if (stateChanged != 0 || layerBlock == ComposerKeys.empty) {
                layerBlock = new LayerBlockLambda(visibleState, (byte) 9);
                parentComposition.updateRememberedValue(layerBlock);
            }
            Config2 layeredModifier = GraphicsLayer.graphicsLayer(modifier, false, (Callback3) layerBlock);
            AnimatedVisibility.show(visibleState, EmptyMarker2.DEFAULT, ComposeUtils.rememberTransition(-1653527038, new ComposeLambda2(color, layeredModifier, (byte) 0), parentComposition), parentComposition, stateBits | 0x1b0);
        } else {
            parentComposition.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = parentComposition.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BlurBackgroundRestart(visibleState, modifier, color, changed);
        }
    }

    public static final void BlurModifier(Config2 modifier, Composer parentComposition, int changed, int defaults) {
        parentComposition.startRestartGroup(694251107);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else {
            dirty = (parentComposition.changed(modifier) ? 4 : 2) | changed;
        }
        if (parentComposition.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            if (modifierDefault != 0) {
                modifier = Colors.DEFAULT;
            }
            Config2 sizedModifier = SizeModifiers.size(modifier, BlurKt.blurRadius, 25.0F);
            long color = ((SelectionColors) parentComposition.consume(DefaultSettings.local)).color;
            SpacerLayout.spacer(parentComposition, DrawModifiers.drawBehind(sizedModifier, new DispatchingFunction2(color, (byte) 0)));
        } else {
            parentComposition.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = parentComposition.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new BlurModifierRestart(modifier, changed, defaults);
        }
    }
}
