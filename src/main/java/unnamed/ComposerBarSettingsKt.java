package unnamed;

import java.util.WeakHashMap;

/** The composer bar settings screen, moved unchanged out of ChatComposablesKt. */
public abstract class ComposerBarSettingsKt {
    /**
     * Composer settings screen. A scrolling, blurred content layer sits under a header whose
     * chrome and title fade in as the content scrolls, with a settings sheet layered last.
     */
    public static final void ComposerBar(NodeViewModel viewModel, ActionCallback onBack, Composer composer, int changed) {
        // Throws NullPointerException on a null onBack before any group is started.
        onBack.getClass();
        composer.startRestartGroup(1811302909);
        // Each parameter adds one flag: viewModel adds 4 when changed and 2 when the same, and
        // onBack adds 32 or 16.
        int dirty = changed | (composer.changedInstance(viewModel) ? 4 : 2) | (composer.changedInstance(onBack) ? 32 : 16);
        // (dirty & 0x13) equals 18 only when bit 0 is clear and both parameters report the same
        // value (2 | 16 = 18). In every other case the body is asked to run.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            // dirty & 0x70 passes on only onBack's flags.
            BackHandlers.backHandler(false, onBack, composer, dirty & 0x70, 1);
            CollectedState styleState = FlowStates.collectAsState(viewModel.composerStyle, composer);
            CollectedState settingsState = FlowStates.collectAsState(viewModel.composerSettings, composer);
            CollectedState optionsState = FlowStates.collectAsState(viewModel.composerOptions, composer);
            BlurState blurState = BlurEffects.rememberBlurState(composer);
            SheetState sheetState = SettingsSheets.rememberSheetState(composer);
            SheetController sheetController = SettingsSheets.rememberSheetController(sheetState, composer);
            ScrollState scrollState = ScrollStates.rememberScrollState(composer);
            WeakHashMap insetsViews = WindowInsetsCache.VIEWS;
            float topInset = InsetsPadding.asPaddingValues(WindowInsetsHolders.current(composer).statusBars, composer)
                    .calculateTopPadding();
            float headerHeight = topInset + 58.0F;
            Density density = (Density) composer.consume(UiLocals.LOCAL_DENSITY);
            // Both distances are converted to pixels through the current density, so the
            // thresholds scale with the screen.
            float collapseDistancePx = density.toPx(72.0F);
            float chromeThresholdPx = density.toPx(8.0F);
            // The non-short-circuit | makes both changed calls run on every pass, so neither
            // comparison is skipped.
            boolean invalid = composer.changed(scrollState) | composer.changedFloat(collapseDistancePx);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerKeys.EMPTY;
            // EMPTY marks a slot that has never been written. The derived state is rebuilt on the
            // first composition or when the scroll state or collapse distance changes.
            if (invalid || remembered == empty) {
                remembered = DerivedStates.derivedStateOf(new DerivedStateLambdas(scrollState, collapseDistancePx, (byte) 1));
                composer.updateRememberedValue(remembered);
            }
            ObservedState collapseFraction = (ObservedState) remembered;
            float chromeTarget;
            // The top chrome fades in once the content has scrolled more than 8dp.
            if (scrollState.offset.currentValue() > chromeThresholdPx) {
                chromeTarget = 1.0F;
            } else {
                chromeTarget = 0.0F;
            }
            ObservedState chromeAlpha = FloatAnimations.animateFloatAsState(chromeTarget,
                    AnimationSpecs.spring(1.0F, 400.0F, null, 4), "composerBarTopChrome", composer, 3120, 20);
            // The title appears once the collapse fraction passes 0.55. It uses the same spring as
            // the chrome.
            ObservedState titleAlpha = FloatAnimations.animateFloatAsState(
                    ((Number) collapseFraction.getValue()).floatValue() > 0.55F ? 1.0F : 0.0F,
                    AnimationSpecs.spring(1.0F, 400.0F, null, 4), "composerBarTopTitle", composer, 3120, 20);
            // Changes to the collected ComposerStyle are animated through this transition, which
            // is handed to the content lambda.
            Transition styleTransition = Transitions.updateTransition((ComposerStyle) styleState.getValue(),
                    "composerBarStyle", composer, 48, 0);
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            Alignment topStart = Alignments.TOP_START;
            BoxMeasurePolicy rootPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap localMap = composer.currentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(composer, fillMaxSize);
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
            Updater.set(setMeasurePolicy, composer, rootPolicy);
            LayoutKeys setLocals = NodeSetters.SET_COMPOSITION_LOCALS;
            Updater.set(setLocals, composer, localMap);
            Integer keyHashValue = keyHash;
            LayoutKeys setKeyHash = NodeSetters.SET_COMPOSITE_KEY_HASH;
            Updater.set(setKeyHash, composer, keyHashValue);
            Updater.commitCompositeKeyHash(composer);
            LayoutKeys setModifier = NodeSetters.SET_MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // The content layer is the blur source. The header built below applies the blur effect
            // from the same blurState.
            Modifier contentModifier = BlurSources.blurSource(fillMaxSize, blurState);
            CompositionLocal colorsLocal = LocalColors.COLORS;
            Modifier contentBackground = BackgroundModifiers.background(contentModifier,
                    ((AppColors) composer.consume(colorsLocal)).background, RectangleShapes.RECTANGLE);
            BoxMeasurePolicy contentPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int contentKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap contentLocalMap = composer.currentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifiers.materialize(composer, contentBackground);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, contentPolicy);
            Updater.set(setLocals, composer, contentLocalMap);
            ComposeHelpers.setCompositeKeyHash(contentKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, contentMaterialized);
            long transparent = Color.TRANSPARENT;
            WindowInsets systemBars = WindowInsetsHolders.current(composer).systemBars;
            LimitedInsets barInsets = new LimitedInsets(systemBars, 0xf | 0x20);
            BarContainers.barContainer(null, new Padding(14.0F, 0.0F, 14.0F, 0.0F), barInsets, transparent,
                    ComposableLambdas.rememberComposableLambda(123638415,
                            new ComposerBarContent(scrollState, headerHeight, collapseFraction, styleTransition,
                                    sheetController, styleState, viewModel, settingsState, optionsState),
                            composer),
                    composer, 27696, 1);
            // This closes the content box. The header added next to the root box is placed after
            // the content, so it lies over it.
            composer.end(true);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            // The header height is the status-bar inset plus 58dp, the same value as headerHeight.
            Modifier headerModifier = BlurEffects.blurEffect(
                    SizeModifiers.height(SizeModifiers.fillMaxWidth(companion, 1.0F), headerHeight), blurState, composer);
            BoxMeasurePolicy headerPolicy = Boxes.boxMeasurePolicy(topStart, false);
            int headerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap headerLocalMap = composer.currentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifiers.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocalMap);
            ComposeHelpers.setCompositeKeyHash(headerKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            float chromeAlphaValue = ((Number) chromeAlpha.getValue()).floatValue();
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            Modifier backAligned = boxScope.align(companion, topStart);
            ((ThemeExtras) composer.consume(LocalColors.EXTRAS)).getClass();
            // onBack's flags sit in 0x70 of dirty, and shifting them left by 6 moves them into
            // 0x1c00. For example, 0x20 << 6 = 0x800.
            BackButtons.backButton("\u8fd4\u56de", chromeAlphaValue, blurState, onBack,
                    PaddingModifiers.paddingWithMask(backAligned, 16.0F, topInset + 6.0F, 0.0F, 0.0F, 12), false,
                    BackButtonDefaults.CONTENT, composer, dirty << 6 & 0x1c00 | 0x180006, 32);
            // The title box is 58dp tall and starts at topInset, so it fills the header area below
            // the status bar.
            Modifier titleModifier = SizeModifiers.fillMaxWidth(SizeModifiers.height(PaddingModifiers.paddingWithMask(
                    boxScope.align(companion, Alignments.TOP_CENTER), 0.0F, topInset, 0.0F, 0.0F, 13), 58.0F), 1.0F);
            BoxMeasurePolicy titlePolicy = Boxes.boxMeasurePolicy(Alignments.CENTER, false);
            int titleKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocalMap titleLocalMap = composer.currentCompositionLocalMap();
            Modifier titleMaterialized = ComposedModifiers.materialize(composer, titleModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, titlePolicy);
            Updater.set(setLocals, composer, titleLocalMap);
            ComposeHelpers.setCompositeKeyHash(titleKeyHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, titleMaterialized);
            TextStyle titleStyle = TextStyle.copy(((AppTypography) composer.consume(LocalColors.typographyKey)).title, 0L,
                    TextUnits.sp(17), FontWeights.SEMI_BOLD, null, 0L, 0L, null, 0, 16777209);
            long titleColor = ((AppColors) composer.consume(colorsLocal)).textPrimary;
            // The layer lambda is rebuilt only when the titleAlpha state object changes, not on
            // every alpha frame.
            boolean titleAlphaChanged = composer.changed(titleAlpha);
            Object rememberedLayer = composer.rememberedValue();
            if (titleAlphaChanged || rememberedLayer == empty) {
                rememberedLayer = new GraphicsLambdas(titleAlpha, (byte) 4);
                composer.updateRememberedValue(rememberedLayer);
            }
            Texts.text("\u8f93\u5165\u680f", GraphicsLayers.graphicsLayer(companion, (ValueCallback) rememberedLayer),
                    titleColor, null, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, titleStyle, composer, 6,
                    24576, 114680);
            // This closes the title box and then the header box.
            composer.end(true);
            composer.end(true);
            boolean sheetChanged = composer.changedInstance(sheetState);
            Object rememberedDismiss = composer.rememberedValue();
            // The dismiss callback is tied to the current sheetState instance and recreated if
            // that instance changes.
            if (sheetChanged || rememberedDismiss == empty) {
                rememberedDismiss = new SheetLambdas(sheetState, (byte) 2);
                composer.updateRememberedValue(rememberedDismiss);
            }
            // As the last child of the root box, the sheet is placed over both the content and the
            // header.
            SettingsSheets.settingsSheet(sheetState, (ActionCallback) rememberedDismiss, blurState, fillMaxSize,
                    composer, 3080, 0);
            // This closes the root box opened for fillMaxSize.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope restarts with the caller's original changed value, not dirty.
            scope.block = new ComposerBarRestart(viewModel, onBack, changed, (byte) 0);
        }
    }
}
