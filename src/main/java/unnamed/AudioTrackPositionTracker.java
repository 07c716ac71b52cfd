/*
 * Tracks playback position state for one AudioTrack and sets a polling interval in microseconds
 * from a numeric state. The constructor wraps the track in an AudioTimestampPoller, reads its
 * sample rate once and enters state 0, which clears the position fields and records a fresh start
 * time.
 */
package unnamed;

import android.media.AudioTrack;

public final class AudioTrackPositionTracker {
   public int pollIntervalUs;
   public final Clock2 clock;
   public long lastPositionSamples;
   public final int sampleRate;
   public long startTimeUs;
   public long lastSampleTimeUs;
   public final AudioTimestampPoller timestampPoller;
   public byte state;
   public long lastPlaybackPositionUs;

   public AudioTrackPositionTracker(AudioTrack audioTrack, Clock2 clock) {
      this.timestampPoller = new AudioTimestampPoller(audioTrack);
      this.sampleRate = audioTrack.getSampleRate();
      this.clock = clock;
      this.setState(0);
   }

   /**
    * The byte is stored before the value is checked, so an unexpected state is kept and also
    * reported to ErrorReporter2. States 0 and 1 poll every 10000 µs, state 4 every 500000 µs, and
    * states 2 and 3 every 10000000 µs. Only state 0 resets the sample count and the last
    * positions, and it takes startTimeUs from System.nanoTime() divided by 1000.
    */
   public final void setState(int newState) {
      this.state = (byte)newState;
      if (newState != 0) {
         if (newState != 1) {
            if (newState != 2 && newState != 3) {
               if (newState == 4) {
                  this.pollIntervalUs = 500000;
               } else {
                  ErrorReporter2.reportUnexpected();
               }
            } else {
               this.pollIntervalUs = 10000000;
            }
         } else {
            this.pollIntervalUs = 10000;
         }
      } else {
         this.lastPositionSamples = 0L;
         this.lastPlaybackPositionUs = -1L;
         this.lastSampleTimeUs = -9223372036854775807L;
         this.startTimeUs = System.nanoTime() / 1000L;
         this.pollIntervalUs = 10000;
      }
   }
}
