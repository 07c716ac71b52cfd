package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The onboarding flow, shown until onboarding is completed: it keeps the step shown (a
 * NodeApprovalState, starting at Welcome) across recompositions and the activity built again and composes that step, with the
 * mascot at rest (Idle). The welcome step's continue action goes on to the setup code step, whose
 * back action returns to it; its "Enter setup code" action goes on to the step where the code is
 * typed in; its "Scan QR code" action opens the QR scanner (QrScannerContent; the camera is asked
 * for when not granted), whose first scanned text is used on that step as if typed. "Use setup code" there reads the code: a code that is not accepted shows why, a
 * gateway's code starts pairing with that gateway. "Manual Gateway" there switches the step to the
 * manual gateway form (the gateways discovered on the network, host, port, connection security,
 * token), whose "Connect", or choosing a discovered gateway, starts pairing with that gateway the
 * same way. Once the gateway answers (connected, or asking for pairing) the flow continues from
 * gateway pairing (GatewayContinueLambda): to node approval when the gateway asks for it, else to
 * the permissions step. The node
 * approval step shows the commands to approve this phone on the gateway computer; "I have
 * approved" connects again and continues the same way. The permissions step (DirectPermissions:
 * PermissionsStepContent) asks for the phone permissions chosen; its "Continue" continues from
 * gateway pairing once more: the session starts and onboarding is completed. The system Back on a later step (and on the open
 * scanner) does what its Back (the scanner's close) does, as the back target (OnboardingBackDestination: a
 * step, and whether the inline QR scanner is open) implies; on the welcome step it closes the app as usual.
 */
public final class OnboardingFlowKt {
    private OnboardingFlowKt() {
    }

