package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The view model's tryAcquireDictationMic (kind 3) and releaseDictationMic (kind 4), as the dictation
 * controller calls them. The node's microphone goes to dictation only while no voice note, camera audio,
 * talk mode or other dictation holds it. Moved out of TaskDispatcher (kinds 3 and 4).
 */
public final class DictationMicAction implements Function0<Object> {
    public final Object d;
    public final byte kind;

    public DictationMicAction(NodeViewModel viewModel, byte kind) {
        this.d = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        int i = 0;
        switch (kind) {
            case 3:
                {
                    NodeRuntime runtime = ((NodeViewModel) this.d).getApp().runtime.getValue();
                    started: {
                        if (runtime != null) {
                            synchronized (runtime.talkLock) {
                                if (runtime.dictationActive || runtime.voiceNoteRecording || runtime.cameraAudioRecording || runtime.getTalkHoldsMic()) {
                                    break started;
                                }
                                runtime.dictationActive = true;
                            }
                            runtime.dictation().setListening(true);
                            i = 1;
                        }
                    }
                    return i != 0;
                }
            default:
                {
                    NodeRuntime runtime = ((NodeViewModel) this.d).getApp().runtime.getValue();
                    if (runtime != null) {
                        synchronized (runtime.talkLock) {
                            runtime.dictationActive = false;
                        }
                        runtime.dictation().setListening(false);
                    }
                    return kotlin.Unit.INSTANCE;
                }
        }
    }
}
