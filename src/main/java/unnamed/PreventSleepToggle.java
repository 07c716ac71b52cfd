package unnamed;

import android.content.SharedPreferences;

import kotlin.Unit;

/**
 * The function reference NodeViewModel::setPreventSleep that the "Keep Awake" row of the phone
 * capabilities screen calls (GatewayActionHandler's old kind 9, moved here): stores the setting
 * and updates its flow.
 */
public final class PreventSleepToggle extends FunctionReference implements Callback3 {

    public PreventSleepToggle(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj) {
                NodeViewModel nodeViewModel3 = (NodeViewModel) this.d;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                PrefsStore screenPrefs = nodeViewModel3.settings;
                SharedPreferences.Editor edit = screenPrefs.sharedPreferences.edit();
                edit.getClass();
                // The preference is written first and the in-memory flow updated after, so both
                // hold the same value.
                edit.putBoolean("screen.preventSleep", booleanValue);
                edit.apply();
                yv7 preventSleep = screenPrefs.keepScreenOn;
                preventSleep.getClass();
                preventSleep.i(null, Boolean.valueOf(booleanValue));
                return Unit.INSTANCE;
    }
}
