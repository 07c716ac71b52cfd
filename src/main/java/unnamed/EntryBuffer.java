/*
 * Collects Entry objects built from a shared config, one per enqueued index, in call order.
 */
package unnamed;

import java.util.ArrayList;

public final class EntryBuffer {
    public final EntryConfig config;
    public final int sequence;
    public final ArrayList items;

    public EntryBuffer(EntryConfig config, int sequence) {
        this.config = config;
        this.sequence = sequence;
        this.items = new ArrayList();
    }

    /**
     * With no source in the config the index is dropped silently; otherwise source and fetch
     * target are read from the config at call time.
     */
    public final void enqueue(int index) {
        EntryConfig entryConfig = this.config;
        Source source = entryConfig.source;
        if (source == null) {
            return;
        }
        FetchTarget fetchTarget = entryConfig.fetchTarget;
        Entry entry = new Entry(source, index, fetchTarget, null);
        this.items.add(entry);
    }
}
