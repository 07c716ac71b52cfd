package unnamed;

/**
 * The onboarding flow, shown until onboarding is completed: it keeps the step shown (a
 * NodeApprovalState, starting at Welcome) across recompositions and composes that step. The welcome
 * step's continue action goes on to the setup code step. The later steps' screens are not in the
 * build yet, so for them nothing is composed.
 */
public final class OnboardingFlowKt {
    private OnboardingFlowKt() {
    }

    public static void OnboardingFlow(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1950476523);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = new OnboardingState(pca.b(NodeApprovalState.Welcome));
            composer.updateRememberedValue(remembered);
        }
        final OnboardingState state = (OnboardingState) remembered;
        NodeApprovalState step = (NodeApprovalState) state.step.getValue();
        if (step == NodeApprovalState.Welcome) {
            composer.startReplaceGroup(1184325611);
            ActionCallback onContinue = new ActionCallback() {
                @Override
                public Object invoke() {
                    state.step.setValue(NodeApprovalState.SetupCode);
                    return UnitValue.INSTANCE;
                }
            };
            new WelcomeStepContent(state, onContinue).invoke(composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
