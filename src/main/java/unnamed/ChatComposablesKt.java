/*
 * Draws static preview widgets for a chat input bar: a full card, a compact pill layout, a style
 * card with an animated label, and a short settings heading. It uses a Compose-style composer API,
 * and two small helpers for modifiers and object equality sit at the end. Each composable opens a
 * restart group with its own key. It then either emits layout nodes or skips to the group end.
 * Finally it closes the group and, if the runtime returns a scope, stores a restart block that
 * holds the arguments so the function can run again. Colors and typography come from composition
 * locals, and a background luminance below 0.5 switches to dark styling.
 */
package unnamed;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class ChatComposablesKt {
    /**
     * Emits a full-width rounded card: a hint text, a 6-unit gap, then a 30-unit row with a mode
     * icon, a label, a flexible spacer, a trailing icon and a send button. The body runs when
     * shouldExecute allows it. The second flag is true for any nonzero changed value, so a call
     * with changed = 0 lets the composer skip. The function takes no data of its own, so
     * everything it draws comes from the color and typography locals.
     */
    public static final void ComposerPreviewCard(int changed, Composer composer) {
        composer.startRestartGroup(326866590);
        // When this is false, skipToGroupEnd in the else branch keeps the slot table aligned with
        // the previously emitted nodes.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppColors colors = (AppColors) composer.consume(LocalColors.COLORS);
            boolean isDark;
            // The comparison is strict, so a background luminance of exactly 0.5 counts as light.
            if (ColorMath.luminance(colors.background) < 0.5F) {
                isDark = true;
            } else {
                isDark = false;
            }
            RoundedShape shape = RoundedShapes.rounded(26.0F);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Applies clip, then background fill, then outline, then padding, so the fill and
            // border follow the 26-unit rounded shape and the padding insets the content inside
            // it. The fill is the surface tint at alpha 0.46 in dark mode and white at 0.62 in
            // light mode.
            Modifier cardModifier = PaddingModifiers.padding(SurfaceEffects.outlined(BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.fillMaxWidth(companion, 1.0F), shape),
                    Color.withAlpha(isDark ? 0.46F : 0.62F, isDark ? colors.surfaceTint : Color.WHITE),
                    RectangleShapes.RECTANGLE), 26.0F, isDark), 18.0F, 10.0F, 10.0F, 10.0F);
            // Node emission follows a fixed order: read the measure policy, key hash, locals and
            // materialized modifier, call startReusableNode, create the node on first insertion or
            // reuse the existing one, then set its properties. Each startReusableNode here is
            // closed by one of the two composer.end(true) calls at the bottom.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.TOP, Alignments.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, cardModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            // The composer is inserting only when this position has no node yet, such as the first
            // composition. On recomposition the existing node is reused, and the setters below
            // update its properties.
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKeys setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            LayoutKeys setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            LayoutKeys setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            // Runs after the key hash setter so the hash is committed to the node that was just
            // created or reused.
            Updater.commitCompositeKeyHash(composer);
            LayoutKeys setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            String hint = Localization.translate("Message OpenClaw");
            CompositionLocal typographyLocal = LocalColors.typographyKey;
            // Copies the caption style and overrides only the font size, to 13 sp here and 11 sp
            // for the label below. The trailing constant is the copy's default-argument mask.
            TextStyle hintStyle = TextStyle.copy(((AppTypography) composer.consume(typographyLocal)).caption, 0L,
                    TextUnits.sp(13), null, null, 0L, 0L, null, 0, 16777213);
            Texts.text(hint, null, colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null,
                    hintStyle, composer, 0, 24960, 110586);
            // Vertical gap between the hint text and the control row inside the column.
            Spacers.spacer(composer, SizeModifiers.height(companion, 6.0F));
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 30.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row centers its children vertically, so the 18-unit icons, the label and the
            // 30-unit send button line up on one axis.
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap rowLocalMap = composer.currentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifiers.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            Updater.set(setLocals, composer, rowLocalMap);
            // The nested row sets its key hash through this combined helper instead of the
            // separate set-and-commit pair used for the outer column.
            Updater.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, rowMaterialized);
            ImageVector modeIcon = ModeIcons.modeIcon();
            long iconTint = colors.textSecondary;
            IconComposables.icon(modeIcon, null, SizeModifiers.size(companion, 18.0F), iconTint, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0F));
            TextStyle labelStyle = TextStyle.copy(((AppTypography) composer.consume(typographyLocal)).caption, 0L,
                    TextUnits.sp(11), null, null, 0L, 0L, null, 0, 16777213);
            Texts.text("\u81ea\u52a8", null, colors.textSecondary, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    null, labelStyle, composer, 6, 24576, 114682);
            // The weight-1 spacer takes all remaining row width, which pushes the trailing icon
            // and the send button to the end of the row.
            Spacers.spacer(composer, new WeightModifier(1.0F, true));
            ImageVector trailingIcon = TrailingIcons.trailingIcon();
            long mutedTint = colors.iconMuted;
            IconComposables.icon(trailingIcon, null, SizeModifiers.size(companion, 18.0F), mutedTint, composer, 432, 0);
            Spacers.spacer(composer, SizeModifiers.width(companion, 6.0F));
            // A 30-unit circle with a 16-unit icon. With 54 as the changed value, SendButton sees
            // 54 & 0x13 = 18, which lets it skip when nothing else forces a rerun.
            SendButton(30.0F, 16.0F, composer, 54);
            // The first end closes the inner row and the second closes the outer column, in the
            // reverse of the order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the original changed value together with a tag byte. The
            // tags differ per function: 21 here, 22 for the compact preview and 23 for the
            // settings section.
            scope.block = new ComposerPreviewRestart(changed, (byte) 21);
        }
    }

    /**
     * Emits a padded full-width column with a 17 sp semi-bold heading above a caption line, spaced
     * 2 units apart. Both texts take their colors from the colors local: primary for the heading
     * and secondary for the caption. The skip rule matches ComposerPreviewCard, so it can skip
     * only when changed is 0.
     */
    public static final void MoreSettingsSection(int changed, Composer composer) {
        composer.startRestartGroup(1026374065);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Padding is 16 units horizontally and 14 vertically, applied after the width fill.
            Modifier sectionModifier = PaddingModifiers.paddingSymmetric(
                    SizeModifiers.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), 16.0F, 14.0F);
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(2.0F, true, new Logger4((byte) 12)), Alignments.START, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, sectionModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, columnPolicy);
            Updater.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            Updater.commitCompositeKeyHash(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            CompositionLocal typographyLocal = LocalColors.typographyKey;
            // This copy overrides both the font size and the weight, which is why its mask differs
            // from the size-only copies elsewhere.
            TextStyle headingStyle = TextStyle.copy(((AppTypography) composer.consume(typographyLocal)).heading, 0L,
                    TextUnits.sp(17), FontWeights.SEMI_BOLD, null, 0L, 0L, null, 0, 16777209);
            CompositionLocal colorsLocal = LocalColors.COLORS;
            Texts.text("\u66f4\u591a\u8bbe\u7f6e", null, ((AppColors) composer.consume(colorsLocal)).textPrimary, null,
                    0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, headingStyle, composer, 6, 0, 131066);
            TextStyle captionStyle = ((AppTypography) composer.consume(typographyLocal)).caption;
            Texts.text("\u7b80\u7ea6\u8f93\u5165\u680f\u6682\u65e0\u53ef\u8c03\u8bbe\u7f6e", null,
                    ((AppColors) composer.consume(colorsLocal)).textSecondary, null, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, captionStyle, composer, 6, 0, 131066);
            // Closes the single column node opened above. There are no nested nodes here.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposerPreviewRestart(changed, (byte) 23);
        }
    }

    /**
     * Draws a rounded card with a three-stop gradient, two sample bars and an animated label
     * driven by the given transition. The dirty value ORs 4 into changed when the transition
     * differs from the last composition, and 2 when it does not. The modifier is not checked here.
     * It is applied as the base of the card's chain, so the caller controls size and position.
     */
    public static final void StylePreviewCard(Transition transition, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(1760084373);
        int dirty = changed | (composer.changed(transition) ? 4 : 2);
        // The second flag is false only when dirty & 0x13 equals 18, that is when bits 2 and 16
        // are set and bit 1 is clear. For example, an unchanged transition with changed = 16 gives
        // dirty = 18, so the body may be skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            AppColors colors = (AppColors) composer.consume(LocalColors.COLORS);
            long background = colors.background;
            long accent = colors.accent;
            boolean isDark;
            if (ColorMath.luminance(background) < 0.5F) {
                isDark = true;
            } else {
                isDark = false;
            }
            RoundedShape shape = RoundedShapes.rounded(20.0F);
            // Gradient stops: accent tint, plain background, highlight tint.
            Float startPosition = 0.0F;
            // Start stop: the accent at alpha 0.2 in dark mode or 0.1 in light mode, composited
            // over the background. The result is an opaque tint, not a translucent color.
            long startColorValue = ColorMath.compositeOver(Color.withAlpha(isDark ? 0.2F : 0.1F, accent), background);
            Color startColor = new Color(startColorValue);
            ColorStop startStop = new ColorStop(startPosition, startColor);
            // The middle stop at 0.5 is the plain background, so the tints fade out toward the
            // card's center.
            Float middlePosition = 0.5F;
            Color middleColor = new Color(background);
            ColorStop middleStop = new ColorStop(middlePosition, middleColor);
            Float endPosition = 1.0F;
            long highlight = colors.highlight;
            // The end stop uses the highlight color with a weaker alpha than the start: 0.14 in
            // dark mode and 0.06 in light mode, also composited over the background.
            float highlightAlpha = isDark ? 0.14F : 0.06F;
            ColorStop[] stops = new ColorStop[3];
            stops[0] = startStop;
            stops[1] = middleStop;
            long endColorValue = ColorMath.compositeOver(Color.withAlpha(highlightAlpha, highlight), background);
            Color endColor = new Color(endColorValue);
            stops[2] = new ColorStop(endPosition, endColor);
            // Splits the stops into parallel color and position lists. Index i in each list
            // describes the same stop, so the two loops must keep the same order and count.
            ArrayList colorList = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
                Color stopColor = (Color) stops[index].color;
                long colorValue = stopColor.value;
                colorList.add(stopColor);
            }
            ArrayList positionList = new ArrayList<>(3);
            for (int index = 0; index < 3; index++) {
                positionList.add(Float.valueOf(((Number) stops[index].position).floatValue()));
            }
            LinearGradient gradient = new LinearGradient(colorList, positionList, 0L, 9187343241974906880L);
            // The clip is applied to the caller's modifier before the gradient fill, so the
            // gradient is cut to the 20-unit rounded corners. The outline is drawn over both.
            Modifier cardModifier = SurfaceEffects.outlined(
                    BackgroundModifiers.backgroundBrush(ClipModifiers.clip(modifier, shape), gradient), 20.0F, isDark);
            // Reads this call site's remembered slot. The EMPTY sentinel means nothing has been
            // stored yet, so the callback is created once and then reused on every recomposition.
            // The later remember reads slots in a fixed order, so the two blocks must not be
            // reordered or made conditional.
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            if (remembered == empty) {
                remembered = new ModifierLambdas((byte) 10);
                composer.updateRememberedValue(remembered);
            }
            // Semantics is attached to the outlined card before the 16-unit padding, so the
            // semantic node covers the full card area.
            Modifier paddedCard = PaddingModifiers.paddingSymmetric(
                    SemanticsModifiers.semantics(cardModifier, false, (ValueCallback) remembered), 16.0F, 16.0F);
            // The outer box puts its single child, the column, at the top start.
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, paddedCard);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKeys setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            LayoutKeys setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            LayoutKeys setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.commitCompositeKeyHash(composer);
            LayoutKeys setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // The column spaces its children 6 units apart, and the 8-unit spacer below adds to
            // that gap.
            ColumnPolicy columnPolicy = ColumnPolicies.columnMeasurePolicy(
                    new SpacedArrangement(6.0F, true, new Logger4((byte) 12)), Alignments.START, composer, 6);
            int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap columnLocalMap = composer.currentCompositionLocalMap();
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier columnMaterialized = ComposedModifiers.materialize(composer, companion);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocalMap);
            Updater.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            long barColorBase;
            float barAlpha;
            // Both branches use white, so only the alpha differs: 0.1 on a dark background and
            // 0.72 on a light one.
            if (isDark) {
                barColorBase = Color.WHITE;
                barAlpha = 0.1F;
            } else {
                barColorBase = Color.WHITE;
                barAlpha = 0.72F;
            }
            // Two sample bars: a 62%-wide start-aligned bar in translucent white, then a 46%-wide
            // end-aligned bar in the accent at alpha 0.28 in dark mode or 0.16 in light mode.
            PreviewBar(0.62F, false, Color.withAlpha(barAlpha, barColorBase), composer, 54);
            PreviewBar(0.46F, true, Color.withAlpha(isDark ? 0.28F : 0.16F, accent), composer, 54);
            Spacers.spacer(composer, SizeModifiers.height(companion, 8.0F));
            Object rememberedLabel = composer.rememberedValue();
            if (rememberedLabel == empty) {
                rememberedLabel = new ModifierLambdas((byte) 11);
                composer.updateRememberedValue(rememberedLabel);
            }
            // The content lambda captures the same transition, so the label it draws follows the
            // transition's state. Of dirty, only the transition's bits (mask 0xe) are passed on,
            // combined with fixed flags for the other arguments.
            AnimatedContents.animatedContent(transition, null, (ValueCallback) rememberedLabel, null, null,
                    ComposableLambdas.rememberComposableLambda(1716516864, new TransitionLambdas(transition, (byte) 2),
                            composer),
                    composer, dirty & 0xe | 0x30180, 13);
            // Closes the inner column first, then the outer box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block stores the original changed value, not dirty, so a rerun
            // recomputes the transition check itself.
            scope.block = new StylePreviewCardRestart((byte) 25, changed, transition, modifier);
        }
    }

    /**
     * Draws one 14-unit-tall bar that is widthFraction of the available width, inside a full-width
     * box. alignEnd chooses whether the bar sits at the center end or the center start. The dirty
     * value adds 256 when color changed and 128 when it did not. widthFraction and alignEnd are
     * not compared here.
     */
    public static final void PreviewBar(float widthFraction, boolean alignEnd, long color, Composer composer, int changed) {
        composer.startRestartGroup(1700203130);
        int dirty = (composer.changedLong(color) ? 256 : 128) | changed;
        // Skipping is possible only when dirty & 0x93 equals 146. For example, an unchanged color
        // (128) with changed = 18 gives dirty = 146.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(alignEnd ? Alignments.CENTER_END : Alignments.CENTER_START,
                    false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            Updater.commitCompositeKeyHash(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            // The 7-unit corner radius is half the 14-unit height, so both ends of the bar are
            // fully rounded.
            Boxes.box(BackgroundModifiers.background(ClipModifiers.clip(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, widthFraction), 14.0F),
                    RoundedShapes.rounded(7.0F)), color, RectangleShapes.RECTANGLE), composer, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all four arguments plus the caller's changed value, so a
            // rerun redraws the bar exactly as first requested.
            scope.block = new ComposerStartEffect(widthFraction, changed, color, alignEnd);
        }
    }

    /**
     * Draws an accent-filled circle of diameter size, with the send icon of iconSize centered in
     * it and tinted with the colors local's onAccent value. The two callers use 30/16 and 36/18.
     */
    public static final void SendButton(float size, float iconSize, Composer composer, int changed) {
        composer.startRestartGroup(480487442);
        // The second flag is false when changed & 0x13 equals 18. Both callers pass 54, and 54 &
        // 0x13 = 18.
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // Clipping to a circle before filling the background keeps the accent fill inside the
            // circle.
            Modifier clipped = ClipModifiers.clip(SizeModifiers.size(companion, size), RoundedShapes.CIRCLE);
            CompositionLocal colorsLocal = LocalColors.COLORS;
            Modifier buttonModifier = BackgroundModifiers.background(clipped,
                    ((AppColors) composer.consume(colorsLocal)).accent, RectangleShapes.RECTANGLE);
            BoxMeasurePolicy boxPolicy = Boxes.boxMeasurePolicy(Alignments.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, buttonModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetters.SET_MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeSetters.SET_COMPOSITION_LOCALS, composer, localMap);
            Integer keyHashValue = keyHash;
            Updater.set(NodeSetters.SET_COMPOSITE_KEY_HASH, composer, keyHashValue);
            Updater.commitCompositeKeyHash(composer);
            Updater.set(NodeSetters.SET_MODIFIER, composer, materialized);
            ImageVector icon = (ImageVector) SendIcons.ICON.getValue();
            long iconTint = ((AppColors) composer.consume(colorsLocal)).onAccent;
            IconComposables.icon(icon, null, SizeModifiers.size(companion, iconSize), iconTint, composer, 48, 0);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SendButtonRestart(size, iconSize, changed);
        }
    }

    /**
     * Lays out a 50-unit-tall row, spaced 8 units apart, holding a round mode button and a
     * weighted pill. The pill contains the hint text and a 36-unit send button. Both shapes share
     * one fill color and an outline, so they read as one control set.
     */
    public static final void CompactComposerPreview(int changed, Composer composer) {
        composer.startRestartGroup(2128922970);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            AppColors colors = (AppColors) composer.consume(LocalColors.COLORS);
            boolean isDark;
            if (ColorMath.luminance(colors.background) < 0.5F) {
                isDark = true;
            } else {
                isDark = false;
            }
            // Computed once and shared by the circle and the pill, so both always use the same
            // dark or light fill.
            long fillColor = Color.withAlpha(isDark ? 0.46F : 0.62F, isDark ? colors.surfaceTint : Color.WHITE);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            Modifier rowModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), 50.0F);
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowPolicy = Rows.rowMeasurePolicy(
                    new SpacedArrangement(8.0F, true, new Logger4((byte) 12)), centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, rowModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            LayoutKeys setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            LayoutKeys setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            LayoutKeys setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.commitCompositeKeyHash(composer);
            LayoutKeys setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            Modifier circleClip = ClipModifiers.clip(SizeModifiers.size(companion, 50.0F), RoundedShapes.CIRCLE);
            RectangleShape rectangle = RectangleShapes.RECTANGLE;
            // The 25-unit outline radius is half of the 50-unit circle, so the border matches the
            // clipped circle.
            Modifier circleModifier = SurfaceEffects.outlined(BackgroundModifiers.background(circleClip, fillColor, rectangle),
                    25.0F, isDark);
            BoxMeasurePolicy circlePolicy = Boxes.boxMeasurePolicy(Alignments.CENTER, false);
            int circleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap circleLocalMap = composer.currentCompositionLocalMap();
            Modifier circleMaterialized = ComposedModifiers.materialize(composer, circleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, circlePolicy);
            Updater.set(setLocals, composer, circleLocalMap);
            Updater.setCompositeKeyHash(circleKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, circleMaterialized);
            ImageVector modeIcon = ModeIcons.modeIcon();
            long iconTint = colors.textPrimary;
            Modifier iconModifier = SizeModifiers.size(companion, 22.0F);
            float weight = 1.0F;
            IconComposables.icon(modeIcon, null, iconModifier, iconTint, composer, 432, 0);
            // Closes only the circle's box. The outer row stays open so the pill can be added as
            // its next child.
            composer.end(true);
            // The weight is the constant 1.0, so this check never throws.
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // The pill takes the remaining row width through weight 1 and is 50 units tall with a
            // 25-unit radius, giving round ends. The clamp against Float.MAX_VALUE leaves the
            // weight at 1.0.
            Modifier pillModifier = PaddingModifiers.paddingWithMask(SurfaceEffects.outlined(BackgroundModifiers.background(
                    ClipModifiers.clip(SizeModifiers.height(
                            new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), 50.0F),
                            RoundedShapes.rounded(25.0F)),
                    fillColor, rectangle), 25.0F, isDark), 18.0F, 0.0F, 7.0F, 0.0F, 10);
            // Inside the pill, children start at the leading edge and are centered vertically.
            RowMeasurePolicy pillPolicy = Rows.rowMeasurePolicy(Arrangements.START, centerVertically, composer, 48);
            int pillKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap pillLocalMap = composer.currentCompositionLocalMap();
            Modifier pillMaterialized = ComposedModifiers.materialize(composer, pillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, pillPolicy);
            Updater.set(setLocals, composer, pillLocalMap);
            Updater.setCompositeKeyHash(pillKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, pillMaterialized);
            String hint = Localization.translate("Message OpenClaw");
            TextStyle hintStyle = TextStyle.copy(((AppTypography) composer.consume(LocalColors.typographyKey)).caption, 0L,
                    TextUnits.sp(13), null, null, 0L, 0L, null, 0, 16777213);
            long hintColor = colors.textSecondary;
            if (!(1.0F > 0.0)) {
                Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
            }
            // Giving the hint weight 1 makes it fill the pill's free width, so the spacer and send
            // button are pushed to the pill's end.
            Texts.text(hint, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true), hintColor, null,
                    0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, hintStyle, composer, 0, 24960, 110584);
            Spacers.spacer(composer, SizeModifiers.width(companion, 8.0F));
            SendButton(36.0F, 18.0F, composer, 54);
            // The first end closes the pill row and the second closes the outer row.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ComposerPreviewRestart(changed, (byte) 22);
        }
    }

    /**
     * Appends a lambda-backed element to the end of the given chain with then, so it comes after
     * every modifier already in the chain.
     */
    public static Modifier withModifierLambda(Modifier modifier) {
        ModifierLambdas block = new ModifierLambdas((byte) 2);
        return modifier.then(new LambdaModifierElement(block));
    }

    /**
     * Callers must run in a coroutine context that carries a clock under ContextKeys.FRAME_CLOCK.
     * Otherwise Logger4.error is called, and null comes back if that call returns.
     */
    public static final MonotonicFrameClock frameClock(CoroutineContextView context) {
        // Looks up the clock by its context key. A missing entry gives null, which leads to the
        // error branch below.
        MonotonicFrameClock clock = (MonotonicFrameClock) context.get(ContextKeys.FRAME_CLOCK);
        if (clock != null) {
            return clock;
        }
        Logger4.error("A MonotonicFrameClock is not available in this CoroutineContext. Callers should supply an appropriate MonotonicFrameClock using withContext.");
        return null;
    }

    /**
     * Returns true when both arguments are the same reference, including both being null.
     * Otherwise it returns false when first is null, and delegates to first.equals(second) in all
     * other cases. For example, (null, "a") gives false without calling equals, while ("a", null)
     * calls "a".equals(null).
     */
    public static boolean areEqual(Object first, Object second) {
        if (first != second) {
            return first != null && first.equals(second);
        }
        return true;
    }
}
