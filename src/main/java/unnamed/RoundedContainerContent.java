/*
 * Renders the stored content inside SectionColumn with the root modifier, or skips to the group's
 * end when the composer allows it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

/** The surface content of MiuixComponentsKt.RoundedContainer: the container's content in a column. */
public final class RoundedContainerContent implements Function2 {
    public final ComposableLambda2 content;

    public RoundedContainerContent(ComposableLambda2 content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // Passes bit 0 of changed and whether its low two bits differ from 2; with changed = 2,
        // that is 0 and false.
        if (c.shouldExecute(((Integer) changed) & 1, (((Integer) changed) & 3) != 2)) {
            SectionColumn.render(ModifierRoot.INSTANCE, null, content, c, 0, 0);
        } else {
            c.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
