package unnamed;

/**
 * Holds the one clip playback that may run at a time. A new playback stops the previous one under
 * lock before registering itself; a finished playback clears itself only if it is still current.
 */
public final class PlaybackController {
    public final Object lock = new Object();
    public Object activePlayback;

    public final void clearPlayback(Object playback) {
        synchronized (this.lock) {
            if (this.activePlayback == playback) {
                this.activePlayback = null;
            }
        }
    }
}
