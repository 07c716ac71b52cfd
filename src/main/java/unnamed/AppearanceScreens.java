package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Build;

import java.util.List;
import java.util.Locale;
import java.util.WeakHashMap;

/**
 * The appearance screen's frame, moved unchanged out of AppearanceComponents (which keeps the swatch, mode preview,
 * theme card and text-size slider the settings body uses): the full screen with its collapsing header, the route
 * host and the language sheet. Stays out of the build: the header, indicator, sheet and locale stand-ins are not
 * written yet.
 */
public abstract class AppearanceScreens {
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
}
