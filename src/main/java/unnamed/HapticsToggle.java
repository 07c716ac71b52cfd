package unnamed;

import android.content.SharedPreferences;
import kotlin.Unit;

/**
 * The vibration switch's handler: stores "appearance.hapticsEnabled" and then publishes it on the settings flow.
 * ChatCallbackRouter's selector 5 (excluded bag), moved unchanged.
 */
public final class HapticsToggle implements Callback3 {
    public final NodeViewModel receiver;

    public HapticsToggle(NodeViewModel receiver) {
        this.receiver = receiver;
    }

    @Override
    public Object invoke(Object obj) {
        boolean hapticsEnabled = ((Boolean) obj).booleanValue();
        SettingsStore hapticsSettings = this.receiver.settings;
        SharedPreferences.Editor hapticsEditor = hapticsSettings.prefs.edit();
        hapticsEditor.getClass();
        // Same write-then-publish order as the auto-check setting. Only the key and the
        // flow differ.
        hapticsEditor.putBoolean("appearance.hapticsEnabled", hapticsEnabled);
        hapticsEditor.apply();
        StateFlowImpl hapticsFlow = hapticsSettings.hapticsFlow;
        hapticsFlow.getClass();
        hapticsFlow.setValue(Boolean.valueOf(hapticsEnabled));
        return Unit.INSTANCE;
    }
}
