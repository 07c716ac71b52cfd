package unnamed;

import android.util.Log;

/**
 * Reports a refused talk.session.appendAudio (moved from LambdaAdapter, where it was variant 3):
 * arg1 is the epoch of the session the chunk was sent for.
 */
public final class AppendAudioErrorHandler implements kotlin.jvm.functions.Function1<Object, Object> {
    public final long arg1;
    public final Object arg2;
    public final Object arg3;

    public AppendAudioErrorHandler(TalkModeController arg3, String arg2, long arg1) {
        this.arg3 = arg3;
        this.arg2 = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = UnitValue.INSTANCE;
        long value = this.arg1;
        {
            {
                TalkModeController holder = (TalkModeController) this.arg3;
                String key = (String) this.arg2;
                ErrorShape errorShape = (ErrorShape) obj;
                Log.w("TalkMode", "realtime appendAudio failed: " + errorShape.message);
                // The error is both logged and reported through the holder under this key.
                TalkModeController.reportFailure(holder, key, errorShape.message, null, value, 4);
                return unit;
            }
        }
    }
}
