package unnamed;

import kotlin.Unit;

/**
 * The composer mic button's icon (DictationUiKt.DictationButton's content): while dictating (enabled) a
 * pause icon on the primary colour, else the play icon. Moved out of ComposeScreenLambda (screen 0); the
 * pause vector is cached here (was TagRegistry.cachedPause).
 */
public final class DictationMicIcon implements SuspendFunction2 {
    static VectorIcon cachedPause;

    public final boolean enabled;

    public DictationMicIcon(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        LocalContext localContext = NodeChain.nodeConstructor;
        Colors colors = Colors.INSTANCE;
        Unit unit = Unit.INSTANCE;
        boolean enabled = this.enabled;
        Composer composer = (Composer) composerObj;
        // Bit 0 of the changed flags is passed through as is. The second argument is false
        // only when the low two bits equal 2, which lets the composer skip. For example,
        // changed = 6 gives 6 & 3 = 2, so it may skip; changed = 7 gives 3, so the body
        // must run.
        if (composer.shouldExecute(((Integer) changedObj).intValue() & 1, true ^ ((((Integer) changedObj).intValue() & 3) == 2))) {
            Config2 padded = PaddingKt.paddingAll(colors, 8.0f);
            long background;
            if (enabled) {
                // Each branch opens a group with its own key, so flipping enabled swaps
                // groups instead of reusing the other branch's slots. Every startGroup
                // here is matched by end(false).
                composer.startGroup(1126830103);
                background = ((SizeInfo) composer.consume(LocalProvider.localSizeInfo)).primaryColor;
                composer.end(false);
            } else {
                // This group is empty, but it keeps the group structure the same whichever
                // way enabled goes.
                composer.startGroup(1126830715);
                composer.end(false);
                background = Color2.TRANSPARENT;
            }
            Config2 withBackground = BackgroundModifiers.background(padded, background, ColorScheme3.DEFAULT);
            LayoutPolicy policy = ContentRenderer.boxPolicy(EmptyMarker2.BOX_ALIGNMENT, false);
            int keyHash = Long.hashCode(composer.compoundKey);
            ScrollState3 locals = composer.currentLocals();
            Config2 modifier = ShapeFactory.applyModifier(composer, withBackground);
            Node2.COMPANION.getClass();
            // Policy, locals, key hash and modifier are all read before startNode. The
            // node is then filled in a fixed order: measure policy, locals, key hash,
            // commit, and finally the modifier.
            composer.startNode();
            // A fresh node is created only on the first composition at this position.
            // Later passes reuse the existing node.
            if (composer.inserting) {
                composer.createNode(localContext);
            } else {
                composer.useNode();
            }
            Layout2.update(LayoutKeys.MEASURE_POLICY, composer, policy);
            Layout2.update(LayoutKeys.LOCALS, composer, locals);
            Integer valueOf = Integer.valueOf(keyHash);
            Layout2.update(LayoutKeys.KEY_HASH, composer, valueOf);
            Layout2.commit(composer);
            Layout2.update(LayoutKeys.MODIFIER, composer, modifier);
            VectorIcon icon;
            if (enabled) {
                // The pause vector is built on first use and stored in
                // DictationMicIcon.cachedPause. Later calls reuse that instance instead of
                // rebuilding the path.
                icon = DictationMicIcon.cachedPause;
                if (icon == null) {
                    ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Pause.Medium", 24.0f, 24.0f, 1156.6f, 1156.6f, 0L, 0, false, 224);
                    int defaultTint = DefaultTint.VALUE;
                    // A y scale of -1 plus a 1156.6 y shift mirrors the path within the
                    // 1156.6 viewport. For example, y = 139.3 lands at 1156.6 − 139.3 =
                    // 1017.3.
                    imageVectorBuilder.addGroup("", 0.0f, 0.0f, 0.0f, 1.0f, -1.0f, 0.0f, 1156.6f, PathData.EMPTY);
                    ImageVectorBuilder.addPath(imageVectorBuilder, ListFactory.listOf(new PathNode[]{new MoveTo(913.2f, 139.3f), new VerticalTo(1017.3f), new QuadTo(912.6f, 1040.1f, 903.4f, 1050.1f), new QuadTo(894.3f, 1060.2f, 873.2f, 1060.2f), new HorizontalTo(844.4f), new QuadTo(823.3f, 1060.2f, 813.9f, 1049.9f), new QuadTo(804.4f, 1039.5f, 804.4f, 1017.3f), new VerticalTo(139.3f), new QuadTo(804.4f, 117.1f, 813.9f, 106.7f), new QuadTo(823.3f, 96.4f, 843.8f, 96.4f), new HorizontalTo(872.6f), new QuadTo(894.9f, 96.4f, 904.0f, 106.7f), new QuadTo(913.2f, 117.1f, 913.2f, 139.3f), Close.INSTANCE, new MoveTo(352.2f, 139.3f), new VerticalTo(1017.3f), new QuadTo(351.6f, 1040.7f, 342.4f, 1050.4f), new QuadTo(333.3f, 1060.2f, 312.2f, 1060.2f), new HorizontalTo(283.4f), new QuadTo(261.7f, 1060.2f, 252.6f, 1049.9f), new QuadTo(243.4f, 1039.5f, 243.4f, 1017.3f), new VerticalTo(139.3f), new QuadTo(243.4f, 117.1f, 252.3f, 106.7f), new QuadTo(261.1f, 96.4f, 283.4f, 96.4f), new HorizontalTo(312.2f), new QuadTo(334.4f, 96.4f, 343.3f, 106.7f), new QuadTo(352.2f, 117.1f, 352.2f, 139.3f), Close.INSTANCE}), 0, new SolidColor(Color2.BLACK), null, 0.0f, 0, 0, 16356);
                    imageVectorBuilder.endGroup();
                    icon = imageVectorBuilder.build();
                    DictationMicIcon.cachedPause = icon;
                }
            } else {
                icon = PlayIcon.get();
            }
            IconComposables.icon(icon, null, SizeModifiers.size(colors, 20.0f), 0L, composer, 432, 8);
            // This closes the node opened by startNode. It must be reached on every path
            // through this block.
            composer.end(true);
        } else {
            // The body was skipped, so the composer keeps what it emitted last time for
            // this group.
            composer.skipToGroupEnd();
        }
        return unit;
    }
}
