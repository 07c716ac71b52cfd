/*
 * Replays one showSourcesSection call: the constructor keeps its four arguments and its changed
 * bits, and each invoke calls the section again with the composer it is given.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatMessageSectionsKt.showSourcesSection with the arguments it was called with (the bag case ListActions 8). */
public final class SourcesSectionRestart implements Function2 {
    private final ArrayList sources;
    private final String content;
    private final boolean expanded;
    private final oa3 onExpandedChange;
    private final int changed;

    public SourcesSectionRestart(ArrayList sources, String content, boolean expanded, oa3 onExpandedChange, int changed) {
        this.sources = sources;
        this.content = content;
        this.expanded = expanded;
        this.onExpandedChange = onExpandedChange;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The changed argument of invoke goes unused; the stored bits, with the lowest bit set,
        // pass through Bits.updateChangedFlags.
        ChatMessageSectionsKt.showSourcesSection(sources, content, expanded, onExpandedChange, (ComposerScope) composer, Bits.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
