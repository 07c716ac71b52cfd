package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable bodies of the onboarding steps over the mascot's state. Kind
 * 12 is the welcome intro card's mascot (ComposeLambda's case 12, the same body under that name).
 */
public final class OnboardingContent implements Function2 {
    public final MascotState state;

    public OnboardingContent(MascotState state, byte kind) {
        this.state = state;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        if (comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
            OnboardingViews.mascot(this.state, true, comp, 48, 0);
        } else {
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
