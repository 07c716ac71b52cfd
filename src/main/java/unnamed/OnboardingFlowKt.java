package unnamed;

import android.content.Context;

/**
 * The onboarding flow, shown until onboarding is completed: it keeps the step shown (a
 * NodeApprovalState, starting at Welcome) across recompositions and composes that step, with the
 * mascot at rest (Idle). The welcome step's continue action goes on to the setup code step, whose
 * back action returns to it. The later steps' screens are not in the build yet, so for them nothing
 * is composed.
 */
public final class OnboardingFlowKt {
    private OnboardingFlowKt() {
    }

    public static void OnboardingFlow(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1950476523);
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = pca.b(NodeApprovalState.Welcome);
            composer.updateRememberedValue(remembered);
        }
        final SnapshotMutableState stepState = (SnapshotMutableState) remembered;
        NodeApprovalState step = (NodeApprovalState) stepState.getValue();
        if (step == NodeApprovalState.Welcome) {
            composer.startReplaceGroup(1184325611);
            ActionCallback onContinue = new ActionCallback() {
                @Override
                public Object invoke() {
                    stepState.setValue(NodeApprovalState.SetupCode);
                    return UnitValue.INSTANCE;
                }
            };
            new WelcomeStepContent(MascotState.Idle, onContinue).invoke(composer, 0);
            composer.endReplaceGroup();
        } else if (step == NodeApprovalState.SetupCode) {
            composer.startReplaceGroup(1184325612);
            ActionCallback onBack = new ActionCallback() {
                @Override
                public Object invoke() {
                    stepState.setValue(NodeApprovalState.Welcome);
                    return UnitValue.INSTANCE;
                }
            };
            ConnectHandler uriHandler = (ConnectHandler) composer.consume(PlatformLocals.uriHandler);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            new SetupCodeStepContent(onBack, uriHandler, context, null, null).invoke(composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
