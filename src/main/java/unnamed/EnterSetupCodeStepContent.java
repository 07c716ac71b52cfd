package unnamed;
import kotlin.Unit;

/**
 * The onboarding step where the setup code is typed in (moved out of ScreenLambda, where it was
 * case 0): a top bar "Enter setup code" with the back action, the step illustration and the
 * rejection message when the code was not accepted, the "Setup code" field, and below the
 * scrolling part the "Use setup code" action.
 */
public final class EnterSetupCodeStepContent implements Function2 {

    public final Object owner;
    public final Object model;
    public final Object title;
    public final Object message;
    public final Object session;
    public final Object handler;
    /**
     * The back action goes into owner, the rejection detail (null while none) into title, the
     * illustration into session, the code typed so far into message, its change handler into
     * handler and the submit action into model, which is where the body reads them.
     */
    public EnterSetupCodeStepContent(ActionBlock action, String titleText, Object callback, String messageText, Callback3 handler, ActionBlock onClose) {
        this.owner = action;
        this.title = titleText;
        this.session = callback;
        this.message = messageText;
        this.handler = handler;
        this.model = onClose;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ActionBlock action = (ActionBlock) owner;
        String titleText = (String) title;
        // The step illustration, shown beside the rejection message.
        Object kw = session;
        String messageText = (String) message;
        Callback3 handlerCb = (Callback3) handler;
        ActionBlock ma1 = (ActionBlock) model;
        Composer composer = (Composer) obj;
        int flags = (Integer) obj2;
        // Content is emitted only when X accepts the low flag bits; (flags & 3) == 2
        // passes false as the second argument. When X refuses, a0() runs instead and
        // nothing below executes. So no group or node may be opened before this check.
        if (composer.X(flags & 1, (flags & 3) != 2)) {
            androidx.compose.ui.Modifier base = InsetModifiers.withInsets(SizeModifiers.c);
            Alignment2 m0 = ColorToken.m0;
            ColumnPolicy policy = ModifierFactory.a(Arrangements.top, m0, composer, 6);
            int hashCode = Long.hashCode(composer.T);
            ScrollState3 scrollState = composer.l();
            Modifier3 mod = ShapeFactory.d(composer, base);
            // getClass() here throws NullPointerException if Node2.k is null. The value
            // itself is not used.
            Node2.k.getClass();
            // Node sequence used throughout this file: j0 starts the node, then
            // k(ActiveNode.R0) runs when composer.S is set and s0 runs otherwise. Policy,
            // scroll state, hash and modifier are then applied in that fixed order. Each
            // node opened this way is closed by exactly one later q(true).
            composer.j0();
            if (composer.S) {
                composer.k(ActiveNode.R0);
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
            ColumnPolicy policy2 = ModifierFactory.a(new PaddingSpec(18.0f, true, new Logger4((byte) 12)), m0, composer, 6);
            int hashCode1 = Long.hashCode(composer.T);
            ScrollState3 scrollState2 = composer.l();
            Modifier3 mod2 = ShapeFactory.d(composer, EmptyModifier.a);
            composer.j0();
            if (composer.S) {
                composer.k(ActiveNode.R0);
            } else {
                composer.s0();
            }
            Layout2.g(setPolicy, composer, policy2);
            Layout2.g(setScroll, composer, scrollState2);
            // Replaces the separate hash write and Layout2.f call used on the outer node.
            // The nested nodes in this file always use this form.
            HashUtils.w(hashCode1, composer, setHash, composer);
            Layout2.g(setMod, composer, mod2);
            Object[] objArr = new Object[0];
            MutableValueFlow strings = LocalizedStringsKt.localeVersion;
            // The headline takes no format arguments, so an empty array is passed.
            ErrorResult2 headline = new ErrorResult2("Enter setup code", ArrayHelpers.asList(objArr));
            OnboardingViews.topBar(headline, null, action, composer, 8);
            // The two branches use different group keys and both end in q(false), so the
            // group stack stays balanced whichever way titleText goes.
            if (titleText != null) {
                composer.g0(1375456324);
                Modifier3 v3 = SizeModifiers.c(EmptyModifier.a, 1.0f);
                BoxPolicy cy = ContentRenderer.c(ColorToken.CENTER, false);
                int hashCode2 = Long.hashCode(composer.T);
                ScrollState3 g3 = composer.l();
                Modifier3 v4 = ShapeFactory.d(composer, v3);
                composer.j0();
                if (composer.S) {
                    composer.k(ActiveNode.R0);
                } else {
                    composer.s0();
                }
                Layout2.g(setPolicy, composer, cy);
                Layout2.g(setScroll, composer, g3);
                HashUtils.w(hashCode2, composer, setHash, composer);
                Layout2.g(setMod, composer, v4);
                OnboardingViews.showIllustration(kw, false, composer, 0, 2);
                composer.q(true);
                // The first q(true) closes the box node, and this q(false) closes the
                // conditional group.
                composer.q(false);
            } else {
                composer.g0(1375605279);
                composer.q(false);
            }
            OnboardingViews.labelledField(LocalizedStringsKt.d("Setup code"), null, ComposableLambdaFactory.c(1439329033, new SetupCodeField((byte) 0, handlerCb, messageText), composer), composer, 384);
            // A non-null titleText shows both the box above and this rejection message,
            // with titleText as the message's detail text.
            if (titleText == null) {
                composer.g0(1375893609);
                composer.q(false);
            } else {
                composer.g0(1375893610);
                OnboardingViews.errorState(LocalizedStringsKt.d("Setup code was not accepted"), titleText, null, composer, 0);
                composer.q(false);
            }
            // Closes the inner column spaced at 18. The close-action content below sits
            // only in the outer column.
            composer.q(true);
            // Closes the outer column after the close-action content.
            OnboardingViews.bottomBar(ComposableLambdaFactory.c(-1492727884, new ActionContent(ma1, (byte) 5), composer), composer, 6);
            composer.q(true);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }
}
