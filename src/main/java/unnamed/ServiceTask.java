/*
 * Runs one of three actions, chosen by the type byte, from a stored owner and integer. Type 0
 * stops a foreground service for a given start id. Type 1 reads the entry at index from the
 * owner's source store. Any other type hands the owner and index to a WakePhraseRemoveAction and
 * returns its result.
 */
package unnamed;
import kotlin.Unit;

import ai.openclaw.app.NodeForegroundService;

import android.app.Service;

import java.util.ArrayList;
import java.util.List;

public final class ServiceTask implements ActionBlock {
    public final byte type;
    public final Object owner;
    public final int index;

    public ServiceTask(Object owner, int index, byte type) {
        this.type = type;
        this.owner = owner;
        this.index = index;
    }

    @Override  // unnamed.ActionBlock
    public final Object run() {
        switch (this.type) {
            case 0:
                Service service = (NodeForegroundService) this.owner;
                int startId = this.index;
                boolean running = NodeForegroundService.isRunning;
                // stopSelfResult stops the service only if startId is the most recent start
                // request. A task holding an older id leaves a service that has been restarted
                // since running.
                service.stopSelfResult(startId);
                return Unit.INSTANCE;
            case 1:
                // owner must be a SourceHolder here, and the value from the store is returned
                // unchanged.
                return ((SourceHolder) this.owner).source.store.get(this.index);
            default:
                // A wake phrase's removal, moved to WakePhraseRemoveAction.
                return new WakePhraseRemoveAction((BooleanState) this.owner, this.index).run();
        }
    }
}
