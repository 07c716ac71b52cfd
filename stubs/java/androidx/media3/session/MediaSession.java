// Stand-in for Media3 MediaSession: ties one player to a session until released.
package androidx.media3.session;

import android.content.Context;
import androidx.media3.common.Player;

public class MediaSession {
    private final Context context;
    private final Player player;
    private boolean released;

    protected MediaSession(Context context, Player player) {
        this.context = context;
        this.player = player;
    }

    public final Player getPlayer() {
        return player;
    }

    public final boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
    }

    public static final class Builder {
        private final Context context;
        private final Player player;

        public Builder(Context context, Player player) {
            if (player == null) {
                throw new NullPointerException();
            }
            this.context = context;
            this.player = player;
        }

        public MediaSession build() {
            return new MediaSession(context, player);
        }
    }
}
