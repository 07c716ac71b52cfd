// Stand-in for Media3 Player: the calls the app makes on a player.
package androidx.media3.common;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    void setMediaItem(MediaItem mediaItem);

    void prepare();

    int getPlaybackState();

    boolean getPlayWhenReady();

    void setPlayWhenReady(boolean playWhenReady);

    void pause();

    void seekTo(long positionMs);

    void seekToDefaultPosition();

    long getCurrentPosition();

    long getDuration();

    void release();
}
