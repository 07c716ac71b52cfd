package unnamed;

import android.content.Context;
import android.media.AudioManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The voice page, the entry the settings route switch mounts for the Voice route: it reads the voice wake, wake
 * words, talk and speaker states from the view model and shows VoiceWakeSettingsContent; Done goes back (onBack).
 * The wake words editor starts from the stored words and starts again whenever they change (a save, or words
 * another client saved).
 */
public final class VoiceWakeScreen {
    private VoiceWakeScreen() {
    }

    public static void content(NodeViewModel viewModel, ActionCallback onBack, Composer composer, int changed) {
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        boolean changedModel = composer.changed(viewModel);
        Object launcher = composer.rememberedValue();
        if (changedModel || launcher == ComposerKeys.EMPTY) {
            // The microphone granted from the wake word switch turns voice wake on (the switch's own granted path).
            launcher = new PermissionRequestLauncher(viewModel, () -> {
                new PermissionToggleHandler(viewModel, context, null, (byte) 1).invoke(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            });
            composer.updateRememberedValue(launcher);
        }
        SnapshotMutableState speakerEnabled = StateUtils.collectAsState(viewModel.getSpeakerEnabled(), composer);
        SnapshotMutableState available = StateUtils.collectAsState(viewModel.isVoiceWakeAvailable(), composer);
        SnapshotMutableState enabled = StateUtils.collectAsState(viewModel.getVoiceWakeEnabled(), composer);
        SnapshotMutableState lastCommand = StateUtils.collectAsState(viewModel.getLastWakeCommand(), composer);
        SnapshotMutableState status = StateUtils.collectAsState(viewModel.getVoiceWakeStatus(), composer);
        SnapshotMutableState listening = StateUtils.collectAsState(viewModel.isVoiceWakeListening(), composer);
        SnapshotMutableState stored = StateUtils.collectAsState(viewModel.getVoiceWakeWords(), composer);
        List storedWords = (List) stored.getValue();
        boolean changedWords = composer.changed(storedWords);
        Object words = composer.rememberedValue();
        if (changedWords || words == ComposerKeys.EMPTY) {
            words = pca.b(storedWords == null ? Collections.emptyList() : storedWords);
            composer.updateRememberedValue(words);
        }
        SnapshotMutableState saving = StateUtils.collectAsState(viewModel.getWakeWordsSaving(), composer);
        SnapshotMutableState connected = StateUtils.collectAsState(viewModel.isGatewayConnected(), composer);
        NativeText savedMessage = (NativeText) StateUtils.collectAsState(viewModel.getWakeWordsMessage(), composer).getValue();
        SnapshotMutableState message = pca.b(savedMessage == null ? null : LocalizedStringsKt.resolveNativeText(savedMessage));
        String talkStatus = (String) StateUtils.collectAsState(viewModel.getTalkStatus(), composer).getValue();
        String talkError = (String) StateUtils.collectAsState(viewModel.getTalkModeError(), composer).getValue();
        SnapshotMutableState setup = pca.b(new TalkSetupState(talkStatus, talkError));
        AudioManager audio = context.getSystemService(AudioManager.class);
        SnapshotMutableState devices = pca.b(audio == null ? Collections.emptyList() : Arrays.asList(audio.getDevices(AudioManager.GET_DEVICES_INPUTS)));
        SnapshotMutableState selected = StateUtils.collectAsState(viewModel.getPreferredAudioInputDevice(), composer);
        new VoiceWakeSettingsContent(viewModel, context, (PermissionLauncher) launcher, true, speakerEnabled, onBack, available, enabled,
                lastCommand, status, listening, (SnapshotMutableState) words, saving, connected, message, setup, devices, selected)
                .invoke(composer, 0);
    }
}