    public static void OnboardingFlow(final NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1950476523);
        // The step, the manual form chosen, a connect under way and the open scanner are saved with the activity's state too: the activity built again goes on with them.
        final SnapshotMutableState stepState = rememberSaved(composer, NodeApprovalState.Welcome);
        final SnapshotMutableState codeState = remember(composer, "");
        final SnapshotMutableState codeErrorState = remember(composer, null);
        final SnapshotMutableState screenState = remember(composer, null);
        final SnapshotMutableState busyState = rememberSaved(composer, Boolean.FALSE);
        final SnapshotMutableState pendingState = rememberSaved(composer, Boolean.FALSE);
        final SnapshotMutableState completedState = remember(composer, Boolean.FALSE);
        final SnapshotMutableState modeState = rememberSaved(composer, ConnectionMode.SetupScanner);
        final SnapshotMutableState hostState = remember(composer, "");
        final SnapshotMutableState portState = remember(composer, "");
        final SnapshotMutableState portNumberState = remember(composer, Integer.valueOf(0));
        final SnapshotMutableState tlsState = remember(composer, Boolean.FALSE);
        final SnapshotMutableState tokenState = remember(composer, "");
        final SnapshotMutableState manualErrorState = remember(composer, null);
        final SnapshotMutableState scannerState = rememberSaved(composer, Boolean.FALSE);
        final SnapshotMutableState cameraAnswerState = remember(composer, null);
        final SnapshotMutableState pairingState = StateUtils.collectAsState(viewModel.isPairingRequired(), composer);
        final SnapshotMutableState phaseState = StateUtils.collectAsState(viewModel.getConnectionPhase(), composer);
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
            cameraAnswerState.getValue();
            final boolean cameraGranted = context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            final Callback3 onCameraAnswer = new Callback3() {
                @Override
                public Object invoke(Object answer) {
                    cameraAnswerState.setValue(answer);
                    return UnitValue.INSTANCE;
                }
            };
            // "Scan QR code" (and the prompt's "Allow camera"): the scanner opens; the camera is asked for when not granted.
            ActionCallback onScan = new ActionCallback() {
                @Override
                public Object invoke() {
                    codeErrorState.setValue(null);
                    scannerState.setValue(Boolean.TRUE);
                    if (!cameraGranted) {
                        OnboardingPermissionsKt.requestOnboardingPermissions(viewModel, Collections.singletonList(Manifest.permission.CAMERA), onCameraAnswer);
                    }
                    return UnitValue.INSTANCE;
                }
            };
            if (Boolean.TRUE.equals(scannerState.getValue())) {
                composer.startReplaceGroup(1184325616);
                final CameraSession scanner = rememberScanner(composer);
                // The camera's answer goes to the scanner shown last (the one of the activity built again, not a permissions step shown before).
                viewModel.permissionsStepUpdater = onCameraAnswer;
                // The camera allowed in Android Settings meanwhile starts the scanner once the app is back in front, as the permissions step's rows follow it.
                onResume(composer, context, () -> cameraAnswerState.setValue(Boolean.valueOf(context.checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)));
                // The scanner: the first text scanned is used as the setup code, as if typed on the enter-setup-code step (before
                // that step shows again, so that its wait for the gateway's answer starts on this code's connect).
                ActionCallback onClose = new ActionCallback() {
                    @Override
                    public Object invoke() {
                        codeErrorState.setValue(null);
                        scannerState.setValue(Boolean.FALSE);
                        stepState.setValue(NodeApprovalState.SetupCode);
                        return UnitValue.INSTANCE;
                    }
                };
                Callback3 onScanned = new Callback3() {
                    @Override
                    public Object invoke(Object text) {
                        useSetupCode(viewModel, (String) text, codeErrorState, pendingState);
                        scannerState.setValue(Boolean.FALSE);
                        codeState.setValue(text);
                        stepState.setValue(NodeApprovalState.EnterSetupCode);
                        return UnitValue.INSTANCE;
                    }
                };
                BackHandlers.backHandler(true, onClose, composer, 0, 0);
                new QrScannerContent(cameraGranted, scanner, onScanned, onClose, onClose, onScan).invoke(composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1184325617);
                BackHandlers.backHandler(true, onBack, composer, 0, 0);
                new SetupCodeStepContent(onBack, uriHandler, context, onScan, onEnterCode).invoke(composer, 0);
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
        } else if (step == NodeApprovalState.EnterSetupCode) {
            composer.startReplaceGroup(1184325613);
            ActionBlock onBack = new ActionBlock() {
                @Override
                public Object invoke() {
                    codeErrorState.setValue(null);
                    manualErrorState.setValue(null);
                    pendingState.setValue(Boolean.FALSE);
                    modeState.setValue(ConnectionMode.SetupScanner);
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
                    useSetupCode(viewModel, (String) codeState.getValue(), codeErrorState, pendingState);
                    return UnitValue.INSTANCE;
                }
            };
            BackHandlers.backHandler(true, onBack, composer, 0, 0);
            if (modeState.getValue() == ConnectionMode.Manual) {
                manualGatewayForm(viewModel, modeState, hostState, portState, portNumberState, tlsState, tokenState, manualErrorState,
                        pendingState, busyState, screenState, stepState, completedState, composer);
                continueOnAnswer(viewModel, phaseState, pairingState, screenState, stepState, busyState, pendingState, completedState, manualErrorState, composer);
            } else {
                String codeError = (String) codeErrorState.getValue();
                Object illustration = OnboardingViews.illustration(NodeApprovalState.EnterSetupCode, null, null, null, 14);
                new EnterSetupCodeStepContent(onBack, codeError, illustration, (String) codeState.getValue(), onCodeChange, onSubmit).invoke(composer, 0);
                ActionCallback onManual = new ActionCallback() {
                    @Override
                    public Object invoke() {
                        // The code's connect still on its way is not the form's: its answer stays off the form, as Back leaves it.
                        pendingState.setValue(Boolean.FALSE);
                        modeState.setValue(ConnectionMode.Manual);
                        return UnitValue.INSTANCE;
                    }
                };
                ChannelComponents.showToggleChip(0, 20, onManual, (UiComposer) composer, null, null, LocalizedStringsKt.getAppString("Manual Gateway"), true);
                continueOnAnswer(viewModel, phaseState, pairingState, screenState, stepState, busyState, pendingState, completedState, codeErrorState, composer);
            }
            composer.endReplaceGroup();
        } else if (step == NodeApprovalState.NodeApproval) {
            composer.startReplaceGroup(1184325614);
            final Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            ActionCallback onBack = new ActionCallback() {
                @Override
                public Object invoke() {
                    codeErrorState.setValue(null);
                    manualErrorState.setValue(null);
                    pendingState.setValue(Boolean.FALSE);
                    busyState.setValue(Boolean.FALSE);
                    stepState.setValue(NodeApprovalState.EnterSetupCode);
                    return UnitValue.INSTANCE;
                }
            };
            Callback3 onCopy = new Callback3() {
                @Override
                public Object invoke(Object command) {
                    AboutContent.copyToClipboard(context, "command", (String) command);
                    return UnitValue.INSTANCE;
                }
            };
            ActionCallback onApproved = new ActionCallback() {
                @Override
                public Object invoke() {
                    busyState.setValue(Boolean.TRUE);
                    pendingState.setValue(Boolean.TRUE);
                    // The connected answer the step showed is set back at once: a reconnect the step does not see as connecting
                    // would leave the phase as it was, and the step checking.
                    ChatRepository repository = viewModel.activeSessionState.getValue();
                    if (repository != null) {
                        OnboardingPairingKt.setBackAnswer(repository);
                    }
                    viewModel.connect();
                    return UnitValue.INSTANCE;
                }
            };
            // A check saved with the activity's state in a process since ended has no connect under way here: the button is back.
            boolean checking = Boolean.TRUE.equals(busyState.getValue()) && phaseState.getValue() != ConnectionIdle.INSTANCE;
            BackHandlers.backHandler(true, onBack, composer, 0, 0);
            new NodeApprovalStepContent(onBack, onCopy, "openclaw nodes approve <requestId>", checking, onApproved).invoke(composer, 0);
            continueOnAnswer(viewModel, phaseState, pairingState, screenState, stepState, busyState, pendingState, completedState, null, composer);
            composer.endReplaceGroup();
        } else if (step == NodeApprovalState.Permissions) {
            composer.startReplaceGroup(1184325615);
            ActionCallback onBack = new ActionCallback() {
                @Override
                public Object invoke() {
                    codeErrorState.setValue(null);
                    manualErrorState.setValue(null);
                    pendingState.setValue(Boolean.FALSE);
                    busyState.setValue(Boolean.FALSE);
                    stepState.setValue(NodeApprovalState.EnterSetupCode);
                    return UnitValue.INSTANCE;
                }
            };
            ActionCallback onContinue = new ActionCallback() {
                @Override
                public Object invoke() {
                    new GatewayContinueLambda(false, viewModel, pairingState, screenState, stepState, busyState, pendingState, completedState).invoke();
                    return UnitValue.INSTANCE;
                }
            };
            BackHandlers.backHandler(true, onBack, composer, 0, 0);
            PermissionsStepContent.render(viewModel, onBack, onContinue, composer, 0);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }

