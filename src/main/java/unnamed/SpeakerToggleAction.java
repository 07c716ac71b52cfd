package unnamed;

import android.content.SharedPreferences;

/**
 * The voice page's speaker row (SwitchTask2's old case 23, moved): flips whether talk replies play aloud.
 */
public final class SpeakerToggleAction implements ActionCallback {
    public final Object first;
    public final Object second;

    public SpeakerToggleAction(NodeViewModel viewModel, DerivedState speakerEnabled, byte kind) {
        this.first = viewModel;
        this.second = speakerEnabled;
    }

    @Override
    public final Object run() {
        NodeViewModel viewModel = (NodeViewModel) this.first;
        boolean expanded = (Boolean) ((DerivedState) this.second).getValue();
        // The stored setting is the opposite of the derived state's current value.
        boolean speakerEnabled = !expanded;
        ChatRepository chatSessionStoreCurrent = viewModel.currentSession();
        SettingsStore prefs2 = chatSessionStoreCurrent.prefs;
        // The value is persisted first, then published to the flow, then pushed to the
        // live service and session.
        SharedPreferences.Editor editor = prefs2.sharedPreferences.edit();
        editor.putBoolean("voice.speakerEnabled", speakerEnabled);
        editor.apply();
        StateFlowImpl _ttsSpeakerEnabled = prefs2.speakerEnabled;
        Boolean speakerValue = speakerEnabled;
        _ttsSpeakerEnabled.updateState(null, speakerValue);
        RepositoryViews nodeService = chatSessionStoreCurrent.views;
        // Only an already created service is told, so the toggle never forces the lazy
        // service into existence.
        if (nodeService.talkLazy.isInitialized()) {
            nodeService.getTalk().setSpeakerEnabled(speakerEnabled);
        }
        nodeService.getRealtimeTalk().setSpeakerEnabled(speakerEnabled);
        return UnitValue.INSTANCE;
    }
}
