/*
 * Copies an audio effect's enable status into its AudioOutput under the output's lock; once
 * effects are marked released, the stored flag stays false whatever status arrives.
 */
package unnamed;

import android.media.audiofx.AudioEffect;

public final class AudioEffectEnableListener implements AudioEffect.OnEnableStatusChangeListener {
    public final AudioOutput owner;

    public AudioEffectEnableListener(AudioOutput output) {
        this.owner = output;
    }

    @Override
    public final void onEnableStatusChange(AudioEffect audioEffect, boolean z) {
        AudioOutput output = this.owner;
        synchronized (output.lock) {
            output.effectEnabled = !output.effectsReleased && z;
        }
    }
}
