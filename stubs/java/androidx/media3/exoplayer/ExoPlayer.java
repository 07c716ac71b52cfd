// Stand-in for Media3 ExoPlayer: the speaker is a device, so the built player plays nothing
// (it keeps its item, state, play flag and position, and never advances).
package androidx.media3.exoplayer;

import android.content.Context;
import androidx.media3.common.AudioAttributes;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.source.MediaSource;

public interface ExoPlayer extends Player {
    void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus);

    final class Builder {
        public final Context context;
        public MediaSource.Factory mediaSourceFactory;
        private boolean built;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMediaSourceFactory(MediaSource.Factory mediaSourceFactory) {
            this.mediaSourceFactory = mediaSourceFactory;
            return this;
        }

        public ExoPlayer build() {
            if (built) {
                throw new IllegalStateException();
            }
            built = true;
            return new SilentPlayer(this);
        }
    }
}
