package unnamed;

/** The onboarding flow's state as its steps see it: the step shown (a NodeApprovalState). */
public final class OnboardingState {
    public final SnapshotMutableState step;

    public OnboardingState(SnapshotMutableState step) {
        this.step = step;
    }
}
