/*
 * Function reference for playVoiceSetupTone on AboutContent. Each invoke plays a 250 ms tone and
 * schedules the generator's release on the main looper.
 */
package unnamed;

import android.media.ToneGenerator;
import android.os.Handler;
import android.os.Looper;

public final class VoiceSetupToneFunction extends StaticFunctionRef implements NullaryFunction {
    public static final VoiceSetupToneFunction playVoiceSetupToneRef = new VoiceSetupToneFunction(0, AboutContent.class, "playVoiceSetupTone", "playVoiceSetupTone()V", 1);

    @Override
    public final Object invoke() {
        ToneGenerator generator = new ToneGenerator(3, 80);
        // The release is posted 300 ms later, 50 ms after the 250 ms tone ends, so the tone is not
        // cut short.
        generator.startTone(24, 250);
        // Release the generator once the tone has finished
        new Handler(Looper.getMainLooper()).postDelayed(new SharedRunnable(generator, (byte) 24), 300L);
        return UnitValue.INSTANCE;
    }

    public VoiceSetupToneFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