    /**
     * Once the gateway has answered a connect started by a step (the connection phase has moved on
     * to connected, or to failed while asking for this phone to be approved), the flow continues
     * from gateway pairing. A connect that failed otherwise ends the wait: the setup code step
     * shows why its code was not accepted (errorState), the approval step's button is back.
     */
    private static void continueOnAnswer(final NodeViewModel viewModel, final SnapshotMutableState phaseState, final SnapshotMutableState pairingState,
            final SnapshotMutableState screenState, final SnapshotMutableState stepState, final SnapshotMutableState busyState,
            final SnapshotMutableState pendingState, final SnapshotMutableState completedState, final SnapshotMutableState errorState,
            Composer composer) {
        final Object phase = phaseState.getValue();
        // Keyed by the connect generation too (each hello moves it): a connect answered Connected again before the step was drawn
        // again, its Connecting never seen, still counts.
        Object generation = StateUtils.collectAsState(viewModel.getConnectGeneration(), composer).getValue();
        Effects.launchedEffect(new kotlin.jvm.functions.Function2<Object, Object, Object>() {
            @Override
            public Object invoke(Object scope, Object continuation) {
                boolean answered = phase == ConnectionConnected.INSTANCE
                        || (phase instanceof ConnectionFailed && Boolean.TRUE.equals(pairingState.getValue()));
                if (Boolean.TRUE.equals(pendingState.getValue()) && answered) {
                    // A gateway that needs no approval of this phone goes on to the permissions step.
                    boolean permissionsOnly = !requiresNodeApproval((Boolean) pairingState.getValue());
                    new GatewayContinueLambda(permissionsOnly, viewModel, pairingState, screenState, stepState, busyState, pendingState, completedState).invoke();
                } else if (Boolean.TRUE.equals(pendingState.getValue()) && phase instanceof ConnectionFailed) {
                    pendingState.setValue(Boolean.FALSE);
                    busyState.setValue(Boolean.FALSE);
                    if (errorState != null) {
                        errorState.setValue(((ConnectionFailed) phase).message);
                    }
                }
                return UnitValue.INSTANCE;
            }
        }, composer, java.util.Arrays.asList(phase, generation));
    }

