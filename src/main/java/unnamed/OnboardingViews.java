package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The onboarding steps' shared pieces: header, intro card, the welcome sections, icon rows, step
 * cards, the step illustration and the bottom bar.
 */
public final class OnboardingViews {
    private OnboardingViews() {
    }

    /**
     * The space kept clear under the status bar at the top of a step (the other steps call it as
     * ErrorMessages.statusBarSpacer): a spacer, as the stand-in has no window insets to size it by.
     */
    public static void header(int changed, Composer composer, boolean enabled) {
        Spacers.spacer(composer, ModifierRoot.INSTANCE);
    }

    /**
     * A card with the title, the body text under it and below them the content slot: a composable,
     * or an icon image (the steps' header icons).
     */
    public static void introCard(String title, String body, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490746);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(title, null, comp);
            MaterialText.text(body, null, comp);
            if (content instanceof Function2) {
                ((Function2) content).invoke(comp, 0);
            } else {
                IconView.render(content, null, SizeModifiers.size(ModifierRoot.INSTANCE, 48.0f), 0L, comp, 0, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A step's top bar: the back button (described as "Back") and the title. The second argument is not read. */
    public static void topBar(NativeText title, Object actions, Object onBack, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490755);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialButton.button(onBack, null, true, (Function2) (c2, ch2) -> {
                IconView.render(ArrowIcons.back(), LocalizedStringsKt.getAppString("Back"), null, 0L, (Composer) c2, 0, 0);
                return UnitValue.INSTANCE;
            }, comp);
            MaterialText.text(LocalizedStringsKt.resolveNativeText(title), null, comp);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** A field with its label above it (the other steps call it as ErrorMessages.k); the second argument is not read. */
    public static void labelledField(String label, Object trailing, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490758);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(label, null, comp);
            // A field content taking the column scope (the manual gateway's host and port) gets it.
            if (content instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3) content).invoke(LayoutScopeInstance.INSTANCE, comp, 0);
            } else {
                ((Function2) content).invoke(comp, 0);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A step's error message (the other steps call it as ErrorMessages.j): its title and, when
     * given, the detail under it. The third argument (an optional action) is not read.
     */
    public static void errorState(String title, String detail, Object action, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490759);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(title, null, comp);
            if (detail != null) {
                MaterialText.text(detail, null, comp);
            }
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The modifier of a step's main bottom button: full width. */
    public static Object buttonModifier() {
        return SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f);
    }

    /**
     * A step's main button: the label, running the action on a click; while loading it shows the
     * loading label instead and does not run it.
     */
    public static void loadingButton(NativeText label, NativeText loadingLabel, boolean loading, Object modifier, Object action,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1633490760);
        final String text = LocalizedStringsKt.resolveNativeText(loading ? loadingLabel : label);
        MaterialButton.button(action, modifier, !loading, (Function2) (c, ch) -> {
            MaterialText.text(text, null, (Composer) c);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A command to run on the gateway computer: its text and a copy button running the copy action, the
     * copy icon described "Copy approval command" (ConnectionStateContent kind 12).
     */
    public static void copyableCommand(String command, ActionCallback onCopy, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490761);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(command, null, comp);
            final String copy = LocalizedStringsKt.getAppString("Copy approval command");
            MaterialButton.button(onCopy, null, true, (Function2) (c2, ch2) -> {
                IconView.render(CopyIcons.copy(), copy, SizeModifiers.size(ModifierRoot.INSTANCE, 18.0f), 0L, (Composer) c2, 0, 0);
                return UnitValue.INSTANCE;
            }, comp);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The link to the Android setup guide: a text button holding SetupDialogContent 9 (guide icon and link text). */
    public static void setupGuideButton(ActionCallback onClick, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490756);
        MaterialButton.button(onClick, null, true,
                ComposableLambdaFactory.remember(-1633490757, new SetupDialogContent((byte) 9), composer), composer);
        composer.endReplaceGroup();
    }

    /** The welcome step's feature card: the three rows of what setting up involves (SetupDialogContent 4). */
    public static void featureSection(int changed, Composer composer) {
        composer.startReplaceGroup(-1633490748);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f),
                ComposableLambdaFactory.remember(-1633490749, new SetupDialogContent((byte) 4), composer), composer);
        composer.endReplaceGroup();
    }

    /** The welcome step's security notice card (SetupDialogContent 7). */
    public static void securitySection(int changed, Composer composer) {
        composer.startReplaceGroup(-1633490750);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f),
                ComposableLambdaFactory.remember(-1633490751, new SetupDialogContent((byte) 7), composer), composer);
        composer.endReplaceGroup();
    }

    /** A row of an icon and a text beside it. */
    public static void iconRow(Object icon, String text, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490752);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            IconView.render(icon, null, SizeModifiers.size(ModifierRoot.INSTANCE, 20.0f), 0L, comp, 0, 0);
            MaterialText.text(text, null, comp);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * A numbered setup step: its title, what to do and the command to run on the gateway computer.
     * The trailing arguments (an optional action and a flag) are not read.
     */
    public static void stepCard(String title, String body, String command, Object action, boolean flag,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1633490753);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(title, null, comp);
            MaterialText.text(body, null, comp);
            MaterialText.text(command, null, comp);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /**
     * The mascot in the given state; enabled is kept for the restart. Its drawing (the pose
     * FontSwitcherKt.poseFor gives) is art the stand-in does not draw: a plain placeholder box.
     */
    public static void mascot(MascotState state, boolean enabled, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1633490754);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Spacers.spacer(composer, SizeModifiers.size(ModifierRoot.INSTANCE, 96.0f));
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updater = new ChannelInvoker(state, enabled, changed, defaults);
        }
    }

    /** The illustration of an onboarding step; the art is missing, so it is the step alone. */
    public static NodeApprovalState illustration(NodeApprovalState step, Object a1, Object a2, Object a3, int defaults) {
        return step;
    }

    /** Shows a step illustration: a plain placeholder box, as the art is missing. */
    public static void showIllustration(Object illustration, boolean compact, Composer composer, int changed, int defaults) {
        Spacers.spacer(composer, SizeModifiers.size(ModifierRoot.INSTANCE, 96.0f));
    }

    /** The bar under a step's scrolling content: full width, the actions given run in it. */
    public static void bottomBar(Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490747);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), content, composer);
        composer.endReplaceGroup();
    }
}
