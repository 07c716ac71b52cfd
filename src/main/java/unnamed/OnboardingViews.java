package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The onboarding steps' shared pieces: header, intro card, the welcome sections and the bottom bar.
 * The welcome feature and security sections have no body in the tree: they emit nothing.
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

    /** A card with the title, the body text under it and the content slot below. */
    public static void introCard(String title, String body, Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490746);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), (Function2) (c, ch) -> {
            Composer comp = (Composer) c;
            MaterialText.text(title, null, comp);
            MaterialText.text(body, null, comp);
            ((Function2) content).invoke(comp, 0);
            return UnitValue.INSTANCE;
        }, composer);
        composer.endReplaceGroup();
    }

    /** The welcome step's feature section; its body is not in the tree. */
    public static void featureSection(int changed, Composer composer) {
    }

    /** The welcome step's security section; its body is not in the tree. */
    public static void securitySection(int changed, Composer composer) {
    }

    /** The bar under a step's scrolling content: full width, the actions given run in it. */
    public static void bottomBar(Object content, Composer composer, int changed) {
        composer.startReplaceGroup(-1633490747);
        MaterialButton.container(SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), content, composer);
        composer.endReplaceGroup();
    }
}
