// Stand-in for Media3 AudioTimestampPoller (renamed): holds the track it polls for playback timestamps.
package unnamed;

import android.media.AudioTrack;

public final class AudioTimestampPoller {
    public AudioTimestampPoller(AudioTrack audioTrack) {
    }
}
