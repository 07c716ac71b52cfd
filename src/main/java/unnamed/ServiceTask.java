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
                // stopSelfResult stops the service only if startId is its most recent start
                // request.
                service.stopSelfResult(startId);
                return Unit.INSTANCE;
            case 1:
                return ((SourceHolder) this.owner).source.store.get(this.index);
            default:
                // Removes the element at removedIndex by copying the list. An out-of-range index
                // yields an unchanged copy.
                BooleanState booleanState = (BooleanState) this.owner;
                int removedIndex = this.index;
                Iterable iterable = (List) booleanState.getValue();
                ArrayList arrayList = new ArrayList();
                int position = 0;
                for (Object obj : iterable) {
                    int nextPosition = position + 1;
                    // Guards against the int position wrapping past Integer.MAX_VALUE.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    if (position != removedIndex) {
                        arrayList.add(obj);
                    }
                    position = nextPosition;
                }
                // A new list is set instead of mutating the old one, so the state sees a changed
                // value.
                booleanState.setValue(arrayList);
                return Unit.INSTANCE;
        }
    }
}
