/*
 * Builds themed, shadowed rows for a composer-driven node tree: a row with two labeled icon boxes,
 * a row with one, and an animated tinted indicator. It also holds sorted-array searches, a
 * typography lookup and an executor wrapper. Each row function opens a restart group and merges
 * the caller's change bits with the composer's own comparisons into a dirty mask. It then either
 * emits nodes or skips to the group end when every tracked input reads unchanged. Click actions
 * and semantics callbacks are cached in the composer's remembered slots and rebuilt only when
 * their inputs change. After the group closes, each row stores an updater holding its arguments so
 * the composer can run it again.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public abstract class ComposeRowHelpers {

    /**
     * Shared zero-length arrays that callers can hand out instead of allocating a new empty array.
     */
    public static final int[] EMPTY_INTS = new int[0];
    public static final long[] EMPTY_LONGS = new long[0];
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    /**
     * Emits a row 48 high holding two boxes of size 36, each drawing an icon from its holder and
     * carrying a semantics label built from its string. The second box is always clickable; the
     * first is clickable only when selected. Change bits arrive three per parameter, in
     * declaration order, in $changed, and stateHolder's bits arrive in $changed1.
     */
    public static final void DualLabeledRow(
            Holder holder1,
            String label1,
            ActionCallback onClick1,
            Holder holder2,
            String label2,
            ActionCallback onClick2,
            Modifier3 modifier,
            boolean selected,
            boolean centered,
            LabelStyle labelStyle,
            StateHolder stateHolder,
            GroupComposer composer,
            int $changed, int $changed1
    ) {
        // Calling getClass() on a null reference throws NullPointerException, so a null label or
        // callback fails here, before any group is opened.
        label1.getClass();
        onClick1.getClass();
        label2.getClass();
        onClick2.getClass();
        // Opens the restart group that endRestartGroup closes below; both the recompute path and
        // the skip path reach that call.
        composer.startRestartGroup(-296814159);
        // Each parameter owns a three-bit slot, with slot n starting at bit 3n+1. Where the caller
        // left a slot at zero, the composer is asked, and the slot gets its low value (2, 16, 128,
        // …) for unchanged or its next value (4, 32, 256, …) for changed.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(holder1) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(label1) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedRef(onClick1) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= composer.changed(holder2) ? 2048 : 1024;
        }
        if (($changed & 24576) == 0) {
            $dirty |= composer.changed(label2) ? 16384 : 8192;
        }
        if (($changed & 196608) == 0) {
            $dirty |= composer.changedRef(onClick2) ? 131072 : 65536;
        }
        if (($changed & 1572864) == 0) {
            $dirty |= composer.changed(modifier) ? 1048576 : 524288;
        }
        if (($changed & 12582912) == 0) {
            $dirty |= composer.changedBool(selected) ? 8388608 : 4194304;
        }
        // Slot 8 (centered) gets both low bits without asking the composer, so the skip test below
        // always counts it as unchanged.
        $dirty |= 100663296;
        // stateHolder uses slot 0 of $dirty1. The caller bit worth 8 in $changed1 makes it use
        // changedRef instead of changed.
        int $dirty1 = $changed1;
        if (($changed1 & 6) == 0) {
            $dirty1 |= (($changed1 & 8) == 0 ? composer.changed(stateHolder) : composer.changedRef(stateHolder)) ? 4 : 2;
        }
        // The mask 38347923 is bit 0 plus the low bit of all nine slots, and 38347922 is the
        // all-unchanged pattern. Example: a changed holder1 puts 4 in slot 0, bit 1 stays clear,
        // the masked value differs from 38347922, and the row is rebuilt.
        if (composer.shouldRecompute($dirty & 1, ($dirty & 38347923) != 38347922 || ($dirty1 & 3) != 2)) {
            ColorScope colorScope = ColorScopes.remember(composer);
            Palette palette = (Palette) composer.consume(LocalColors.PALETTE);
            long background = palette.background;
            long inactive = palette.inactive;
            long labelColor = palette.accent;
            boolean isDark;
            // A background luminance below 0.5 counts as dark. For example, luminance 0.2 makes
            // isDark true, which picks alpha 0.58 for the glow and 0.34 for the low shadow color
            // instead of 0.3 and 0.16.
            if (ColorOps.luminance(background) < 0.5F) {
                isDark = true;
            } else {
                isDark = false;
            }
            long surface = palette.surface;
            long base = ColorValues.BASE;
            long accentGlow = ColorValues.withAlpha(isDark ? 0.58F : 0.3F, base);
            long onSurfaceLow = ColorValues.withAlpha(isDark ? 0.34F : 0.16F, base);
            CornerShape shape = CornerShapes.create();
            ThemeState themeState = ThemeHelpers.remember(0, composer, isDark);
            // The expression $dirty >> 18 & 14 moves modifier's slot (bits 19 to 21) into the
            // callee's slot 0, and 64 is added on top.
            Modifier3 temp$ = ThemeHelpers.applyTheme(modifier, themeState, composer, $dirty >> 18 & 14 | 64, 6);
            ((FontMetrics) composer.consume(LocalColors.FONT_METRICS)).getClass();
            // Modifier order is: height 48, an 8-unit shadow in onSurfaceLow and accentGlow, a
            // wrap with the row shape, the surface background, then the theme's left and right
            // side modifiers.
            Modifier3 bgMod = ModifierChains.background(Wrapper.wrap(ModifierUtils.shadow(SizeModifiers.height(temp$, 48.0F), 8.0F, shape, false, onSurfaceLow, accentGlow), shape), stateHolder, surface, isDark).then(themeState.leftSide).then(themeState.rightSide);
            VerticalAlignment centerVertically = LayoutConstants.CENTER_VERTICALLY;
            PairHolder pairHolder = RememberedPairs.rememberPair(Alignments.DEFAULT, centerVertically, composer, 48);
            // These three values are read before the node opens; the setters below apply them
            // right after the node is created or reused.
            int combineKeys = Long.hashCode(composer.compositeKey);
            LocalMap localMap = composer.currentLocalMap();
            Modifier3 modifier3 = ModifierMaterializer.materialize(composer, bgMod);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = NodeTree.FACTORY;
            // While the composer is inserting, a fresh node is built from the factory; otherwise
            // the node already at this position is reused and only the setters below change it.
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setPolicy = LayoutKeys.SET_MEASURE_POLICY;
            // Setters run in this order: measure policy, local map, composite key, reconcile,
            // modifier. The row node stays open until the final end(true), so both boxes become
            // its children.
            Layout2.set(setPolicy, composer, pairHolder);
            NodeSetter setLocalMap = LayoutKeys.SET_LOCAL_MAP;
            Layout2.set(setLocalMap, composer, localMap);
            Integer keyHash = combineKeys;
            NodeSetter setKey = LayoutKeys.SET_COMPOSITE_KEY;
            Layout2.set(setKey, composer, keyHash);
            Layout2.reconcile(composer);
            NodeSetter setModifier = LayoutKeys.SET_MODIFIER;
            Layout2.set(setModifier, composer, modifier3);
            ModifierRoot root = ModifierRoot.INSTANCE;
            // The first box has 6 in its first padding argument and 0 in the others, size 36, and
            // is wrapped with the same shape as the row.
            Modifier3 temp$4 = Wrapper.wrap(SizeModifiers.sizeModifier(Paddings.padding(root, 6.0F, 0.0F, 0.0F, 0.0F, 14), 36.0F), shape);
            Object empty = ComposerKeys.EMPTY;
            Modifier3 companion4;
            // The unselected branch still opens and closes an empty group under a different key,
            // so the two branches occupy separately keyed groups.
            if (selected) {
                composer.startGroup(-1072823909);
                ContentBuilder contentBuilder = new ContentBuilder(0);
                // The cached action is rebuilt when onClick1's slot reads 256 (changed) or
                // colorScope changed. The non-short-circuit | always evaluates
                // changedRef(colorScope).
                boolean boolwithoutparams1 = ($dirty & 896) == 256 | composer.changedRef(colorScope);
                Object obj2 = composer.rememberedValue();
                // EMPTY marks a remembered slot that has never been written, so the first run
                // always stores a new action.
                if (boolwithoutparams1 || obj2 == empty) {
                    obj2 = new ScopedAction(colorScope, onClick1, (byte) 5);
                    composer.updateRemembered(obj2);
                }
                companion4 = MiscHelpers.clickable(root, false, null, contentBuilder, (ActionCallback) obj2, 11);
                composer.end(false);
            } else {
                composer.startGroup(2043607485);
                composer.end(false);
                companion4 = root;
            }
            Modifier3 combined = temp$4.then(companion4);
            Object rememberedKey3 = composer.rememberedValue();
            // The semantics callback is rebuilt when label1's slot reads 32 (changed) or nothing
            // is cached yet.
            if (($dirty & 112) == 32 || rememberedKey3 == empty) {
                LabelCallback callback = new LabelCallback(label1, (byte) 17);
                composer.updateRemembered(callback);
                rememberedKey3 = callback;
            }
            Modifier3 semanticsMod = SemanticsModifiers.semantics(combined, false, (Callback3) rememberedKey3);
            ContentAlignment spec = LayoutConstants.CENTER;
            // Each box centers its single child.
            BoxPolicy boxPolicy = ContentRenderer.render(spec, false);
            int combineKeys2 = Long.hashCode(composer.compositeKey);
            LocalMap localMap2 = composer.currentLocalMap();
            Modifier3 modifier5 = ModifierMaterializer.materialize(composer, semanticsMod);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, boxPolicy);
            Layout2.set(setLocalMap, composer, localMap2);
            NodeKeys.updateKey(combineKeys2, composer, setKey, composer);
            Layout2.set(setModifier, composer, modifier5);
            // The icon is size 22, tinted accent when selected and inactive otherwise. $dirty & 14
            // passes holder1's slot straight to the callee's slot 0, and 432 sets both low bits of
            // the callee's slots 1 and 2.
            LabelText.draw(holder1, null, SizeModifiers.sizeModifier(root, 22.0F), selected ? labelColor : inactive, composer, $dirty & 14 | 432, 0);
            composer.end(true);
            // The second box mirrors the first, with 6 in its third padding argument instead of
            // its first.
            Modifier3 combinedMod = Wrapper.wrap(SizeModifiers.sizeModifier(Paddings.padding(root, 0.0F, 0.0F, 6.0F, 0.0F, 11), 36.0F), shape);
            composer.startGroup(-1072087814);
            ContentBuilder builder = new ContentBuilder(0);
            // Rebuilt when colorScope changed or onClick2's slot reads 131072 (changed). This box
            // is clickable whatever selected is.
            boolean boolwithoutparams2 = composer.changedRef(colorScope) | ($dirty & 458752) == 131072;
            Object obj3 = composer.rememberedValue();
            if (boolwithoutparams2 || obj3 == empty) {
                obj3 = new ScopedAction(colorScope, onClick2, (byte) 6);
                composer.updateRemembered(obj3);
            }
            Modifier3 companion6 = MiscHelpers.clickable(root, false, null, builder, (ActionCallback) obj3, 11);
            composer.end(false);
            Modifier3 combined2 = combinedMod.then(companion6);
            Object rememberedKey5 = composer.rememberedValue();
            // Rebuilt when label2's slot reads 16384 (changed) or the cache is still empty.
            if (($dirty & 57344) == 16384 || rememberedKey5 == empty) {
                LabelCallback callback2 = new LabelCallback(label2, (byte) 18);
                composer.updateRemembered(callback2);
                rememberedKey5 = callback2;
            }
            Modifier3 semanticsMod2 = SemanticsModifiers.semantics(combined2, false, (Callback3) rememberedKey5);
            BoxPolicy boxPolicy2 = ContentRenderer.render(spec, false);
            int combineKeys3 = Long.hashCode(composer.compositeKey);
            LocalMap localMap3 = composer.currentLocalMap();
            Modifier3 modifier7 = ModifierMaterializer.materialize(composer, semanticsMod2);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, boxPolicy2);
            Layout2.set(setLocalMap, composer, localMap3);
            NodeKeys.updateKey(combineKeys3, composer, setKey, composer);
            Layout2.set(setModifier, composer, modifier7);
            // $dirty >> 9 & 14 moves holder2's slot into the callee's slot 0; for example, a
            // changed holder2 contributes 2048, which shifts down to 4. The second icon always
            // uses the accent color.
            LabelText.draw(holder2, null, SizeModifiers.sizeModifier(root, 22.0F), labelColor, composer, $dirty >> 9 & 14 | 432, 0);
            // Closes the second box; the next end closes the row node.
            composer.end(true);
            composer.end(true);
            // After a full run the updater captures centered as true; after a skip it keeps the
            // caller's value.
            centered = true;
        } else {
            // When every input reads unchanged, the composer keeps the nodes emitted earlier.
            composer.skipToGroupEnd();
        }
        // endRestartGroup may return null, and the updater is attached only when a scope exists.
        RestartScope l = composer.endRestartGroup();
        if (l != null) {
            LabeledRowUpdate updater = new LabeledRowUpdate(
                    holder1,
                    label1,
                    onClick1,
                    holder2,
                    label2,
                    onClick2,
                    modifier,
                    selected,
                    centered,
                    labelStyle,
                    stateHolder,
                    $changed,
                    $changed1
            );
            l.updateScope = updater;
        }
    }

    /**
     * Emits one box 48 high with a shadow, centered on an icon of size 26, clickable and labeled
     * for semantics. Bits in $changed1 mark parameters the caller left at their defaults: 8 for
     * modifier, 128 for labelStyle and 256 for stateHolder.
     */
    public static final void SingleLabeledRow(
            Holder holder,
            String label,
            ActionCallback onClick,
            Modifier3 modifier,
            boolean visible,
            boolean enabled,
            float minHeight,
            LabelStyle labelStyle,
            StateHolder stateHolder,
            GroupComposer composer,
            int $changed, int $changed1
    ) {
        StateHolder currentStateHolder = stateHolder;
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(307001252);
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= composer.changed(holder) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= composer.changed(label) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= composer.changedRef(onClick) ? 256 : 128;
        }
        // A defaulted modifier gets both low bits of slot 3 (3072), so it counts as unchanged. The
        // root modifier replaces it only inside the recompute branch.
        int modifierDefault = $changed1 & 8;
        Modifier3 currentModifier;
        if (modifierDefault != 0) {
            $dirty |= 3072;
            currentModifier = modifier;
        } else if (($changed & 3072) == 0) {
            currentModifier = modifier;
            $dirty |= composer.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // 221184 sets both low bits of slots 4 and 5 (visible and enabled), and the composer is
        // never asked about them.
        int $dirty2 = 221184 | $dirty;
        int stateHolderDefault = $changed1 & 256;
        if (stateHolderDefault != 0) {
            // A defaulted stateHolder also fills slot 8 (100663296). Otherwise the composer
            // compares it, and the caller bit 134217728 selects changedRef over changed.
            $dirty2 = 100884480 | $dirty;
        } else if ((100663296 & $changed) == 0) {
            $dirty2 |= ((134217728 & $changed) == 0 ? composer.changed(stateHolder) : composer.changedRef(stateHolder)) ? 67108864 : 33554432;
        }
        LabelStyle currentLabelStyle;
        // The mask 33629331 covers bit 0 and the low bits of slots 0 to 5 and slot 8. Slots 6 and
        // 7 (minHeight and labelStyle) take no part in the skip test.
        if (composer.shouldRecompute($dirty2 & 1, (33629331 & $dirty2) != 33629330)) {
            ModifierRoot root = ModifierRoot.INSTANCE;
            // Defaults are resolved here, so after a full run the updater below receives the
            // substituted values.
            currentModifier = modifierDefault != 0 ? root : currentModifier;
            currentLabelStyle = ($changed1 & 128) != 0 ? null : labelStyle;
            if (stateHolderDefault != 0) {
                currentStateHolder = null;
            }
            ColorScope colorScope = ColorScopes.remember(composer);
            Palette palette = (Palette) composer.consume(LocalColors.PALETTE);
            boolean isDark;
            if (ColorOps.luminance(palette.background) < 0.5F) {
                isDark = true;
            } else {
                isDark = false;
            }
            long surface = palette.surface;
            long base = ColorValues.BASE;
            long accentGlow = ColorValues.withAlpha(isDark ? 0.58F : 0.3F, base);
            long onSurfaceLow = ColorValues.withAlpha(isDark ? 0.34F : 0.16F, base);
            ThemeState themeState = ThemeHelpers.remember(0, composer, isDark);
            Modifier3 temp$ = ThemeHelpers.applyTheme(currentModifier, themeState, composer, $dirty2 >> 9 & 14 | 64, 6);
            ((FontMetrics) composer.consume(LocalColors.FONT_METRICS)).getClass();
            Modifier3 modifier2 = SizeModifiers.sizeModifier(temp$, 48.0F);
            CornerShape shape = CornerShapes.DEFAULT;
            Modifier3 temp$2 = ModifierChains.background(Wrapper.wrap(ModifierUtils.shadow(modifier2, 8.0F, shape, false, onSurfaceLow, accentGlow), shape), currentStateHolder, surface, isDark);
            composer.startGroup(1890165646);
            ContentBuilder contentBuilder = new ContentBuilder(0);
            // Rebuilt when enabled's slot reads exactly 131072, colorScope changed, or onClick's
            // slot reads 256, or when the cache is empty. Each | evaluates every term.
            boolean boolwithoutparams1 = (458752 & $dirty2) == 131072 | composer.changedRef(colorScope) | ($dirty2 & 896) == 256;
            Object obj = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (boolwithoutparams1 || obj == empty) {
                obj = new ScopedAction(colorScope, onClick, (byte) 7);
                composer.updateRemembered(obj);
            }
            Modifier3 companion = MiscHelpers.clickable(root, false, null, contentBuilder, (ActionCallback) obj, 11);
            composer.end(false);
            Modifier3 combined = temp$2.then(companion);
            Object rememberedKey2 = composer.rememberedValue();
            if (($dirty2 & 112) == 32 || rememberedKey2 == empty) {
                LabelCallback callback = new LabelCallback(label, (byte) 19);
                composer.updateRemembered(callback);
                rememberedKey2 = callback;
            }
            // Unlike the dual row, the theme's side modifiers are appended after the semantics,
            // not directly after the background.
            Modifier3 withRenderer = SemanticsModifiers.semantics(combined, false, (Callback3) rememberedKey2).then(themeState.leftSide.then(themeState.rightSide));
            BoxPolicy boxPolicy = ContentRenderer.render(LayoutConstants.CENTER, false);
            int combineKeys = Long.hashCode(composer.compositeKey);
            LocalMap localMap = composer.currentLocalMap();
            Modifier3 modifier3 = ModifierMaterializer.materialize(composer, withRenderer);
            UiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(NodeTree.FACTORY);
            } else {
                composer.useNode();
            }
            Layout2.set(LayoutKeys.SET_MEASURE_POLICY, composer, boxPolicy);
            Layout2.set(LayoutKeys.SET_LOCAL_MAP, composer, localMap);
            Integer keyHash = combineKeys;
            Layout2.set(LayoutKeys.SET_COMPOSITE_KEY, composer, keyHash);
            Layout2.reconcile(composer);
            Layout2.set(LayoutKeys.SET_MODIFIER, composer, modifier3);
            // Icon of size 26 in the accent color; holder's slot passes through as the callee's
            // slot 0.
            LabelText.draw(holder, null, SizeModifiers.sizeModifier(root, 26.0F), palette.accent, composer, $dirty2 & 14 | 432, 0);
            composer.end(true);
            // A completed run hands true, true and 48 to the updater in place of the incoming
            // visible, enabled and minHeight.
            visible = true;
            enabled = true;
            minHeight = 48.0F;
        } else {
            composer.skipToGroupEnd();
            // On a skip, labelStyle is passed on as received, even when its default bit is set.
            currentLabelStyle = labelStyle;
        }
        RestartScope l = composer.endRestartGroup();
        if (l != null) {
            LabeledRowUpdate2 updater = new LabeledRowUpdate2(
                    holder,
                    label,
                    onClick,
                    currentModifier,
                    visible,
                    enabled,
                    minHeight,
                    currentLabelStyle,
                    currentStateHolder,
                    $changed,
                    $changed1
            );
            l.updateScope = updater;
        }
    }

    /**
     * Draws an animated indicator whose two brushes mix a secondary and a primary theme color
     * through tweens. Its content is a lambda built around onClick.
     */
    public static final void TintedIndicator(
            int $changed,
            ActionCallback onClick,
            GroupComposer composer,
            Modifier3 modifier,
            boolean enabled
    ) {
        onClick.getClass();
        composer.startRestartGroup(1325231973);
        // All three parameters are always compared, whatever the caller's slots say: enabled in
        // slot 0, onClick in slot 1, modifier in slot 2, OR-ed onto $changed.
        int $dirty = (composer.changedBool(enabled) ? 4 : 2) | $changed | (composer.changedRef(onClick) ? 32 : 16) | (composer.changed(modifier) ? 256 : 128);
        // 147 is bit 0 plus the low bits of slots 0 to 2, so the draw is skipped only when all
        // three read unchanged and bit 0 is clear.
        if (composer.shouldRecompute($dirty & 1, ($dirty & 147) != 146)) {
            ColorRef start = ThemeColors.ColorSecondary;
            // The first brush passes 170 as the tween's first argument for both the start gradient
            // and the 0.82 shade toward the primary color. The second brush passes 120 for its end
            // gradient and its 0.86 tint.
            Brush2 gradientStart = Gradients.start(TweenSpecs.tween(170, 0, start, 2), 2);
            long center = Color3.Center;
            // enabled keeps slot 0. $dirty >> 3 & 112 moves modifier's slot 2 into the callee's
            // slot 1, so a changed modifier's 256 becomes 32. 196608 marks the callee's slot 5.
            DrawHelperC.drawHelper(enabled, modifier, gradientStart.combine(Gradients.shade(0.82F, center, TweenSpecs.tween(170, 0, ThemeColors.ColorPrimary, 2))),
                    Gradients.end(TweenSpecs.tween(120, 0, start, 2), 2).combine(Gradients.tint(0.86F, center, TweenSpecs.tween(120, 0, start, 2))), null,
                    ComposableLambdaFactory.create(1891549245, new ContentLambda(onClick, (byte) 1), composer), composer, $dirty & 14 | 196608 | $dirty >> 3 & 112, 16);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope l = composer.endRestartGroup();
        if (l != null) {
            TintedIndicatorUpdate updater = new TintedIndicatorUpdate(
                    enabled,
                    onClick,
                    modifier,
                    $changed,
                    (byte)0
            );
            l.updateScope = updater;
        }
    }

    // Returns the index of key, or the bitwise complement of its insertion point.
    public static final int binarySearchInts(int size, int key, int[] array) {
        // A null array throws NullPointerException here, even when size is 0.
        array.getClass();
        int low = 0;
        // Only the first size entries are searched, and they must be in ascending order. With size
        // 0 the loop never runs and the result is ~0, which is -1.
        int high = size - 1;
        int mid;
        while (low <= high) {
            // The unsigned shift gives the right midpoint even when low + high overflows int.
            mid = (low + high) >>> 1;
            int elem = array[mid];
            if (elem < key) {
                low = mid + 1;
            } else if (elem > key) {
                high = mid - 1;
            } else {
                // When the array has duplicates, whichever equal entry the probe lands on is
                // returned.
                return mid;
            }
        }
        // low is the insertion point. Example: [2, 5, 9] with key 6 probes mid 1 (5) and raises
        // low to 2, then probes mid 2 (9) and drops high to 1, so the result is ~2, which is -3.
        int result = ~low;
        return result;
    }

    // Returns the index of key, or the bitwise complement of its insertion point.
    public static final int binarySearchLongs(long[] jArr, int i, long j) {
        // Same contract as binarySearchInts, with arguments ordered array, size, key; a null array
        // throws here.
        jArr.getClass();
        int low = 0;
        int high = i - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            long midVal = jArr[mid];
            if (midVal < j) {
                low = mid + 1;
            } else if (midVal > j) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        // Callers recover the insertion point as ~result. For example, a key above all three
        // entries of a size-3 array returns ~3, which is -4.
        return ~low;
    }

    /**
     * Reads the scheme from the composer under NodeTypes.KEY and maps kind's ordinals 0 to 5 onto
     * six fixed scheme entries. Reordering the enum changes which entry each kind receives.
     */
    public static final Named typographyFor(
            TypographyKind kind,
            GroupComposer composer
    ) {
        Object object = composer.consume(NodeTypes.KEY);
        Scheme scheme = (Scheme) object;

        switch (kind.ordinal()) {
            case 0:
                // getClass() throws when no scheme was provided, even though the entry returned is
                // a static field.
                scheme.getClass();
                Named controlLabel = Scheme.CONTROL_LABEL;
                controlLabel.getClass();
                return controlLabel;
            case 1:
                scheme.getClass();
                Named shortcut = Scheme.SHORTCUT;
                shortcut.getClass();
                return shortcut;
            case 2:
                scheme.getClass();
                Named sectionLabel = Scheme.SECTION_LABEL;
                sectionLabel.getClass();
                return sectionLabel;
            case 3:
                scheme.getClass();
                Named labelSmall = Scheme.LABEL_SMALL;
                labelSmall.getClass();
                return labelSmall;
            case 4:
                scheme.getClass();
                Named titleSmall = Scheme.TITLE_SMALL;
                titleSmall.getClass();
                return titleSmall;
            case 5:
                scheme.getClass();
                Named tabLabel = Scheme.TAB_LABEL;
                tabLabel.getClass();
                return tabLabel;
            default:
                // Only an ordinal above 5 reaches this branch; the null return comes after the
                // call.
                Assertions2.unreachable();
                return null;
        }
    }

    public static DelegatingExecutorService wrapExecutor(ExecutorService executorService) {
        // An executor that is already a DelegatingExecutorService is returned as is, so wrapping
        // twice still yields one layer.
        if (executorService instanceof DelegatingExecutorService) {
            return (DelegatingExecutorService) executorService;
        }
        // This check comes before the plain case, so scheduled executors get the scheduled wrapper
        // type.
        if (executorService instanceof ScheduledExecutorService) {
            return new DelegatingScheduledExecutor((ScheduledExecutorService) executorService);
        }
        return new DelegatingExecutorService(executorService);
    }

}
