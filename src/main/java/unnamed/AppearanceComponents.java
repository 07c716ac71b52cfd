/*
 * Draws four pieces of an appearance settings screen: a round color swatch that shows a check when
 * selected, a light or dark theme preview card with a gradient and two mock content rows plus a
 * label, a slider over the range 0.85 to 1.6 with a custom indicator, and a theme card showing a
 * theme's accent and secondary colors above its name. Every function follows the same steps: open
 * a restart group, fold per-parameter change bits into a flags mask, and skip the body when
 * nothing changed. Otherwise it emits nested layout nodes, each created or reused and then given
 * its measure policy, local map, key hash and modifier in that order. Finally it registers an
 * update block on the restart scope so the function can run again with the same arguments. The
 * shared ThemeColor marks the selected state in the swatch, the preview card and the theme card.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

public abstract class AppearanceComponents {
    public static final int DefaultFlags;
    /**
     * Accent color for selected borders, the swatch's selected ring and selected label text, built
     * once from a packed ARGB long by ColorFactory.fromArgb in the static block.
     */
    public static final long ThemeColor;

    static {
        DefaultFlags = 0;
        ThemeColor = ColorFactory.fromArgb(4281631487L);
    }

    /**
     * Circular color swatch. color is the packed ARGB fill, value and selected feed the semantics
     * block, and modifier is used as the click action, not as a layout modifier. i carries the
     * caller's flags, which are merged with this call's change bits.
     */
    public static final void ColorSwatch(Long value, long color, boolean selected, ActionBlock modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(1376626011);
        // Each parameter adds one of two bits: the higher one when the composer reports a change,
        // the lower when it does not. For example, value adds 4 or 2, color 32 or 16, selected 256
        // or 128, and modifier 2048 or 1024.
        int flags = i | (composer.changed(value) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16)
                | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(modifier) ? 2048 : 1024);
        // 0x493 keeps the low bit and the "unchanged" bit of each parameter. It equals 1170
        // (2+16+128+1024) only when all four are unchanged and bit 1 is clear, so the second
        // argument is true as soon as any parameter changed. When shouldExecute returns false the
        // whole group is skipped.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ModifierRoot root = ModifierRoot.instance;
            // A 48dp touch target wraps the 34dp visible circle so the click area is larger than
            // the drawn swatch.
            Modifier3 clickable = ClickModifiers.clickable(SizeModifiers.size(root, 48.0F), false, null, new RoleSpec(3), modifier, 11);
            // The semantics block captures only value and selected. It is rebuilt when selected
            // changed (masked bits 0x380 equal 256) or value changed (masked bits 0xe equal 4),
            // and is otherwise reused from the remembered slot.
            int invalid = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            // ComposerEmpty.empty marks a slot with nothing stored yet, so on first composition
            // the block is always created and remembered.
            if (invalid != 0 || semanticsBlock == ComposerEmpty.empty) {
                semanticsBlock = new ThemeModeLambda(value, selected, (byte) 0);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier3 outerModifier = SemanticsModifiers.semantics(clickable, false, (Callback3) semanticsBlock);
            BoxAlignment center = ColorToken.center;
            // The outer box centers its single child, the bordered circle.
            LayoutPolicy outerPolicy = BoxLayout.rememberPolicy(center, false);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 outerLocals = composer.currentLocalMap();
            Modifier3 outerMaterialized = ShapeFactory.materialize(composer, outerModifier);
            Node2.companion.getClass();
            // When the composer is inserting, as on first composition, a new node comes from the
            // factory; otherwise the node already in the tree is reused. The four setters below
            // must follow in this order.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ActiveNode.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutKey setPolicy = LayoutKeys.setMeasurePolicy;
            Layout2.set(setPolicy, composer, outerPolicy);
            LayoutKey setLocals = LayoutKeys.setLocalMap;
            Layout2.set(setLocals, composer, outerLocals);
            // The key hash is boxed, set and then finalized with finishKeyHash. Inner nodes do the
            // same step through HashUtils.setKeyHash.
            Integer hashValue = outerHash;
            LayoutKey setHash = LayoutKeys.setKeyHash;
            Layout2.set(setHash, composer, hashValue);
            Layout2.finishKeyHash(composer);
            LayoutKey setModifier = LayoutKeys.setModifier;
            Layout2.set(setModifier, composer, outerMaterialized);
            Modifier3 swatch = SizeModifiers.size(root, 34.0F);
            CornerShape circle = ColorScheme3.circle;
            // The circle is clipped before the fill, so the background color only covers the
            // circular area.
            Modifier3 filled = BackgroundModifiers.background(Wrapper.clip(swatch, circle), ColorFactory.fromArgb(color), ShapeSpec.rectangle);
            // A selected swatch gets a 3dp ring instead of 1dp.
            float strokeWidth = selected ? 3.0F : 1.0F;
            long borderColor;
            // Each branch opens its own replace group with a distinct key, so toggling selected
            // swaps the group instead of mismatching slots. Only the unselected branch reads
            // outlineVariantColor from the color locals, and it reads it inside its group.
            if (selected) {
                composer.startReplaceGroup(-1190514440);
                composer.end(false);
                borderColor = AppearanceComponents.ThemeColor;
            } else {
                composer.startReplaceGroup(-1190512979);
                borderColor = ((TypographyScheme) composer.consume(LocalColors.colors)).outlineVariantColor;
                composer.end(false);
            }
            Modifier3 bordered = Borders.border(filled, strokeWidth, borderColor, circle);
            LayoutPolicy innerPolicy = BoxLayout.rememberPolicy(center, false);
            int innerHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 innerLocals = composer.currentLocalMap();
            Modifier3 innerMaterialized = ShapeFactory.materialize(composer, bordered);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, innerPolicy);
            Layout2.set(setLocals, composer, innerLocals);
            // The inner node takes the same four setters, now applied to the bordered circle.
            HashUtils.setKeyHash(innerHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, innerMaterialized);
            // The 18dp white check icon is emitted only when selected. The unselected branch still
            // opens and closes an empty group so the group structure stays the same in both
            // states.
            if (selected) {
                composer.startReplaceGroup(-590527151);
                d24 check = IconSet.check();
                long tint = ColorOps.white;
                IconView.render(check, null, SizeModifiers.size(root, 18.0F), tint, composer, 3504, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-590355845);
                composer.end(false);
            }
            // The first end closes the inner circle node, the second closes the outer touch-target
            // box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when nothing can trigger a rerun. Otherwise the update block
        // captures every argument, including i, so a later recomposition repeats this call with
        // the same inputs.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaHolderBlock(value, color, selected, modifier, i);
        }
    }

    /**
     * Theme preview card. dark picks the palette and label, selected shows the accent border and
     * label color, modifier is the click action, and layoutModifier sizes the outer column. Change
     * bits are computed for selected, modifier and layoutModifier; the bits for dark are taken as
     * passed in i.
     */
    public static final void ThemeModePreview(boolean dark, boolean selected, ActionBlock modifier, Modifier3 layoutModifier, UiComposer composer, final int i) {
        LayoutKey setModifier = LayoutKeys.setModifier;
        LayoutKey setHash = LayoutKeys.setKeyHash;
        LayoutKey setLocals = LayoutKeys.setLocalMap;
        LayoutKey setPolicy = LayoutKeys.setMeasurePolicy;
        HorizontalAlign start = ColorToken.start;
        BoxAlignment topStart = ColorToken.topStart;
        composer.startRestartGroup(82489897);
        // selected adds 32 or 16, modifier 256 or 128, and layoutModifier 2048 or 1024, following
        // the same changed/unchanged bit pairs as the swatch.
        int flags = i | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128)
                | (composer.changed(layoutModifier) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            // One 18dp rounded shape is used for both the clip and the border, so the border
            // follows the clipped corners.
            ExShape cardShape = ColorScheme3.rounded(18.0F);
            List gradientColors;
            // Two-color gradient for the card background, with a different pair for dark and
            // light.
            if (dark) {
                ColorOps[] colors = new ColorOps[2];
                long first = ColorFactory.fromArgb(4281228250L);
                colors[0] = new ColorOps(first);
                long second = ColorFactory.fromArgb(4284129535L);
                colors[1] = new ColorOps(second);
                gradientColors = kotlin.collections.CollectionsKt.listOf(colors);
            } else {
                ColorOps[] colors = new ColorOps[2];
                long first = ColorFactory.fromArgb(4285439220L);
                colors[0] = new ColorOps(first);
                long second = ColorFactory.fromArgb(4288465151L);
                colors[1] = new ColorOps(second);
                gradientColors = kotlin.collections.CollectionsKt.listOf(colors);
            }
            long baseColor;
            float alpha;
            // Mock rows use a dark base at 0.55 alpha in dark mode and white at 0.38 alpha in
            // light mode, so the gradient shows through.
            if (dark) {
                baseColor = ColorFactory.fromArgb(4279777144L);
                alpha = 0.55F;
            } else {
                baseColor = ColorOps.white;
                alpha = 0.38F;
            }
            long barBackground = ColorOps.copyAlpha(alpha, baseColor);
            // Line color for the mock text bars: a fixed color in dark mode, white at 0.72 alpha
            // in light mode.
            long lineColor = dark ? ColorFactory.fromArgb(4288398847L) : ColorOps.copyAlpha(0.72F, ColorOps.white);
            HorizontalAlign centerHorizontally = ColorToken.centerHorizontally;
            // The outer column stacks the card and then the label, centered horizontally.
            ColumnPolicy outerPolicy = ModifierFactory.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 outerLocals = composer.currentLocalMap();
            Modifier3 outerMaterialized = ShapeFactory.materialize(composer, layoutModifier);
            Node2.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ActiveNode.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, outerPolicy);
            Layout2.set(setLocals, composer, outerLocals);
            HashUtils.setKeyHash(outerHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, outerMaterialized);
            ModifierRoot root = ModifierRoot.instance;
            // The card fills the column width at a fixed 132dp height and is clipped before the
            // gradient brush is applied.
            Modifier3 gradientCard = BackgroundModifiers.backgroundBrush(
                    Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 132.0F), cardShape),
                    GradientBrushes.gradient(14, gradientColors));
            long accent = AppearanceComponents.ThemeColor;
            // The border is 3dp in both states, transparent when unselected, so selecting changes
            // only its color and never the card's size. The 14dp padding is applied after the
            // clickable, so it insets the content rather than shrinking the click area.
            Modifier3 previewContainer = Paddings.paddingAll(ClickModifiers.clickable(
                    Borders.border(gradientCard, 3.0F, selected ? accent : ColorOps.transparent, cardShape), false, null,
                    new RoleSpec(3), modifier, 11), 14.0F);
            LayoutPolicy previewPolicy = BoxLayout.rememberPolicy(topStart, false);
            int previewHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 previewLocals = composer.currentLocalMap();
            Modifier3 previewMaterialized = ShapeFactory.materialize(composer, previewContainer);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, previewPolicy);
            Layout2.set(setLocals, composer, previewLocals);
            HashUtils.setKeyHash(previewHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, previewMaterialized);
            FillModifier fillMaxSize = SizeModifiers.fillMaxSize;
            // Column filling the card with 10dp spacing between the two mock rows.
            ColumnPolicy rowsPolicy = ModifierFactory.columnPolicy(new PaddingSpec(10.0F, true, new Logger4((byte) 12)), start, composer, 6);
            int rowsHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 rowsLocals = composer.currentLocalMap();
            Modifier3 rowsMaterialized = ShapeFactory.materialize(composer, fillMaxSize);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, rowsPolicy);
            Layout2.set(setLocals, composer, rowsLocals);
            HashUtils.setKeyHash(rowsHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, rowsMaterialized);
            // A replace group wraps the loop so the emitted rows form one group.
            composer.startReplaceGroup(1803368228);
            // Two sample rows, each with a long and a short line
            for (int row = 0; row < 2; row++) {
                // Each row takes weight 1 with fill enabled, so the two rows split the column
                // height equally, and each row is clipped to a 10dp rounded shape.
                Modifier3 rowShape = Wrapper.clip(SizeModifiers.fillMaxWidth(root, 1.0F).then(new WeightElement(1.0F, true)), ColorScheme3.rounded(10.0F));
                RectShape rectangle = ShapeSpec.rectangle;
                // The row background is drawn inside the clip, then padded by 10 and 8 so the bars
                // sit away from the row edges.
                Modifier3 rowModifier = Paddings.paddingSymmetric(BackgroundModifiers.background(rowShape, barBackground, rectangle), 10.0F, 8.0F);
                LayoutPolicy rowPolicy = BoxLayout.rememberPolicy(topStart, false);
                int rowHash = Long.hashCode(composer.compoundKeyHash);
                ScrollState3 rowLocals = composer.currentLocalMap();
                Modifier3 rowMaterialized = ShapeFactory.materialize(composer, rowModifier);
                Node2.companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Layout2.set(setPolicy, composer, rowPolicy);
                Layout2.set(setLocals, composer, rowLocals);
                HashUtils.setKeyHash(rowHash, composer, setHash, composer);
                Layout2.set(setModifier, composer, rowMaterialized);
                // Inner column with 5dp spacing holding one long bar and one short bar.
                ColumnPolicy linesPolicy = ModifierFactory.columnPolicy(new PaddingSpec(5.0F, true, new Logger4((byte) 12)), start, composer, 6);
                int linesHash = Long.hashCode(composer.compoundKeyHash);
                ScrollState3 linesLocals = composer.currentLocalMap();
                Modifier3 linesMaterialized = ShapeFactory.materialize(composer, root);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Layout2.set(setPolicy, composer, linesPolicy);
                Layout2.set(setLocals, composer, linesLocals);
                HashUtils.setKeyHash(linesHash, composer, setHash, composer);
                Layout2.set(setModifier, composer, linesMaterialized);
                // The long bar takes 90% of the row width and is 5dp tall, drawn in lineColor.
                BoxLayout.box(BackgroundModifiers.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 0.9F), 5.0F), ColorScheme3.rounded(3.0F)), lineColor, rectangle), composer, 0);
                // The short bar takes 62% of the width, drawn in lineColor at 0.7 alpha so it
                // reads as secondary text.
                BoxLayout.box(BackgroundModifiers.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 0.62F), 5.0F), ColorScheme3.rounded(3.0F)), ColorOps.copyAlpha(0.7F, lineColor), rectangle), composer, 0);
                // These ends close the lines column and then the row box, once per iteration.
                composer.end(true);
                composer.end(true);
            }
            // Closes, in order, the loop's replace group, the rows column and the card box,
            // leaving the outer column open for the label.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            // The label text depends only on dark.
            String label = dark ? "\u6df1\u8272\u6a21\u5f0f" : "\u6d45\u8272\u6a21\u5f0f";
            // The theme's label style is copied with the font size set to 14sp.
            Callback5 labelStyle = Callback5.copy(((ColorScheme2) composer.consume(LocalColors.typography)).labelStyle, 0L, Units.sp(14), null, null, 0L, 0L, null, 0, 16777213);
            // accent keeps ThemeColor when selected. The unselected branch replaces it with
            // secondaryTextColor, and that variable then serves as the label color.
            if (selected) {
                composer.startReplaceGroup(686185514);
                composer.end(false);
            } else {
                composer.startReplaceGroup(686186972);
                accent = ((TypographyScheme) composer.consume(LocalColors.colors)).secondaryTextColor;
                composer.end(false);
            }
            // The label gets 8dp of padding from the card above it.
            TextLabel.text(label, Paddings.paddingFrom(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), accent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 48, 0, 131064);
            // Closes the outer column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block stores all arguments, dark included, for the restart.
            scope.updateBlock = new ThemeModeLambda2(dark, selected, modifier, layoutModifier, i, (byte) 0);
        }
    }

    /**
     * Slider for a value meant to lie between 0.85 and 1.6. onProgressChange receives user changes
     * and modifier is passed through in the slider's fifth argument.
     */
    public static final void AnimatedProgress(final float value, final Callback3 onProgressChange, ActionBlock modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(1329342182);
        int flags = (composer.changedFloat(value) ? 4 : 2) | i | (composer.changedInstance(onProgressChange) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        // 0x93 keeps the low bit and the three "unchanged" bits (2, 16, 128). Their sum, 146,
        // means nothing changed.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // Maps value linearly onto 0..1 over the 0.75-wide range and clamps it. For example,
            // 1.0 gives (1.0-0.85)/0.75 = 0.2, 1.6 gives 1.0, and 0.5 clamps to 0.
            float fraction = MathUtils2.coerceIn((value - 0.85F) / 0.75F, 0.0F, 1.0F);
            ValueRange range = new ValueRange(0.85F, 1.6F);
            Modifier3 progressModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierRoot.instance, 1.0F), 40.0F);
            // The indicator is a keyed composable lambda capturing fraction, so it follows the
            // current value.
            ComposableBlock indicator = ComposeUtils.composableLambda(-1429871031, new ProgressLambda(fraction, (byte) 0), composer);
            // The caller's bits for value (0xe) and onProgressChange (0x70) pass through
            // unchanged. The bits for modifier move from 0x380 to 0xe000 by the shift of 6,
            // matching its later parameter position, and the constant adds the remaining fixed
            // bits.
            ProgressUtils.slider(value, onProgressChange, progressModifier, false, modifier, null, null, null, indicator, range, composer,
                    flags & 0xe | 0x36000180 | flags & 0x70 | flags << 6 & 0xe000, 0, 232);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProgressBlock(value, onProgressChange, modifier, i);
        }
    }

    /**
     * Theme selection card 112dp wide: a bordered white tile with the theme's color bars above its
     * display name, with modifier used as the click action.
     */
    public static final void ThemeItemCard(final ThemeOption theme, final boolean selected, ActionBlock modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(-878348053);
        // theme is compared by ordinal, so a different instance with the same ordinal counts as
        // unchanged and does not trigger a redraw.
        int flags = i | (composer.changedInt(theme.ordinal()) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            ExShape cardShape = ColorScheme3.rounded(14.0F);
            ModifierRoot root = ModifierRoot.instance;
            Modifier3 cardContainer = SizeModifiers.width(root, 112.0F);
            HorizontalAlign start = ColorToken.start;
            ColumnPolicy outerPolicy = ModifierFactory.columnPolicy(Arrangements.top, start, composer, 0);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 outerLocals = composer.currentLocalMap();
            Modifier3 outerMaterialized = ShapeFactory.materialize(composer, cardContainer);
            Node2.companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory factory = ActiveNode.factory;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutKey setPolicy = LayoutKeys.setMeasurePolicy;
            Layout2.set(setPolicy, composer, outerPolicy);
            LayoutKey setLocals = LayoutKeys.setLocalMap;
            Layout2.set(setLocals, composer, outerLocals);
            Integer hashValue = outerHash;
            LayoutKey setHash = LayoutKeys.setKeyHash;
            Layout2.set(setHash, composer, hashValue);
            Layout2.finishKeyHash(composer);
            LayoutKey setModifier = LayoutKeys.setModifier;
            Layout2.set(setModifier, composer, outerMaterialized);
            // The tile fills the card width at 76dp height, clipped to the 14dp rounded shape
            // before the white fill.
            Modifier3 cardClip = Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 76.0F), cardShape);
            long white = ColorOps.white;
            RectShape rectangle = ShapeSpec.rectangle;
            Modifier3 cardBackground = BackgroundModifiers.background(cardClip, white, rectangle);
            float strokeWidth;
            // A selected card gets a 2dp border instead of 1dp.
            if (selected) {
                strokeWidth = 2.0F;
            } else {
                strokeWidth = 1.0F;
            }
            long accent = AppearanceComponents.ThemeColor;
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(1551533740);
                composer.end(false);
                borderColor = accent;
            } else {
                composer.startReplaceGroup(1551535431);
                // An unselected card's border is the theme outline color at 0.7 alpha, read inside
                // its replace group.
                borderColor = ColorOps.copyAlpha(0.7F, ((TypographyScheme) composer.consume(LocalColors.colors)).outlineColor);
                composer.end(false);
            }
            // The 10dp padding applied after the clickable insets the color bars inside the
            // border.
            Modifier3 cardModifier = Paddings.paddingAll(ClickModifiers.clickable(Borders.border(cardBackground, strokeWidth, borderColor, cardShape), false, null, new RoleSpec(3), modifier, 11), 10.0F);
            LayoutPolicy cardPolicy = BoxLayout.rememberPolicy(ColorToken.topStart, false);
            int cardHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 cardLocals = composer.currentLocalMap();
            Modifier3 cardMaterialized = ShapeFactory.materialize(composer, cardModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, cardPolicy);
            Layout2.set(setLocals, composer, cardLocals);
            HashUtils.setKeyHash(cardHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, cardMaterialized);
            // Content column with 7dp spacing: the accent bar on top, then a row of two small
            // bars.
            ColumnPolicy contentPolicy = ModifierFactory.columnPolicy(new PaddingSpec(7.0F, true, new Logger4((byte) 12)), start, composer, 6);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 contentLocals = composer.currentLocalMap();
            Modifier3 contentMaterialized = ShapeFactory.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, contentPolicy);
            Layout2.set(setLocals, composer, contentLocals);
            HashUtils.setKeyHash(contentHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, contentMaterialized);
            // The 24dp full-width bar shows theme.accentColor converted from its packed ARGB form.
            BoxLayout.box(BackgroundModifiers.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 24.0F), ColorScheme3.rounded(8.0F)), ColorFactory.fromArgb(theme.accentColor), rectangle), composer, 0);
            // The row spaces its bars 6dp apart and centers them vertically.
            RowPolicy rowPolicy = RowLayout.rowPolicy(new PaddingSpec(6.0F, true, new Logger4((byte) 12)), ColorToken.centerVertically, composer, 6);
            int rowHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 rowLocals = composer.currentLocalMap();
            Modifier3 rowMaterialized = ShapeFactory.materialize(composer, root);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, rowPolicy);
            Layout2.set(setLocals, composer, rowLocals);
            HashUtils.setKeyHash(rowHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, rowMaterialized);
            // The 34dp-wide bar uses theme.secondaryColor; the 22dp bar after it uses the outline
            // variant color from the current scheme.
            BoxLayout.box(BackgroundModifiers.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.width(root, 34.0F), 6.0F), ColorScheme3.rounded(3.0F)), ColorFactory.fromArgb(theme.secondaryColor), rectangle), composer, 0);
            Modifier3 shortBar = Wrapper.clip(SizeModifiers.height(SizeModifiers.width(root, 22.0F), 6.0F), ColorScheme3.rounded(3.0F));
            LocalKey colorsKey = LocalColors.colors;
            BoxLayout.box(BackgroundModifiers.background(shortBar, ((TypographyScheme) composer.consume(colorsKey)).outlineVariantColor, rectangle), composer, 0);
            // Closes, in order, the bar row, the content column and the tile box.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            String displayName = theme.displayName;
            Callback5 labelStyle = Callback5.copy(((ColorScheme2) composer.consume(LocalColors.typography)).labelStyle, 0L, Units.sp(13), null, null, 0L, 0L, null, 0, 16777213);
            // As in the preview card, accent stays ThemeColor for a selected theme and becomes
            // secondaryTextColor otherwise, and then colors the name.
            if (selected) {
                composer.startReplaceGroup(1551572684);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1551574142);
                accent = ((TypographyScheme) composer.consume(colorsKey)).secondaryTextColor;
                composer.end(false);
            }
            // The name is drawn below the tile with offsets of 2 and 6 from the tile.
            TextLabel.text(displayName, Paddings.paddingFrom(root, 2.0F, 6.0F, 0.0F, 0.0F, 12), accent, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    null, labelStyle, composer, 48, 24576, 114680);
            // Closes the outer 112dp column.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block captures theme, modifier, selected and i for the restart.
            scope.updateBlock = new ThemeItemLambda((byte) 1, i, theme, modifier, selected);
        }
    }
}
