package unnamed;

import java.util.Iterator;
import java.util.Set;

public final class SetCollectContinuation extends ContinuationBase {
    public Set collected;
    public Object value;

    public Iterator iterator;
    public final ClientDatabases collector;

    public int label;

    public SetCollectContinuation(ClientDatabases collector, ContinuationBase completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.processStagedKeys(null, this);
    }
}
