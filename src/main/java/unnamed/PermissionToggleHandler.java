/*
 * Handles a boolean toggle for either camera access or voice wake, chosen by kind. Switching off
 * clears the view model's flag directly. Switching on enables the feature when the runtime
 * permission is already granted. Otherwise it launches a permission request and leaves the flag
 * unchanged.
 */
package unnamed;

import android.content.Context;

public final class PermissionToggleHandler extends ob3 implements Callback3 {
    public final byte kind;
    public final NodeViewModel viewModel;
    public final Context context;
    public final PermissionLauncher launcher;

    public PermissionToggleHandler(NodeViewModel agentViewState, Context context, PermissionLauncher permissionLauncher, byte b) {
        // The superclass receives arity 1 and a name and signature chosen by b: 1 labels the
        // handler as voice wake, and any other value labels it as camera.
        super(1, PermissionToggleHandler.class, b == 1 ? "setVoiceWake" : "setCameraAccess", b == 1 ? "VoiceSettingsScreen$setVoiceWake(Lai/openclaw/app/MainViewModel;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Z)V" : "PhoneCapabilitiesScreen$setCameraAccess(Lai/openclaw/app/MainViewModel;Landroid/content/Context;Landroidx/activity/compose/ManagedActivityResultLauncher;Z)V", 0);
        this.kind = b;
        this.viewModel = agentViewState;
        this.context = context;
        this.launcher = permissionLauncher;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kind 0 runs the camera branch, and every other kind runs the voice-wake branch.
        switch (this.kind) {
            case 0:
                boolean enableCamera = ((Boolean) obj).booleanValue();
                NodeViewModel agentViewState = this.viewModel;
                Context context = this.context;
                PermissionLauncher permissionLauncher = this.launcher;
                if (!enableCamera) {
                    agentViewState.setCameraEnabled(false);
                } else if (pba.d(context, "android.permission.CAMERA") == 0) {
                    agentViewState.setCameraEnabled(true);
                } else {
                    permissionLauncher.launch("android.permission.CAMERA");
                }
                return kotlin.Unit.INSTANCE;
            default:
                boolean enableVoiceWake = ((Boolean) obj).booleanValue();
                NodeViewModel agentViewState2 = this.viewModel;
                Context context2 = this.context;
                PermissionLauncher permissionLauncher2 = this.launcher;
                if (!enableVoiceWake) {
                    agentViewState2.setVoiceWakeEnabled(false);
                } else if (pba.d(context2, "android.permission.RECORD_AUDIO") == 0) {
                    ChatRepository chatRepository = agentViewState2.currentSession();
                    SpeechRecognizerController speechRecognizerController = chatRepository.speechController;
                    SpeechEvent event;
                    // The next speech event is taken under the controller's lock but dispatched
                    // outside it. syncVoiceWake then runs before the flag is set to true.
                    synchronized (speechRecognizerController.lock) {
                        event = speechRecognizerController.nextEvent();
                    }
                    speechRecognizerController.dispatch(event);
                    chatRepository.syncVoiceWake();
                    agentViewState2.setVoiceWakeEnabled(true);
                } else {
                    permissionLauncher2.launch("android.permission.RECORD_AUDIO");
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
