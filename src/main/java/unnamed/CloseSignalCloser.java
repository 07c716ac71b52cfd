/*
 * Implements close by trying to post a Unit on a channel created per instance, which a receiver of
 * closeSignal can observe.
 */
package unnamed;

import kotlin.Unit;

public final class CloseSignalCloser implements Channel2 {
    public final Channel closeSignal;

    public CloseSignalCloser() {
        this.closeSignal = MiscUtils.createChannel(0, null, null, 7);
    }

    @Override
    public final void close() {
        this.closeSignal.trySend(Unit.INSTANCE);
    }
}
