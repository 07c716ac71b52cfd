// Stand-in for Media3 AudioTimestampPoller (renamed): reads the track's playback timestamps.
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;

public final class AudioTimestampPoller {
    public final AudioTrack audioTrack;
    public final AudioTimestamp timestamp = new AudioTimestamp();

    public AudioTimestampPoller(AudioTrack audioTrack) {
        this.audioTrack = audioTrack;
    }

    /** True when the track reported a timestamp, which is then in timestamp. */
    public boolean poll() {
        return audioTrack.getTimestamp(timestamp);
    }
}
