package unnamed;

import android.content.SharedPreferences;

/**
 * The end of a text-size drag: stores the value under "appearance.textScale" (clamped to 0.85..1.6; NaN or infinite
 * gives 1.0) and publishes it on the font scale flow. SwitchTask3's opcode 9 (excluded bag), moved.
 */
public final class TextScaleStore implements ActionCallback {
    public final NodeViewModel scaleModel;
    public final FloatHolder source2;

    public TextScaleStore(NodeViewModel scaleModel, FloatHolder source2) {
        this.scaleModel = scaleModel;
        this.source2 = source2;
    }

    @Override
    public Object invoke() {
        float raw = source2.getFloat();
        PrefsStore settings2 = scaleModel.settings;
        settings2.getClass();
        float v = raw;
        // NaN and both infinities fail this test and become 1.0. Finite values are clamped to 0.85..1.6.
        v = Math.abs(v) <= Float.MAX_VALUE
            ? Math.max(0.85f, Math.min(1.6f, v)) : 1.0f;
        Float floatValue = Float.valueOf(v);
        SharedPreferences.Editor editor2 = settings2.prefs.edit();
        editor2.putFloat("appearance.textScale", v);
        editor2.apply();
        settings2.fontScale.setValue(floatValue);
        return kotlin.Unit.INSTANCE;
    }
}
