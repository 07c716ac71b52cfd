package unnamed;

/** A registered playback: the action that stops it. */
public final class PlaybackHandle {
    public final Object action;

    public PlaybackHandle(Object action, byte kind) {
        this.action = action;
    }
}