    /**
     * The manual gateway form (the enter-setup-code step in Manual mode): the gateways discovered on
     * the network (choosing one connects to it as the form does), the gateway's host and port
     * (GatewayHostPortContent), the connection security, the token, why the gateway was not
     * accepted (or that the token is a setup code), "Connect" (ManualSetupAction: pairing with the
     * form's gateway) and "Enter setup code" back to the setup code.
     */
    private static void manualGatewayForm(NodeViewModel viewModel, final SnapshotMutableState modeState, final SnapshotMutableState hostState,
            final SnapshotMutableState portState, final SnapshotMutableState portNumberState, final SnapshotMutableState tlsState,
            final SnapshotMutableState tokenState, SnapshotMutableState errorState, SnapshotMutableState pendingState,
            SnapshotMutableState busyState, SnapshotMutableState screenState, SnapshotMutableState stepState,
            SnapshotMutableState completedState, Composer composer) {
        composer.startReplaceGroup(1184325620);
        UiComposer ui = (UiComposer) composer;
        Callback3 onHostChange = new Callback3() {
            @Override
            public Object invoke(Object host) {
                hostState.setValue(host);
                return UnitValue.INSTANCE;
            }
        };
        Callback3 onPortChange = new Callback3() {
            @Override
            public Object invoke(Object port) {
                portState.setValue(port);
                Integer number;
                try {
                    number = Integer.valueOf(((String) port).trim());
                } catch (NumberFormatException e) {
                    number = 0;
                }
                portNumberState.setValue(number);
                return UnitValue.INSTANCE;
            }
        };
        SnapshotMutableState password = remember(composer, "");
        // The form's states as ManualSetupAction's constructor takes them (see its field mapping).
        final ActionCallback onConnect = new ManualSetupAction(tokenState, errorState, hostState, tlsState, hostState, portNumberState, tlsState,
                portState, password, viewModel, pendingState, busyState, screenState, stepState, completedState);
        // A gateway discovered on the network: its host, port and security go into the form, which connects to it.
        SnapshotMutableState discovered = StateUtils.collectAsState(viewModel.getDiscoveredGateways(), composer);
        GatewayConnectContent.discoveredList((java.util.List) discovered.getValue(), gateway -> {
            hostState.setValue(gateway.host);
            portState.setValue(String.valueOf(gateway.port));
            portNumberState.setValue(Integer.valueOf(gateway.port));
            tlsState.setValue(Boolean.valueOf(gateway.tlsEnabled));
            return onConnect.invoke();
        }, composer);
        new GatewayHostPortContent(1.0f, (String) hostState.getValue(), onHostChange, (String) portState.getValue(), onPortChange, (byte) 0)
                .invoke(LayoutScopeInstance.INSTANCE, composer, 0);
        final String plain = LocalizedStringsKt.getAppString("Unencrypted");
        final String secure = LocalizedStringsKt.getAppString("Secure (TLS)");
        java.util.List<String> choices = java.util.Arrays.asList(plain, secure);
        Callback3 onSecurity = new Callback3() {
            @Override
            public Object invoke(Object choice) {
                tlsState.setValue(Boolean.valueOf(secure.equals(choice)));
                return UnitValue.INSTANCE;
            }
        };
        ChannelComponents.showSelectableOptions(choices, Boolean.TRUE.equals(tlsState.getValue()) ? secure : plain, onSecurity, null,
                new java.util.LinkedHashSet<String>(choices), null, ui, 0, 40);
        Callback3 onTokenChange = new Callback3() {
            @Override
            public Object invoke(Object token) {
                tokenState.setValue(token);
                return UnitValue.INSTANCE;
            }
        };
        ChannelComponents.showSelectField((String) tokenState.getValue(), onTokenChange, LocalizedStringsKt.getAppString("Token"), null, 0, null, false, true, 0, ui, 12582960, 376);
        Object error = errorState.getValue();
        if (error == SetupStatus.ManualTokenLooksLikeSetupCode) {
            MaterialText.text(LocalizedStringsKt.getAppString("This token is a setup code. Enter it as the setup code."), null, composer);
        } else if (error != null) {
            MaterialText.text(error, null, composer);
        }
        ChannelComponents.showTagChip(0, 20, onConnect, ui, null, null, LocalizedStringsKt.getAppString("Connect"), true);
        ActionCallback onSetupCode = new ActionCallback() {
            @Override
            public Object invoke() {
                // As "Manual Gateway" does: the form's connect still on its way is not the code's, its answer stays off the code.
                pendingState.setValue(Boolean.FALSE);
                modeState.setValue(ConnectionMode.SetupScanner);
                return UnitValue.INSTANCE;
            }
        };
        ChannelComponents.showToggleChip(0, 20, onSetupCode, ui, null, null, LocalizedStringsKt.getAppString("Enter setup code"), true);
        composer.endReplaceGroup();
    }

