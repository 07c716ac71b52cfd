/*
 * Captures the arguments of one MarkdownRenderer.BlockList call so that it can be run again
 * through l. Each call of l forwards the stored list, flags and label together with the composer
 * it receives, so every call renders the same snapshot of inputs.
 */
package unnamed;

import java.util.List;

public final class ComposableCallWrapper implements cb3 {
    public final List items;
    public final long sequence;
    public final Context1 anchor;
    public final int count;
    public final boolean enabled;
    public final boolean active;
    public final String label;
    public final boolean visible;
    public final boolean locked;
    public final int mode;

    /**
     * Narrowed from int in the constructor, so only the low 16 bits are kept: 70000 is stored as
     * 4464.
     */
    public final short changed;

    public ComposableCallWrapper(List items, long sequence, Context1 anchor, int count, boolean enabled, boolean active, String label, boolean visible, boolean locked, int changed1, int changed) {
        this.items = items;
        this.sequence = sequence;
        this.anchor = anchor;
        this.count = count;
        this.enabled = enabled;
        this.active = active;
        this.label = label;
        this.visible = visible;
        this.locked = locked;
        this.mode = changed1;
        this.changed = (short) changed;
    }

    @Override
    public final Object l(Object p1, Object p2) {
        ComposerScope composer = (ComposerScope) p1;
        ((Integer) p2).intValue();
        // Before b2a.b receives the stored mode, its lowest bit is set, so 6 becomes 7. A null or
        // non-Integer p2 still throws, even though its value is discarded.
        MarkdownRenderer.BlockList(this.items, this.sequence, this.anchor, this.count, this.enabled, this.active, this.label, this.visible, this.locked, composer, b2a.b(this.mode | 1), this.changed);
        return kotlin.Unit.INSTANCE;
    }
}
