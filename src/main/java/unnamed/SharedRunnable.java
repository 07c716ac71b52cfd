package unnamed;

import android.media.ToneGenerator;

/** The runnable VoiceSetupToneFunction posts (kind 24, the only one the tree builds): releases the tone's generator once it has played. */
public final class SharedRunnable implements Runnable {
    public final Object target;
    public final byte kind;

    public SharedRunnable(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ToneGenerator) target).release();
    }
}