    /**
     * Reads a setup code (typed, or scanned from the gateway's QR code): a code that is not accepted
     * shows why, a gateway's code starts pairing with that gateway.
     */
    private static void useSetupCode(NodeViewModel viewModel, String code, SnapshotMutableState codeErrorState, SnapshotMutableState pendingState) {
        String candidate = SetupCodeUtils.extractCandidate(code);
        GatewayConnectConfig config = candidate != null ? SetupCodeUtils.parseSetupCode(candidate) : null;
        if (config == null) {
            codeErrorState.setValue(LocalizedStringsKt.getAppString("Enter a valid setup code or gateway address."));
        } else {
            codeErrorState.setValue(null);
            pendingState.setValue(Boolean.TRUE);
            OnboardingPairingKt.startPairing(viewModel, config);
        }
    }

    /**
     * The setup QR scanner (the barcode scanner client, a LifecycleCloseable) while the scanner is
     * shown: it looks for QR codes only and runs its detector on its own thread; when the scanner
     * leaves, the scanner is closed and its thread shut down.
     */
    private static CameraSession rememberScanner(Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            ScannerOptions options = new ScannerOptions(256);
            remembered = new CameraSession(options, new ModelDetector(options), Executors.newSingleThreadExecutor(), null);
            composer.updateRememberedValue(remembered);
        }
        final CameraSession scanner = (CameraSession) remembered;
        Effects.disposableEffect(scanner, new Callback3() {
            @Override
            public Object invoke(Object scope) {
                return new DisposeHandle() {
                    @Override
                    public void dispose() {
                        scanner.close();
                        ((ExecutorService) scanner.executor).shutdown();
                    }
                };
            }
        }, composer);
        return scanner;
    }

    /** Whether the gateway's answer asks for this phone to be approved as a node first (it asked for pairing). */
    public static boolean requiresNodeApproval(Boolean pairingRequired) {
        return Boolean.TRUE.equals(pairingRequired);
    }

    /** A remembered state whose value is saved with the activity's state, as the flow keeps its step and flags (ValueSupplier kinds 19-28). */
    static SnapshotMutableState rememberSaved(Composer composer, Object initial) {
        return (SnapshotMutableState) Saveables.rememberSaveable(new Object[0], (kotlin.jvm.functions.Function0) () -> pca.b(initial), composer, 0);
    }

    /** A saved state made anew, holding [initial], whenever [key] changes, as remember(composer, key, initial) is. */
    static SnapshotMutableState rememberSaved(Composer composer, Object key, Object initial) {
        return (SnapshotMutableState) Saveables.rememberSaveable(new Object[]{key}, (kotlin.jvm.functions.Function0) () -> pca.b(initial), composer, 0);
    }

    static SnapshotMutableState remember(Composer composer, Object initial) {
        Object remembered = composer.rememberedValue();
        if (remembered == ComposerKeys.EMPTY) {
            remembered = pca.b(initial);
            composer.updateRememberedValue(remembered);
        }
        return (SnapshotMutableState) remembered;
    }

    /** A remembered state made anew, holding [initial], whenever [key] changes (a page's state of one gateway goes with a switch to another). */
    static SnapshotMutableState remember(Composer composer, Object key, Object initial) {
        boolean changed = composer.changed(key);
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerKeys.EMPTY) {
            remembered = pca.b(initial);
            composer.updateRememberedValue(remembered);
        }
        return (SnapshotMutableState) remembered;
    }

    /** Runs refresh each time the activity of context comes back to the front while the caller is shown (access changed in Android Settings meanwhile). */
    static void onResume(Composer composer, Context context, Runnable refresh) {
        Effects.disposableEffect(context, new Callback3() {
            @Override
            public Object invoke(Object scope) {
                androidx.lifecycle.LifecycleEventObserver observer = (source, event) -> {
                    if (event == androidx.lifecycle.Lifecycle.Event.ON_RESUME) refresh.run();
                };
                androidx.lifecycle.Lifecycle lifecycle = ((androidx.lifecycle.LifecycleOwner) context).getLifecycle();
                lifecycle.addObserver(observer);
                return (DisposeHandle) () -> lifecycle.removeObserver(observer);
            }
        }, composer);
    }
}
