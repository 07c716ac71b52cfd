/*
 * Continuation for NsdRegistry.load. invokeSuspend stores the resumed value in input, sets the
 * sign bit of flags and calls load again on rootMachine with this same continuation. The other
 * public fields are not touched in this class.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class SuspendingContinuation2 extends Continuation2 {
    public NsdRegistry machine;
    public String key;
    public Object value;
    public int index;
    public Object input;
    public String name;
    public int flags;
    public String path;
    public SourceRecord source;
    public LinkedHashMap cache;
    public Iterator iterator;
    public String text;
    public final NsdRegistry rootMachine;

    public SuspendingContinuation2(NsdRegistry nsdRegistry, Continuation2 continuation) {
        super(continuation);
        // Kept separately from the mutable machine field; invokeSuspend always resumes through
        // this one.
        this.rootMachine = nsdRegistry;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.rootMachine.load(null, this);
    }
}
