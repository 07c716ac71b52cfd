package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class TaskDispatcher2 implements ws2, mr5 {
    public final ot2 config;
    public final LinkedHashMap executors;
    public od0 state;
    public final ArrayList pendingTasks;

    public TaskDispatcher2(ot2 config) {
        this.config = config;
        this.executors = new LinkedHashMap();
        this.state = od0.INACTIVE;
        this.pendingTasks = new ArrayList();
    }

    public final void setActive(boolean value) {
        od0 next = value ? od0.ACTIVE : od0.INACTIVE;
        if (this.state != next) {
            this.state = next;
            if (next == od0.INACTIVE) {
                Iterator iter = this.pendingTasks.iterator();
                while (iter.hasNext()) {
                    ((hp4) iter.next()).cancel(true);
                }
                this.pendingTasks.clear();
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.executors.entrySet()) {
                Executor executor = (Executor) entry.getValue();
                try {
                    executor.execute(new Runnable2(entry, next, (byte) 8));
                } catch (RejectedExecutionException e) {
                    kd9.d(this.config.a, "Unable to post to the supplied executor.", e);
                }
            }
        }
    }

    @Override
    public final void g(Executor executor, lr5 listener) {
        this.config.h.execute(new t0(this, listener, executor, (byte) 20));
    }

    @Override
    public final void C(lr5 listener) {
        this.config.h.execute(new Runnable2(this, listener, (byte) 9));
    }

    @Override
    public final hp4 q() {
        ei0 holderObj = new ei0();
        holderObj.c = new ns6();
        hi0 future = new hi0(holderObj);
        holderObj.b = future;
        holderObj.a = i32.class;
        try {
            this.config.h.execute(new it2(this, holderObj, (byte) 0));
            holderObj.a = "fetchData";
            return future;
        } catch (Exception e) {
            future.b(e);
            return future;
        }
    }
}
