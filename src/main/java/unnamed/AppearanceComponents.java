package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * Composables for the appearance settings screen. Each public function follows the same frame:
 * open a restart group, build the change bits, run or skip the body, then register a restart
 * block. Every startReusableNode is closed by end(true) and every startReplaceGroup by end(false),
 * and the counts must match on every branch.
 */
public abstract class AppearanceComponents {
    public static final int DefaultFlags;
    public static final long ThemeColor;

    static {
        DefaultFlags = 0;
        // Built once when the class loads. It is used for the selected border and the selected
        // label colour throughout this file.
        ThemeColor = ColorFactory.fromArgb(4281631487L);
    }

    /**
     * Shows a bottom sheet whose content lambda gets onSelect, sortOrder and languageTag. The
     * modifier argument goes in as the sheet's first argument, and the screen passes its dismiss
     * handler there.
     */
    public static final void SelectableOption(SortOrder sortOrder, String languageTag, ActionBlock modifier, Callback3 onSelect, UiComposer composer, final int i) {
        composer.startRestartGroup(-1215388160);
        // Each parameter owns a 3-bit slot in flags. Slot 0 gets 4 when changed and 2 when not;
        // slot 1 gets 32 or 16. The enum is compared by its ordinal. The bits of slots 2 and 3
        // come only from i.
        int flags = i | (composer.changedInt(sortOrder.ordinal()) ? 4 : 2) | (composer.changed(languageTag) ? 32 : 16);
        // 0x493 = 1 + 2 + 16 + 128 + 1024. The body is skipped only when the masked value is
        // exactly 1170: bit 0 is clear and all four slots report "unchanged". The screen passes i
        // = 3456, which already holds 128 and 1024.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            MathUtils.bottomSheet(modifier, null, MathUtils.rememberSheetState(composer, 6, 2), 0.0F, false, null,
                    ((TypographyScheme) composer.consume(LocalColors.colors)).surfaceColor, 0L, 0L, null, null, null,
                    ComposeUtils.composableLambda(1314213474, new AppearanceScreenLambda(onSelect, sortOrder, languageTag, (byte) 2), composer),
                    composer, 6, 3078, 7098);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // On restart the function is called again with the same arguments and the original i,
            // so flags is rebuilt from scratch.
            scope.updateBlock = new ThemeItemCardLambda(sortOrder, languageTag, modifier, onSelect, i);
        }
    }

    /**
     * A 48-square clickable box with a 34 circle of the given colour centred in it. When selected,
     * the circle gets a thicker accent border and a white check.
     */
    public static final void ColorSwatch(Long value, long color, boolean selected, ActionBlock modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(1376626011);
        int flags = i | (composer.changed(value) ? 4 : 2) | (composer.changedLong(color) ? 32 : 16)
                | (composer.changedBoolean(selected) ? 256 : 128) | (composer.changedInstance(modifier) ? 2048 : 1024);
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            ModifierRoot root = ModifierRoot.instance;
            Modifier3 clickable = MiscHelpers.clickable(SizeModifiers.size(root, 48.0F), false, null, new ScopeFun(3), modifier, 11);
            // The semantics block reads only value and selected. It is rebuilt only when slot 0
            // reads 4 or slot 2 reads 256; a change of color or modifier reuses the stored block.
            int invalid = ((flags & 0x380) == 256 ? 1 : 0) | ((flags & 0xe) == 4 ? 1 : 0);
            Object semanticsBlock = composer.rememberedValue();
            // ComposerEmpty.empty means nothing has been remembered in this slot yet, as on first
            // composition.
            if (invalid != 0 || semanticsBlock == ComposerEmpty.empty) {
                semanticsBlock = new ThemeModeLambda(value, selected, (byte) 0);
                composer.updateRememberedValue(semanticsBlock);
            }
            Modifier3 outerModifier = SemanticsModifiers.semantics(clickable, false, (Callback3) semanticsBlock);
            BoxAlignment center = ColorToken.center;
            LayoutPolicy outerPolicy = BoxLayout.rememberPolicy(center, false);
            int outerHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 outerLocals = composer.currentLocalMap();
            Modifier3 outerMaterialized = ShapeFactory.materialize(composer, outerModifier);
            Node2.companion.getClass();
            // The first composition inserts a new node and later ones reuse it. The measure
            // policy, locals, key hash and modifier are then set in that order before any child is
            // emitted.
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
            Modifier3 swatch = SizeModifiers.size(root, 34.0F);
            CornerShape circle = ColorScheme3.circle;
            // The swatch is clipped to the circle first, so a plain rectangle background fills
            // only the circle.
            Modifier3 filled = ModifierUtils.background(Wrapper.clip(swatch, circle), ColorFactory.fromArgb(color), ShapeSpec.rectangle);
            float strokeWidth = selected ? 3.0F : 1.0F;
            long borderColor;
            // Each branch opens and closes its own replace group under a different key, so
            // toggling selected swaps groups rather than misreading slots. Only the unselected
            // branch reads the colors local, inside its group.
            if (selected) {
                composer.startReplaceGroup(-1190514440);
                composer.end(false);
                borderColor = AppearanceComponents.ThemeColor;
            } else {
                composer.startReplaceGroup(-1190512979);
                borderColor = ((TypographyScheme) composer.consume(LocalColors.colors)).outlineVariantColor;
                composer.end(false);
            }
            Modifier3 bordered = BrushUtils.border(filled, strokeWidth, borderColor, circle);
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
            HashUtils.setKeyHash(innerHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, innerMaterialized);
            // The check icon is emitted only when selected; the other branch keeps an empty group
            // so both shapes stay balanced.
            if (selected) {
                composer.startReplaceGroup(-590527151);
                IconImage check = StatusParser.checkIcon();
                long tint = ColorOps.white;
                MutableState2.icon(check, null, SizeModifiers.size(root, 18.0F), tint, composer, 3504, 0);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-590355845);
                composer.end(false);
            }
            // Closes the inner circle box first, then the outer 48 box.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaHolderBlock(value, color, selected, modifier, i);
        }
    }

    /**
     * A rounded gradient card with two sample rows, and a label under it. The dark flag picks the
     * palette and the label. dark gets no change bit here, so its slot holds only what the caller
     * put in i.
     */
    public static final void ThemeModePreview(boolean dark, boolean selected, ActionBlock modifier, Modifier3 layoutModifier, UiComposer composer, final int i) {
        LayoutKey setModifier = LayoutKeys.setModifier;
        LayoutKey setHash = LayoutKeys.setKeyHash;
        LayoutKey setLocals = LayoutKeys.setLocalMap;
        LayoutKey setPolicy = LayoutKeys.setMeasurePolicy;
        HorizontalAlign start = ColorToken.start;
        BoxAlignment topStart = ColorToken.topStart;
        composer.startRestartGroup(82489897);
        int flags = i | (composer.changedBoolean(selected) ? 32 : 16) | (composer.changedInstance(modifier) ? 256 : 128)
                | (composer.changed(layoutModifier) ? 2048 : 1024);
        // Same mask as above. Slot 0 (dark) is taken from i as it stands.
        if (composer.shouldExecute(flags & 1, (flags & 0x493) != 1170)) {
            CornerShape cardShape = ColorScheme3.rounded(18.0F);
            List gradientColors;
            if (dark) {
                ColorOps[] colors = new ColorOps[2];
                long first = ColorFactory.fromArgb(4281228250L);
                colors[0] = new ColorOps(first);
                long second = ColorFactory.fromArgb(4284129535L);
                colors[1] = new ColorOps(second);
                gradientColors = ListHelpers.listOf(colors);
            } else {
                ColorOps[] colors = new ColorOps[2];
                long first = ColorFactory.fromArgb(4285439220L);
                colors[0] = new ColorOps(first);
                long second = ColorFactory.fromArgb(4288465151L);
                colors[1] = new ColorOps(second);
                gradientColors = ListHelpers.listOf(colors);
            }
            long baseColor;
            float alpha;
            // The row background is a fixed colour at 55% alpha in dark mode, or white at 38% in
            // light mode.
            if (dark) {
                baseColor = ColorFactory.fromArgb(4279777144L);
                alpha = 0.55F;
            } else {
                baseColor = ColorOps.white;
                alpha = 0.38F;
            }
            long barBackground = ColorOps.copyAlpha(alpha, baseColor);
            long lineColor = dark ? ColorFactory.fromArgb(4288398847L) : ColorOps.copyAlpha(0.72F, ColorOps.white);
            HorizontalAlign centerHorizontally = ColorToken.centerHorizontally;
            ColumnPolicy outerPolicy = ComponentSpec.columnPolicy(Arrangements.top, centerHorizontally, composer, 48);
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
            // Full width and 132 tall. The card is clipped to the 18-radius shape before the
            // gradient is drawn, so the gradient keeps the rounded corners.
            Modifier3 gradientCard = ModifierUtils.backgroundBrush(
                    Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 132.0F), cardShape),
                    GradientBrushes.gradient(14, gradientColors));
            long accent = AppearanceComponents.ThemeColor;
            // The border is always 3 wide, and only its colour follows selection. Padding is
            // applied after clickable, so the whole card, padding included, takes the click.
            Modifier3 previewContainer = Paddings.paddingAll(MiscHelpers.clickable(
                    BrushUtils.border(gradientCard, 3.0F, selected ? accent : ColorOps.transparent, cardShape), false, null,
                    new ScopeFun(3), modifier, 11), 14.0F);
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
            SizeInfoKey fillMaxSize = SizeModifiers.fillMaxSize;
            // The rows column fills the padded card and puts 10 between children.
            ColumnPolicy rowsPolicy = ComponentSpec.columnPolicy(new PaddingSpec(10.0F, true, new Logger4((byte) 12)), start, composer, 6);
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
            // Both loop iterations emit their children inside this single replace group.
            composer.startReplaceGroup(1803368228);
            // Two sample rows, each with a long and a short line
            for (int row = 0; row < 2; row++) {
                // Each row takes weight 1. With height 132 and padding 14 all round, 104 is left;
                // minus the single 10 gap, each row gets 47.
                Modifier3 rowShape = Wrapper.clip(SizeModifiers.fillMaxWidth(root, 1.0F).then(new WeightElement(1.0F, true)), ColorScheme3.rounded(10.0F));
                RectShape rectangle = ShapeSpec.rectangle;
                Modifier3 rowModifier = Paddings.paddingSymmetric(ModifierUtils.background(rowShape, barBackground, rectangle), 10.0F, 8.0F);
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
                ColumnPolicy linesPolicy = ComponentSpec.columnPolicy(new PaddingSpec(5.0F, true, new Logger4((byte) 12)), start, composer, 6);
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
                // The long line is 90% of the row width. The short line below is 62% wide and uses
                // the line colour at 70% alpha.
                BoxLayout.box(ModifierUtils.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 0.9F), 5.0F), ColorScheme3.rounded(3.0F)), lineColor, rectangle), composer, 0);
                BoxLayout.box(ModifierUtils.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 0.62F), 5.0F), ColorScheme3.rounded(3.0F)), ColorOps.copyAlpha(0.7F, lineColor), rectangle), composer, 0);
                // Closes the lines column, then this row's box. Both closes must stay inside the
                // loop.
                composer.end(true);
                composer.end(true);
            }
            // Closes the loop group, then the rows column, then the preview box.
            composer.end(false);
            composer.end(true);
            composer.end(true);
            String label = dark ? "\u6df1\u8272\u6a21\u5f0f" : "\u6d45\u8272\u6a21\u5f0f";
            Color2 labelStyle = Color2.copyStyle(((ColorScheme2) composer.consume(LocalColors.typography)).labelStyle, 0L, TypeFactory.sp(14), null, null, 0L, 0L, null, 0, 16777213);
            // accent keeps ThemeColor when selected. Otherwise it becomes the secondary text
            // colour, for the label only. The border above has already read accent, so moving this
            // earlier would recolour the border too.
            if (selected) {
                composer.startReplaceGroup(686185514);
                composer.end(false);
            } else {
                composer.startReplaceGroup(686186972);
                accent = ((TypographyScheme) composer.consume(LocalColors.colors)).secondaryTextColor;
                composer.end(false);
            }
            TextLabel.text(label, Paddings.paddingFrom(root, 0.0F, 8.0F, 0.0F, 0.0F, 13), accent, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                    null, labelStyle, composer, 48, 0, 131064);
            // Closes the outer column that holds the card and the label.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemeModeLambda2(dark, selected, modifier, layoutModifier, i, (byte) 0);
        }
    }

    /**
     * The full appearance screen: a scrolling settings body, a collapsing header drawn over it
     * with a back button and a title, an indicator, and an optional sort sheet.
     */
    public static final void AppearanceScreen(NodeViewModel viewModel, ActionBlock onBack, ActionBlock onViewEditorLayoutClick, UiComposer composer, final int i) {
        composer.startRestartGroup(-1615131891);
        int flags = i | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16)
                | (composer.changedInstance(onViewEditorLayoutClick) ? 256 : 128);
        // Three parameter slots here: 0x93 = 1 + 2 + 16 + 128, and 146 means all three are
        // unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            DerivedState themeMode = StateUtils.collectAsState(viewModel.getThemeMode(), composer);
            BooleanState primaryOption = StateUtils.collectAsState(viewModel.primaryOptionState, composer);
            BooleanState secondaryOption = StateUtils.collectAsState(viewModel.secondaryOptionState, composer);
            DerivedState scale = StateUtils.collectAsState(viewModel.getFontScale(), composer);
            BooleanState tertiaryOption = StateUtils.collectAsState(viewModel.tertiaryOptionState, composer);
            BooleanState sessionOption = StateUtils.collectAsState(viewModel.sessionOptionState, composer);
            BooleanState sessionExtra = StateUtils.collectAsState(viewModel.sessionExtraState, composer);
            Context context = (Context) composer.consume(ContextKeys.localContext);
            Scope2 density = (Scope2) composer.consume(Providers.localDensity);
            boolean systemDark = Theme.isSystemDark(composer);
            boolean followsSystem = (ThemeMode) themeMode.getValue() == ThemeMode.System;
            boolean darkActive = ((ThemeMode) themeMode.getValue()).isDark(systemDark);
            // The holder is recreated whenever the collected scale changes, so any local value in
            // scaleValue is replaced by the view model's value. While scale stays the same, the
            // holder keeps its local value across recompositions.
            boolean scaleChanged = composer.changedFloat(((Number) scale.getValue()).floatValue());
            Object scaleHolder = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (scaleChanged || scaleHolder == empty) {
                float initialScale = ((Number) scale.getValue()).floatValue();
                scaleHolder = new FloatHolder(initialScale);
                composer.updateRememberedValue(scaleHolder);
            }
            FloatHolder scaleValue = (FloatHolder) scaleHolder;
            // Remembered with no key. The value starts from defaultSortOrder() and changes only
            // through the select handler below.
            Object orderHolder = composer.rememberedValue();
            if (orderHolder == empty) {
                orderHolder = StateFlowFactory.mutableStateOf(LocaleHelpers.defaultSortOrder());
                composer.updateRememberedValue(orderHolder);
            }
            BooleanState selectedOrder = (BooleanState) orderHolder;
            // The sort sheet starts hidden.
            Object dialogHolder = composer.rememberedValue();
            if (dialogHolder == empty) {
                dialogHolder = StateFlowFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogHolder);
            }
            BooleanState dialogVisible = (BooleanState) dialogHolder;
            // Throws NullPointerException right away if no context is provided.
            context.getClass();
            LocaleTags locales = LocaleTags.empty;
            // From API 33 the app's locales come from the "locale" system service; if that service
            // is null, locales stays empty. Older versions read the system configuration's
            // locales.
            if (Build.VERSION.SDK_INT >= 33) {
                Object systemService = context.getSystemService("locale");
                if (systemService != null) {
                    locales = LocaleTags.wrap(PlatformLocales.applicationLocales(systemService));
                }
            } else {
                locales = LocaleTags.forLanguageTags(Resources.getSystem().getConfiguration().getLocales().toLanguageTags());
            }
            locales.getClass();
            // A null first entry falls back to the first locale of the system configuration.
            Locale firstLocale = locales.get(0);
            String languageTag = (firstLocale == null ? Resources.getSystem().getConfiguration().getLocales().get(0) : firstLocale)
                    .toLanguageTag();
            languageTag.getClass();
            ScrollPosition scrollPosition = ComposeLambdaHolderSupport.rememberScroll(composer);
            IndicatorState indicatorState = IndicatorComponents.rememberState(composer);
            IndicatorFlags indicatorFlags = IndicatorComponents.rememberFlags(indicatorState, composer);
            CollapsingHeaderState headerState = HeaderStates.remember(composer);
            // Both distances are converted with the current density. At density 2.75, 72 becomes
            // 198 px and 8 becomes 22 px.
            float collapseDistance = density.toPx(72.0F);
            float chromeThreshold = density.toPx(8.0F);
            // Uses | and not || so both comparisons run, and store their values, on every
            // composition.
            boolean fractionChanged = composer.changed(headerState) | composer.changedFloat(collapseDistance);
            Object fractionHolder = composer.rememberedValue();
            if (fractionChanged || fractionHolder == empty) {
                fractionHolder = DerivedFactory.derivedStateOf(new ScrollFractionLambda(headerState, collapseDistance, (byte) 0));
                composer.updateRememberedValue(fractionHolder);
            }
            DerivedState collapseFraction = (DerivedState) fractionHolder;
            float offset = headerState.offsetState.current();
            float chromeTarget;
            // The target is 1 once the header offset passes 8 dp and 0 otherwise. The spring below
            // animates between the two instead of jumping.
            if (offset > chromeThreshold) {
                chromeTarget = 1.0F;
            } else {
                chromeTarget = 0.0F;
            }
            DerivedState chromeAlpha = AnimationDefaults.animateFloat(chromeTarget, SpringFactory.spring(1.0F, 400.0F, null, 4), "appearanceTopChrome", composer, 3120, 20);
            // The title fades in once the collapse fraction is above 0.55.
            DerivedState titleAlpha = AnimationDefaults.animateFloat(((Number) collapseFraction.getValue()).floatValue() > 0.55F ? 1.0F : 0.0F, SpringFactory.spring(1.0F, 400.0F, null, 4),
                    "appearanceTopTitle", composer, 3120, 20);
            WeakHashMap insetsCache = InsetsHolder.cache;
            float topInset = InsetsHelper.paddingValues(Wrapper2.current(composer).statusBars, composer).top();
            SizeInfoKey fillMaxSize = SizeModifiers.fillMaxSize;
            BoxAlignment topStart = ColorToken.topStart;
            LayoutPolicy screenPolicy = BoxLayout.rememberPolicy(topStart, false);
            // The header is the status bar inset plus a 58-tall title bar; with an inset of 24 it
            // is 82.
            float headerHeight = topInset + 58.0F;
            int screenHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 screenLocals = composer.currentLocalMap();
            Modifier3 screenMaterialized = ShapeFactory.materialize(composer, fillMaxSize);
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
            Layout2.set(setPolicy, composer, screenPolicy);
            LayoutKey setLocals = LayoutKeys.setLocalMap;
            Layout2.set(setLocals, composer, screenLocals);
            Integer hashValue = screenHash;
            LayoutKey setHash = LayoutKeys.setKeyHash;
            Layout2.set(setHash, composer, hashValue);
            Layout2.finishKeyHash(composer);
            LayoutKey setModifier = LayoutKeys.setModifier;
            Layout2.set(setModifier, composer, screenMaterialized);
            // The background is applied after verticalScroll, so it is painted on the scrolled
            // content.
            Modifier3 scrolled = ScrollModifiers.verticalScroll(fillMaxSize, scrollPosition);
            LocalKey colorsKey = LocalColors.colors;
            Modifier3 contentModifier = ModifierUtils.background(scrolled, ((TypographyScheme) composer.consume(colorsKey)).backgroundColor, ShapeSpec.rectangle);
            LayoutPolicy contentPolicy = BoxLayout.rememberPolicy(topStart, false);
            int contentHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 contentLocals = composer.currentLocalMap();
            Modifier3 contentMaterialized = ShapeFactory.materialize(composer, contentModifier);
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
            long transparent = ColorOps.transparent;
            Insets systemBars = Wrapper2.current(composer).systemBars;
            SizeSpec insetSpec = new SizeSpec(systemBars, 0xf | 0x20);
            // The scaffold has 14 of horizontal padding. Its content lambda gets every state
            // collected above, and also the header height so it can offset its content.
            RememberHelpers2.scaffold(null, new InsetPadding(14.0F, 0.0F, 14.0F, 0.0F), insetSpec, transparent,
                    ComposeUtils.composableLambda(560112031,
                            new SettingsScreenLambda(headerState, headerHeight, collapseFraction, darkActive, viewModel, followsSystem, systemDark,
                                    primaryOption, secondaryOption, onViewEditorLayoutClick, indicatorFlags, sessionExtra, scaleValue,
                                    sessionOption, tertiaryOption, context, selectedOrder, dialogVisible), composer),
                    composer, 27696, 1);
            // Closes the scrolling content box. The header box comes next as a sibling inside the
            // screen box.
            composer.end(true);
            ModifierRoot root = ModifierRoot.instance;
            Modifier3 headerModifier = ComposeLambdaHolderSupport.withScrollEffect(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), headerHeight), scrollPosition, composer);
            LayoutPolicy headerPolicy = BoxLayout.rememberPolicy(topStart, false);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 headerLocals = composer.currentLocalMap();
            Modifier3 headerMaterialized = ShapeFactory.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, headerPolicy);
            Layout2.set(setLocals, composer, headerLocals);
            HashUtils.setKeyHash(headerHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, headerMaterialized);
            float chromeValue = ((Number) chromeAlpha.getValue()).floatValue();
            ShapeTokens boxScope = ShapeTokens.scope;
            Modifier3 backAligned = boxScope.align(root, topStart);
            ((ThemeExtras) composer.consume(LocalColors.extras)).getClass();
            // flags << 6 & 0x1c00 moves onBack's bits from slot 1 (0x70) into backButton's slot 3;
            // for example 32 << 6 = 2048. The button sits 16 from the start edge and 6 below the
            // status bar inset.
            BackButtons.backButton("\u8fd4\u56de", chromeValue, scrollPosition, onBack, Paddings.paddingFrom(backAligned, 16.0F, topInset + 6.0F, 0.0F, 0.0F, 12), false, MotionUtils.iconContent, composer,
                    flags << 6 & 0x1c00 | 0x180006, 32);
            // The title bar is 58 tall, starts below the inset and is full width, with its text
            // centred.
            Modifier3 titleBar = SizeModifiers.fillMaxWidth(SizeModifiers.height(Paddings.paddingFrom(boxScope.align(root, ColorToken.topCenter), 0.0F, topInset, 0.0F, 0.0F, 13), 58.0F), 1.0F);
            LayoutPolicy titlePolicy = BoxLayout.rememberPolicy(ColorToken.center, false);
            int titleHash = Long.hashCode(composer.compoundKeyHash);
            ScrollState3 titleLocals = composer.currentLocalMap();
            Modifier3 titleMaterialized = ShapeFactory.materialize(composer, titleBar);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Layout2.set(setPolicy, composer, titlePolicy);
            Layout2.set(setLocals, composer, titleLocals);
            HashUtils.setKeyHash(titleHash, composer, setHash, composer);
            Layout2.set(setModifier, composer, titleMaterialized);
            Color2 titleStyle = Color2.copyStyle(((ColorScheme2) composer.consume(LocalColors.typography)).titleStyle, 0L, TypeFactory.sp(17), FontWeights.heading, null, 0L, 0L, null, 0, 16777209);
            long titleColor = ((TypographyScheme) composer.consume(colorsKey)).onBackgroundColor;
            // The layer block is rebuilt only when the titleAlpha state object changes.
            boolean titleAlphaChanged = composer.changed(titleAlpha);
            Object layerBlock = composer.rememberedValue();
            if (titleAlphaChanged || layerBlock == empty) {
                layerBlock = new TitleAlphaLambda(titleAlpha, (byte) 1);
                composer.updateRememberedValue(layerBlock);
            }
            TextLabel.text("\u5916\u89c2", ThemeTokens.layer(root, (Callback3) layerBlock), titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle,
                    composer, 6, 24576, 114680);
            // Closes the title box, then the header box.
            composer.end(true);
            composer.end(true);
            boolean indicatorChanged = composer.changedInstance(indicatorState);
            Object refreshBlock = composer.rememberedValue();
            if (indicatorChanged || refreshBlock == empty) {
                refreshBlock = new IndicatorLambda(indicatorState, (byte) 1);
                composer.updateRememberedValue(refreshBlock);
            }
            IndicatorComponents.indicator(indicatorState, (ActionBlock) refreshBlock, scrollPosition, fillMaxSize, composer, 3080, 0);
            // Closes the screen box. The sort sheet below sits outside it.
            composer.end(true);
            if ((Boolean) dialogVisible.getValue()) {
                composer.startReplaceGroup(135937065);
                SortOrder sortOrder = (SortOrder) selectedOrder.getValue();
                // The handlers are remembered without keys. They capture only dialogVisible and
                // selectedOrder, which are remembered themselves and so stay the same instances.
                Object dismissBlock = composer.rememberedValue();
                if (dismissBlock == empty) {
                    dismissBlock = new SortClickHandler(dialogVisible, (byte) 1);
                    composer.updateRememberedValue(dismissBlock);
                }
                ActionBlock onDismiss = (ActionBlock) dismissBlock;
                Object selectBlock = composer.rememberedValue();
                if (selectBlock == empty) {
                    selectBlock = new SortSelectHandler(dialogVisible, selectedOrder, (byte) 0);
                    composer.updateRememberedValue(selectBlock);
                }
                // 3456 marks slots 2 and 3 with preset bits. This method compares only sortOrder
                // and languageTag.
                SelectableOption(sortOrder, languageTag, onDismiss, (Callback3) selectBlock, composer, 3456);
                composer.end(false);
            } else {
                composer.startReplaceGroup(136225365);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LambdaCallback(viewModel, onBack, onViewEditorLayoutClick, i, (byte) 4);
        }
    }

    /**
     * Hosts the screen inside animated content. Visibility is kept in saveable state and driven by
     * the view model's open request.
     */
    public static final void AppearanceRoute(NodeViewModel viewModel, ActionBlock onBack, UiComposer composer, final int i) {
        // Throws NullPointerException for a null onBack before the restart group is opened.
        onBack.getClass();
        composer.startRestartGroup(339341231);
        int flags;
        // Change bits for viewModel are computed only when the caller left slot 0 clear. Bit 8
        // selects identity comparison over equality.
        if ((i & 6) == 0) {
            flags = i | (((i & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2);
        } else {
            flags = i;
        }
        // The onBack bits are computed only if the caller did not already supply them.
        if ((i & 0x30) == 0) {
            flags |= composer.changedInstance(onBack) ? 32 : 16;
        }
        // 0x13 = 1 + 2 + 16. 18 means both parameters are unchanged.
        if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
            Object[] inputs = new Object[0];
            Object initBlock = composer.rememberedValue();
            Object empty = ComposerEmpty.empty;
            if (initBlock == empty) {
                initBlock = new DataTable((byte) 16);
                composer.updateRememberedValue(initBlock);
            }
            // With no inputs, this state is never reset by a key change and is restored from saved
            // state.
            BooleanState visible = (BooleanState) StateCollector.rememberSaveable(inputs, (ActionBlock) initBlock, composer, 48);
            BooleanState openRequest = StateUtils.collectAsState(viewModel.openRequestState, composer);
            Boolean requested = (Boolean) openRequest.getValue();
            requested.getClass();
            // Uses | and not || so both comparisons run every time.
            boolean statesChanged = composer.changed(openRequest) | composer.changed(visible);
            // The effect is rebuilt when viewModel or either state object changes.
            boolean invalid = ((flags & 0xe) == 4 || (flags & 8) != 0 && composer.changedInstance(viewModel)) | statesChanged;
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                RouteEffect routeEffect = new RouteEffect(viewModel, openRequest, visible, null, (byte) 0);
                composer.updateRememberedValue(routeEffect);
                effect = routeEffect;
            }
            // The effect is keyed by requested, so it relaunches each time the open request value
            // changes.
            SideEffects.launchedEffect((SuspendBlock) effect, composer, requested);
            Boolean shown = (Boolean) visible.getValue();
            shown.getClass();
            Object enterBlock = composer.rememberedValue();
            if (enterBlock == empty) {
                enterBlock = new RouteLambda((byte) 0);
                composer.updateRememberedValue(enterBlock);
            }
            // Switches content on shown, using the enter block remembered once above.
            VisibilityHost.animatedContent(shown, null, (Callback3) enterBlock, null, "appearance route", null,
                    ComposeUtils.composableLambda(1273509874, new RouteContent(onBack, viewModel, visible), composer), composer,
                    1597824, 42);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RouteBlock(viewModel, onBack, i, (byte) 1);
        }
    }

    /**
     * A slider over 0.85..1.6 whose indicator shows the normalised position.
     */
    public static final void AnimatedProgress(final float value, final Callback3 onProgressChange, ActionBlock modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(1329342182);
        int flags = (composer.changedFloat(value) ? 4 : 2) | i | (composer.changedInstance(onProgressChange) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            // Maps the range onto 0..1 as (value − 0.85) / 0.75. For example 1.0 gives 0.2 and 1.6
            // gives 1. Values outside the range clamp to 0 or 1. The 0.75 must equal the width of
            // the range on the next line.
            float fraction = MathUtils2.coerceIn((value - 0.85F) / 0.75F, 0.0F, 1.0F);
            ValueRange range = new ValueRange(0.85F, 1.6F);
            Modifier3 progressModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(ModifierRoot.instance, 1.0F), 40.0F);
            ComposableBlock indicator = ComposeUtils.composableLambda(-1429871031, new ProgressLambda(fraction, (byte) 0), composer);
            // The bits of value and onProgressChange pass straight through to slots 0 and 1.
            // modifier's slot 2 bits (0x380) move by << 6 to 0xe000, the slider's slot 4; for
            // example 256 << 6 = 16384.
            ProgressUtils.slider(value, onProgressChange, progressModifier, false, modifier, null, null, MotionUtils.valueContent, indicator, range, composer,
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
     * A 112-wide clickable card previewing a theme's accent and secondary colours, with the
     * theme's display name under it.
     */
    public static final void ThemeItemCard(final ThemeColorValue theme, final boolean selected, ActionBlock modifier, UiComposer composer, final int i) {
        composer.startRestartGroup(-878348053);
        // The theme enum is compared by ordinal.
        int flags = i | (composer.changedInt(theme.ordinal()) ? 4 : 2) | (composer.changedBoolean(selected) ? 32 : 16)
                | (composer.changedInstance(modifier) ? 256 : 128);
        if (composer.shouldExecute(flags & 1, (flags & 0x93) != 146)) {
            CornerShape cardShape = ColorScheme3.rounded(14.0F);
            ModifierRoot root = ModifierRoot.instance;
            Modifier3 cardContainer = SizeModifiers.width(root, 112.0F);
            HorizontalAlign start = ColorToken.start;
            ColumnPolicy outerPolicy = ComponentSpec.columnPolicy(Arrangements.top, start, composer, 0);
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
            // The card is 76 tall. With padding 10 all round, 56 is left; the content needs 24 + 7
            // + 6 = 37.
            Modifier3 cardClip = Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 76.0F), cardShape);
            long white = ColorOps.white;
            RectShape rectangle = ShapeSpec.rectangle;
            Modifier3 cardBackground = ModifierUtils.background(cardClip, white, rectangle);
            float strokeWidth;
            // The border is 2 wide when selected and 1 wide otherwise.
            if (selected) {
                strokeWidth = 2.0F;
            } else {
                strokeWidth = 1.0F;
            }
            // accent is used for the border now and reused for the label below.
            long accent = AppearanceComponents.ThemeColor;
            long borderColor;
            if (selected) {
                composer.startReplaceGroup(1551533740);
                composer.end(false);
                borderColor = accent;
            } else {
                composer.startReplaceGroup(1551535431);
                borderColor = ColorOps.copyAlpha(0.7F, ((TypographyScheme) composer.consume(LocalColors.colors)).outlineColor);
                composer.end(false);
            }
            // Padding is applied after clickable, so the padded area also takes the click.
            Modifier3 cardModifier = Paddings.paddingAll(MiscHelpers.clickable(BrushUtils.border(cardBackground, strokeWidth, borderColor, cardShape), false, null, new ScopeFun(3), modifier, 11), 10.0F);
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
            ColumnPolicy contentPolicy = ComponentSpec.columnPolicy(new PaddingSpec(7.0F, true, new Logger4((byte) 12)), start, composer, 6);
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
            BoxLayout.box(ModifierUtils.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(root, 1.0F), 24.0F), ColorScheme3.rounded(8.0F)), ColorFactory.fromArgb(theme.accentColor), rectangle), composer, 0);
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
            BoxLayout.box(ModifierUtils.background(Wrapper.clip(SizeModifiers.height(SizeModifiers.width(root, 34.0F), 6.0F), ColorScheme3.rounded(3.0F)), ColorFactory.fromArgb(theme.secondaryColor), rectangle), composer, 0);
            Modifier3 shortBar = Wrapper.clip(SizeModifiers.height(SizeModifiers.width(root, 22.0F), 6.0F), ColorScheme3.rounded(3.0F));
            LocalKey colorsKey = LocalColors.colors;
            BoxLayout.box(ModifierUtils.background(shortBar, ((TypographyScheme) composer.consume(colorsKey)).outlineVariantColor, rectangle), composer, 0);
            // Closes the bar row, then the content column, then the card box.
            composer.end(true);
            composer.end(true);
            composer.end(true);
            String displayName = theme.displayName;
            Color2 labelStyle = Color2.copyStyle(((ColorScheme2) composer.consume(LocalColors.typography)).labelStyle, 0L, TypeFactory.sp(13), null, null, 0L, 0L, null, 0, 16777213);
            if (selected) {
                composer.startReplaceGroup(1551572684);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1551574142);
                // accent is replaced only for the label text. The border has already used
                // ThemeColor.
                accent = ((TypographyScheme) composer.consume(colorsKey)).secondaryTextColor;
                composer.end(false);
            }
            TextLabel.text(displayName, Paddings.paddingFrom(root, 2.0F, 6.0F, 0.0F, 0.0F, 12), accent, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0,
                    null, labelStyle, composer, 48, 24576, 114680);
            // Closes the outer column holding the card and its label.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ThemeItemLambda((byte) 1, i, theme, modifier, selected);
        }
    }
}
