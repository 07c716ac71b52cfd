package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The display section of the appearance page: the text-size row (label, percentage, slider), then the input-bar and
 * start-page rows. ScreenLambda's case 3 (buildInputSection, excluded bag), moved unchanged; the constructor keeps
 * the call site's argument order (the page's SettingsScreen builds it with kind 3).
 */
public final class DisplaySettingsLambda implements Function2 {
    public final ActionBlock action;
    public final InputStyle style;
    public final DerivedState titleState;
    public final NodeViewModel viewModel;
    public final FloatHolder progress;
    public final DerivedState handlerState;

    public DisplaySettingsLambda(ActionBlock action, InputStyle style, DerivedState titleState, NodeViewModel viewModel, FloatHolder progress,
            DerivedState handlerState, byte kind) {
        this.action = action;
        this.style = style;
        this.titleState = titleState;
        this.viewModel = viewModel;
        this.progress = progress;
        this.handlerState = handlerState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        ActionBlock action = this.action;
        InputStyle style = this.style;
        DerivedState titleState = this.titleState;
        NodeViewModel viewModel = this.viewModel;
        FloatHolder progress = this.progress;
        DerivedState handlerState = this.handlerState;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        if (composer.X(flags & 1, (flags & 3) != 2)) {
            EmptyModifier empty = EmptyModifier.a;
            Modifier3 base = PaddingModifiers.j(SizeModifiers.c(empty, 1.0f), 16.0f, 14.0f);
            ColumnPolicy policy = ModifierFactory.a(new PaddingSpec(4.0f, true, new Logger4((byte) 12)), ColorToken.m0, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            ScrollState3 scrollState = composer.l();
            Modifier3 mod = ShapeFactory.d(composer, base);
            Node2.k.getClass();
            composer.j0();
            boolean inserting = composer.S;
            NodeConstructor contextKey = ActiveNode.R0;
            if (inserting) {
                composer.k(contextKey);
            } else {
                composer.s0();
            }
            LayoutKeys setPolicy = LayoutKeys.w;
            Layout2.g(setPolicy, composer, policy);
            LayoutKeys setScroll = LayoutKeys.s;
            Layout2.g(setScroll, composer, scrollState);
            Integer integer = hashCode;
            LayoutKeys setHash = LayoutKeys.x;
            Layout2.g(setHash, composer, integer);
            Layout2.f(composer);
            LayoutKeys setMod = LayoutKeys.r;
            Layout2.g(setMod, composer, mod);
            Modifier3 column2 = SizeModifiers.c(empty, 1.0f);
            VerticalAlignment align = ColorToken.Y;
            PairState pair = RememberedPairs.a(Arrangements.START, align, composer, 48);
            int hashCode1 = Long.hashCode(composer.T);
            ScrollState3 scrollState2 = composer.l();
            Modifier3 mod2 = ShapeFactory.d(composer, column2);
            composer.j0();
            if (composer.S) {
                composer.k(contextKey);
            } else {
                composer.s0();
            }
            Layout2.g(setPolicy, composer, pair);
            Layout2.g(setScroll, composer, scrollState2);
            HashUtils.w(hashCode1, composer, setHash, composer);
            Layout2.g(setMod, composer, mod2);
            CompositionKey scopeKey = LocalColors.g;
            ColorScheme2 colorScheme = (ColorScheme2) composer.j(scopeKey);
            Callback5 color = Callback5.b(colorScheme.d, 0L, SizeUtils.e(17), FontWeights.s, null, 0L, 0L, null, 0, 16777209);
            CompositionKey typoKey = LocalColors.d;
            long typoSize = ((TypographyScheme) composer.j(typoKey)).k;
            Text.b("字体大小", new ScaleFlagNode(1.0f, true), typoSize, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, color, composer, 6, 0, 131064);
            // The fraction is scaled before formatting: a fraction of 0.85 passes 85.0 to
            // NumericUtils.c, and "%" is appended.
            String percent = Math.round(progress.getFloat() * 100.0f) + "%";
            Color2 muted = ((ColorScheme2) composer.j(scopeKey)).f;
            Text.b(percent, null, ((TypographyScheme) composer.j(typoKey)).l, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, muted, composer, 0, 0, 131066);
            // Closes the label row. The slider follows in the column.
            composer.q(true);
            float fraction = progress.getFloat();
            boolean changedProgress = composer.f(progress);
            Object progressLambda = composer.S();
            // onFraction depends only on the progress state.
            if (changedProgress || progressLambda == ComposerKeys.a) {
                progressLambda = new SessionProgressAction(progress);
                composer.p0(progressLambda);
            }
            Callback3 onFraction = (Callback3) progressLambda;
            // The handler is rebuilt when the view model or the progress state changes.
            boolean changedHandler = composer.h(viewModel) | composer.f(progress);
            Object handlerLambda = composer.S();
            if (changedHandler || handlerLambda == ComposerKeys.a) {
                handlerLambda = new TextScaleStore(viewModel, progress);
                composer.p0(handlerLambda);
            }
            AppearanceComponents.AnimatedProgress(fraction, onFraction, (ActionBlock) handlerLambda, (UiComposer) composer, 0);
            // Closes the padded column, so the two switch items below are its siblings and get
            // none of its padding.
            composer.q(true);
            // Uses the owner action directly and shows the d field of the RowDensity in handler's
            // state.
            MiuixComponentsKt.ItemWithSwitchFull("输入栏", ((RowDensity) handlerState.getValue()).d, null, null, null, null, false, false, action, false, null, null, composer, 100663302, 0, 7420);
            String titleText = ((StartScreen) titleState.getValue()).value;
            Holder icon = ArrowIcons.chevron();
            Modifier3 itemModifier = style.d;
            // Rebuilt when the style, the title state or the view model changes.
            boolean changedStart = composer.h(style) | composer.f(titleState) | composer.h(viewModel);
            Object startLambda = composer.S();
            if (changedStart || startLambda == ComposerKeys.a) {
                startLambda = new StartPageAction(style, viewModel, titleState);
                composer.p0(startLambda);
            }
            MiuixComponentsKt.ItemWithSwitchFull("启动第一页", titleText, null, null, null, null, false, false, (ActionBlock) startLambda, false, icon, itemModifier, composer, 100663302, 0, 1276);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }
}
