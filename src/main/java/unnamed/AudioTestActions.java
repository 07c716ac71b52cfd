package unnamed;

/**
 * The voice page's audio test (VoiceWakeSettingsContent: AudioTestActions.x, a remembered function reference of no arguments):
 * a reference to AboutContent.playVoiceSetupTone, held by VoiceSetupToneFunction (a 250 ms beep).
 */
public final class AudioTestActions {
    public static final VoiceSetupToneFunction x = VoiceSetupToneFunction.playVoiceSetupToneRef;

    private AudioTestActions() {
    }
}
