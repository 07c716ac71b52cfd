package unnamed;

import android.content.Context;

/**
 * The onboarding flow, shown until onboarding is completed: it keeps the step shown (a
 * NodeApprovalState, starting at Welcome) across recompositions and composes that step, with the
 * mascot at rest (Idle). The welcome step's continue action goes on to the setup code step, whose
 * back action returns to it; its "Enter setup code" action goes on to the step where the code is
 * typed in. "Use setup code" there reads the code: a code that is not accepted shows why, a
 * gateway's code starts pairing with that gateway. The later steps' screens are not in the build
 * yet, so for them nothing is composed.
 */
public final class OnboardingFlowKt {
    private OnboardingFlowKt() {
    }

    public static void OnboardingFlow(final NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1950476523);
        final SnapshotMutableState stepState = remember(composer, NodeApprovalState.Welcome);
        final SnapshotMutableState codeState = remember(composer, "");
        final SnapshotMutableState codeErrorState = remember(composer, null);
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
            ActionCallback onEnterCode = new ActionCallback() {
                @Override
                public Object invoke() {
                    stepState.setValue(NodeApprovalState.EnterSetupCode);
                    return UnitValue.INSTANCE;
                }
            };
            ConnectHandler uriHandler = (ConnectHandler) composer.consume(PlatformLocals.uriHandler);
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            new SetupCodeStepContent(onBack, uriHandler, context, null, onEnterCode).invoke(composer, 0);
            composer.endReplaceGroup();
        } else if (step == NodeApprovalState.EnterSetupCode) {
            composer.startReplaceGroup(1184325613);
            ActionBlock onBack = new ActionBlock() {
                @Override
                public Object invoke() {
                    stepState.setValue(NodeApprovalState.SetupCode);
                    return UnitValue.INSTANCE;
                }
            };
            Callback3 onCodeChange = new Callback3() {
                @Override
                public Object invoke(Object code) {
                    codeState.setValue(code);
                    return UnitValue.INSTANCE;
                }
            };
            ActionBlock onSubmit = new ActionBlock() {
                @Override
                public Object invoke() {
                    String candidate = SetupCodeUtils.extractCandidate((String) codeState.getValue());
                    GatewayConnectConfig config = candidate != null ? SetupCodeUtils.parseSetupCode(candidate) : null;
                    if (config == null) {
                        codeErrorState.setValue(LocalizedStringsKt.getAppString("Enter a valid setup code or gateway address."));
                    } else {
                        codeErrorState.setValue(null);
                        OnboardingPairingKt.startPairing(viewModel, config);
                    }
                    return UnitValue.INSTANCE;
                }
            };
            String codeError = (String) codeErrorState.getValue();
            Object illustration = OnboardingViews.illustration(NodeApprovalState.EnterSetupCode, null, null, null, 14);
            new EnterSetupCodeStepContent(onBack, codeError, illustration, (String) codeState.getValue(), onCodeChange, onSubmit).invoke(composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    private static SnapshotMutableState remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = pca.b(initial);
            composer.updateRememberedValue(remembered);
        }
        return (SnapshotMutableState) remembered;
    }
}
