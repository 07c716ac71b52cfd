/*
 * Composes the given content lambda once for each list item, in list order, each inside its own
 * replace group, or skips the whole body when the composer allows it.
 */
package unnamed;

import java.util.List;
import kotlin.Unit;

/** The item row's content (ChannelComponents.showItemRow): the row content composed once for each item, in order. */
public final class ItemRowContent implements ComposableFunction {
    public final List items;
    public final ComposableLambda2 content;

    public ItemRowContent(List items, ComposableLambda2 content, byte kind) {
        this.items = items;
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        UiComposer composer = (UiComposer) composerArg;
        int changed = (Integer) changedArg;
        // Bit 0 of changed is passed as is; the second test is false only when bits 0 and 4 read
        // exactly 16, e.g. changed 16 gives false, while 17 or 0 give true.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            for (Object item : items) {
                // Each item opens a group with the same key and closes it before the next item, so
                // the item groups sit side by side and never nest.
                composer.startReplaceGroup(-1950186574);
                content.invoke(item, composer, 0);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
