/*
 * Composable body of the voice wake settings screen, built from the view model, context,
 * permission launcher and a set of state holders. Each invoke either skips or emits one column.
 * Under their own titles it shows, in order: a wake word toggle, a listener status row, the wake
 * words editor, talk provider setup, microphone selection, an audio test and a speaker toggle,
 * then a full-width Done chip. Callbacks live in composer slots and are rebuilt only when a
 * composer.h or composer.f check on what they capture returns true, or the slot still holds
 * ComposerEmpty.a.
 */
package unnamed;
import kotlin.Unit;

import android.content.Context;

import java.util.List;

public final class VoiceWakeSettingsContent implements SuspendFunction2 {
    public final NodeViewModel voiceManager;
    public final Context context;
    public final PermissionLauncher permissionLauncher;
    public final boolean isSupported;
    /**
     * These fields are typed DerivedState though the constructor takes MutableState2, so this
     * class only reads them, each through getValue during invoke.
     */
    public final DerivedState speakerEnabled;
    public final ActionCallback onDoneClick;
    public final DerivedState speechRecognitionAvailable;
    public final DerivedState wakeWordsEnabled;
    public final DerivedState lastCommand;
    public final DerivedState wakeStatus;
    public final DerivedState wakeActive;
    public final MutableState2 wakeWords;
    public final DerivedState wakeWordsSaving;
    public final MutableState2 gatewayConnected;
    public final DerivedState wakeWordsMessage;
    public final DerivedState setupState;
    public final MutableState2 audioInputDevices;
    public final DerivedState selectedInputDevice;
    public VoiceWakeSettingsContent(NodeViewModel voiceManager, Context context, PermissionLauncher permissionLauncher, boolean isSupported, MutableState2 speakerEnabled, ActionCallback onDoneClick, MutableState2 speechRecognitionAvailable, MutableState2 wakeWordsEnabled, MutableState2 lastCommand, MutableState2 wakeStatus, MutableState2 wakeActive, MutableState2 wakeWords, MutableState2 wakeWordsSaving, MutableState2 gatewayConnected, MutableState2 wakeWordsMessage, MutableState2 setupState, MutableState2 audioInputDevices, MutableState2 selectedInputDevice) {
        this.voiceManager = voiceManager;
        this.context = context;
        this.permissionLauncher = permissionLauncher;
        this.isSupported = isSupported;
        this.speakerEnabled = speakerEnabled;
        this.onDoneClick = onDoneClick;
        this.speechRecognitionAvailable = speechRecognitionAvailable;
        this.wakeWordsEnabled = wakeWordsEnabled;
        this.lastCommand = lastCommand;
        this.wakeStatus = wakeStatus;
        this.wakeActive = wakeActive;
        this.wakeWords = wakeWords;
        this.wakeWordsSaving = wakeWordsSaving;
        this.gatewayConnected = gatewayConnected;
        this.wakeWordsMessage = wakeWordsMessage;
        this.setupState = setupState;
        this.audioInputDevices = audioInputDevices;
        this.selectedInputDevice = selectedInputDevice;
    }
    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = ((Integer) changedObject).intValue();
        // The body runs only when composer.X returns true for bit 0 of changed and for whether the
        // low two bits differ from 2. For example, changed = 2 passes 0 and false, and changed = 3
        // passes 1 and true; otherwise a0 is called instead.
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            ThemeAccess.spacing(composer).getClass();
            LayoutPolicy columnPolicy = ModifierFactory.create(new PaddingSpec(8.0f, true, new Logger4((byte) 12)), ColorToken.m0, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.T);
            ScrollState3 localMap = composer.l();
            s85 root = ModifierRoot.INSTANCE;
            ModifierChain modifier = ShapeFactory.materialize(composer, root);
            Node2.k.getClass();
            composer.j0();
            // Exactly one of k(NodeChain.R0) or s0() runs, chosen by the composer.S flag, before
            // any node key is set.
            if (composer.S) {
                composer.k(NodeChain.R0);
            } else {
                composer.s0();
            }
            // The policy, locals and key hash are set before Layout2.f. The modifier is set only
            // after it, so keep this order when adding keys.
            Layout2.set(LayoutKeys.w, composer, columnPolicy);
            Layout2.set(LayoutKeys.s, composer, localMap);
            // The key hash from Long.hashCode(composer.T) is boxed to Integer for its keyed set.
            Integer boxedHash = compositeKeyHash;
            Layout2.set(LayoutKeys.x, composer, boxedHash);
            Layout2.f(composer);
            Layout2.set(LayoutKeys.r, composer, modifier);
            String title = StringResolver.resolve("Voice Wake");
            long titleStyle = ThemeAccess.colors(composer).text;
            Text.show(title, null, ThemeAccess.typography(composer).title, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 131066);
            String toggleTitle = StringResolver.resolve("Listen for wake words");
            DerivedState speechRecognitionAvailable = this.speechRecognitionAvailable;
            // The subtitle follows speechRecognitionAvailable: true gives the on-device hint,
            // false the unavailable notice.
            String toggleSubtitle = ((Boolean) speechRecognitionAvailable.getValue()).booleanValue() ? StringResolver.resolve("Runs on-device while OpenClaw is visible.") : StringResolver.resolve("On-device speech recognition is unavailable.");
            d24 toggleIcon = StateUtils.defaultIcon();
            DerivedState wakeWordsEnabled = this.wakeWordsEnabled;
            boolean checked = ((Boolean) wakeWordsEnabled.getValue()).booleanValue();
            NodeViewModel voiceManager = this.voiceManager;
            boolean managerChanged = composer.h(voiceManager);
            Context context = this.context;
            boolean contextChanged = managerChanged | composer.h(context);
            PermissionLauncher permissionLauncher = this.permissionLauncher;
            boolean toggleInvalid = contextChanged | composer.h(permissionLauncher);
            // The stored handler is reused unless a composer.h check on voiceManager, context or
            // permissionLauncher returns true or the slot still holds ComposerEmpty.a; in that
            // case a new PermissionToggleHandler is stored with p0.
            Object toggleHandler = composer.S();
            Object empty = ComposerEmpty.a;
            if (toggleInvalid || toggleHandler == empty) {
                toggleHandler = new PermissionToggleHandler(voiceManager, context, permissionLauncher, (byte) 1);
                composer.p0(toggleHandler);
            }
            Callback3 onToggle = (Callback3) toggleHandler;
            // The toggle stays enabled while wake words are on, even when recognition is
            // unavailable, so it can still be switched off; with both false it is disabled.
            boolean toggleEnabled = ((Boolean) speechRecognitionAvailable.getValue()).booleanValue() || ((Boolean) wakeWordsEnabled.getValue()).booleanValue();
            AboutContent.StatusList(CollectionsKt.listOf(new SettingsToggleRow(toggleTitle, toggleSubtitle, toggleIcon, checked, onToggle, toggleEnabled)), composer, 0);
            String listenerTitle = StringResolver.resolve("Wake listener");
            String command = (String) this.lastCommand.getValue();
            // A non-null last command fills the template; otherwise the subtitle falls back to the
            // pause hint.
            String listenerSubtitle = command != null ? StringResolver.resolve("Last command: $command", command) : null;
            if (listenerSubtitle == null) {
                listenerSubtitle = StringResolver.resolve("Pauses during other voice activity.");
            }
            // This row shows wakeStatus as its status text and wakeActive as its flag, with a null
            // action.
            AboutContent.ProviderRow(listenerTitle, listenerSubtitle, StatusIcon.create(), (String) this.wakeStatus.getValue(), (Boolean) this.wakeActive.getValue(), null, composer, 0, 32);
            // The wake words editor is a composable lambda under a fixed key; it captures the word
            // list, view model, availability, saving, connection and message states.
            Scaffold.content(null, null, ComposableLambdaFactory.composableLambda(-267255436, new WakeWordsEditorContent(this.wakeWords, voiceManager, speechRecognitionAvailable, this.wakeWordsSaving, this.gatewayConnected, this.wakeWordsMessage), composer), composer, 384, 3);
            String setupTitle = StringResolver.resolve("Talk Provider Setup");
            long setupTitleStyle = ThemeAccess.colors(composer).text;
            Text.show(setupTitle, null, ThemeAccess.typography(composer).title, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, setupTitleStyle, composer, 0, 0, 131066);
            // Renders whatever TalkSetupState setupState holds at this pass.
            AboutContent.TalkProviderSetup((TalkSetupState) this.setupState.getValue(), composer, 0);
            String microphoneTitle = StringResolver.resolve("Microphone");
            long microphoneTitleStyle = ThemeAccess.colors(composer).text;
            Text.show(microphoneTitle, null, ThemeAccess.typography(composer).title, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, microphoneTitleStyle, composer, 0, 0, 131066);
            List devices = (List) this.audioInputDevices.getValue();
            String selectedDevice = (String) this.selectedInputDevice.getValue();
            // The device selector depends only on voiceManager. It calls its
            // setPreferredAudioInputDevice(String).
            boolean deviceInvalid = composer.h(voiceManager);
            Object deviceSelector = composer.S();
            if (deviceInvalid || deviceSelector == empty) {
                Callback3 reference = new Callback3() {
                    @Override
                    public Object invoke(Object device) {
                        voiceManager.setPreferredAudioInputDevice((String) device);
                        return Unit.INSTANCE;
                    }
                };
                composer.p0(reference);
                deviceSelector = reference;
            }
            Callback3 onDeviceSelected = (Callback3) deviceSelector;
            // isSupported goes straight to the microphone section along with the device list, the
            // current selection and the cached selector.
            AboutContent.MicrophoneSection(devices, selectedDevice, this.isSupported, onDeviceSelected, composer, 0);
            String audioTestTitle = StringResolver.resolve("Audio Test");
            long audioTestTitleStyle = ThemeAccess.colors(composer).text;
            Text.show(audioTestTitle, null, ThemeAccess.typography(composer).title, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, audioTestTitleStyle, composer, 0, 0, 131066);
            String audioTestHint = StringResolver.resolve("Check that OpenClaw can speak clearly on this phone.");
            long audioTestHintStyle = ThemeAccess.colors(composer).textTertiary;
            Text.show(audioTestHint, null, ThemeAccess.typography(composer).body, null, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, audioTestHintStyle, composer, 0, 0, 131066);
            DerivedState speakerEnabled = this.speakerEnabled;
            boolean speakerOn = ((Boolean) speakerEnabled.getValue()).booleanValue();
            Object testAction = composer.S();
            // The audio test action captures nothing, so it is stored only when the slot is empty,
            // and AudioTestActions.x is reused on every later pass.
            if (testAction == empty) {
                testAction = AudioTestActions.x;
                composer.p0(testAction);
            }
            AboutContent.AudioTestSection(speakerOn, (ActionCallback) testAction, composer, 48);
            // All speaker texts follow one value. With speakerEnabled true the row offers mute,
            // says replies play aloud and shows status On; with false it offers enable, says
            // speech is muted and shows Muted.
            String speakerTitle = ((Boolean) speakerEnabled.getValue()).booleanValue() ? StringResolver.resolve("Mute speaker") : StringResolver.resolve("Enable speaker");
            String speakerSubtitle = ((Boolean) speakerEnabled.getValue()).booleanValue() ? StringResolver.resolve("Replies play aloud") : StringResolver.resolve("Assistant speech muted");
            d24 speakerIcon = SpeakerIcon.create();
            String speakerStatus = ((Boolean) speakerEnabled.getValue()).booleanValue() ? StringResolver.resolve("On") : StringResolver.resolve("Muted");
            boolean speakerActive = ((Boolean) speakerEnabled.getValue()).booleanValue();
            // The speaker toggle captures voiceManager and the speakerEnabled state, so either
            // check returning true replaces it.
            boolean speakerInvalid = composer.h(voiceManager) | composer.f(speakerEnabled);
            Object speakerToggle = composer.S();
            if (speakerInvalid || speakerToggle == empty) {
                speakerToggle = new SpeakerToggleAction(voiceManager, speakerEnabled, (byte) 23);
                composer.p0(speakerToggle);
            }
            AboutContent.ProviderRow(speakerTitle, speakerSubtitle, speakerIcon, speakerStatus, speakerActive, (ActionCallback) speakerToggle, composer, 0, 0);
            String doneLabel = StringResolver.resolve("Done");
            // The Done chip spans the full width (fraction 1.0f) of the root modifier and calls
            // onDoneClick.
            ModifierChain fullWidth = SizeModifiers.fillMaxWidth(root, 1.0f);
            d24 doneIcon = StatusIcon.create();
            ChannelComponents.showTagChip(384, 8, this.onDoneClick, (UiComposer) composer, doneIcon, fullWidth, doneLabel, false);
            // Runs only on the path that emitted content; the skipped path calls a0 instead, and
            // both return Unit.
            composer.q(true);
        } else {
            composer.a0();
        }
        return Unit.INSTANCE;
    }
}
