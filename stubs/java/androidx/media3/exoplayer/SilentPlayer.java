// Stand-in for Media3's player implementation: a player that plays nothing on this machine.
package androidx.media3.exoplayer;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

final class SilentPlayer implements ExoPlayer {
    final ExoPlayer.Builder builder;
    MediaItem mediaItem;
    AudioAttributes audioAttributes;
    int playbackState = STATE_IDLE;
    boolean playWhenReady;
    long positionMs;
    boolean released;

    SilentPlayer(ExoPlayer.Builder builder) {
        this.builder = builder;
    }

    @Override
    public void setAudioAttributes(AudioAttributes audioAttributes, boolean handleAudioFocus) {
        this.audioAttributes = audioAttributes;
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        this.positionMs = 0L;
    }

    @Override
    public void prepare() {
        if (!released && mediaItem != null) {
            playbackState = STATE_READY;
        }
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    @Override
    public void pause() {
        playWhenReady = false;
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = Math.max(0L, positionMs);
    }

    @Override
    public void seekToDefaultPosition() {
        positionMs = 0L;
        if (playbackState == STATE_ENDED) {
            playbackState = STATE_READY;
        }
    }

    @Override
    public long getCurrentPosition() {
        return positionMs;
    }

    @Override
    public long getDuration() {
        return C.TIME_UNSET;
    }

    @Override
    public void release() {
        released = true;
        playWhenReady = false;
        playbackState = STATE_IDLE;
    }
}
