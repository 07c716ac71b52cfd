package unnamed;

import android.media.AudioTrack;
import java.util.concurrent.CancellationException;
import kotlinx.coroutines.Job;

/**
 * Stops a clip that AudioPlaybackCoroutine plays (kind 23): halts the track and cancels the wait
 * for its end, so the playing coroutine ends with a CancellationException and releases the track.
 */
public final class PlaybackStopAction implements StopCallback {
    public final ChannelHolder completion;
    public final ScopeHolder scope;
    public final AudioTrack audioTrack;

    public PlaybackStopAction(ChannelHolder completion, ScopeHolder scope, AudioTrack audioTrack, byte kind) {
        this.completion = completion;
        this.scope = scope;
        this.audioTrack = audioTrack;
    }

    @Override
    public Object invoke() {
        try {
            audioTrack.pause();
        } catch (Throwable ignored) {
            // A released or uninitialized track has nothing left to stop.
        }
        CancellationException stopped = new CancellationException("Playback stopped");
        completion.cancel(stopped);
        Job job = (Job) scope.getCoroutineContext().get(Job.Key);
        if (job != null) {
            job.cancel(stopped);
        }
        return kotlin.Unit.INSTANCE;
    }
}
