package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Composable content bodies of the onboarding steps over the flow's state; kind selects the body.
 * Kind 12 is the welcome intro card's content slot, whose body is not in the tree: it emits nothing.
 */
public final class OnboardingContent implements Function2 {
    public final OnboardingState state;
    public final byte kind;

    public OnboardingContent(OnboardingState state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        if (!comp.shouldExecute(flags & 1, (flags & 3) != 2)) {
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
