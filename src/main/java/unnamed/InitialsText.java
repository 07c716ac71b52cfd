/*
 * Composes a box node that centers one caption text. On a pass that runs, it first gathers the
 * measure policy, key hash, locals and modifier. It then opens the node, creating it while
 * inserting and reusing it otherwise, and writes those values. Finally it emits the text and
 * closes the node. On a skipped pass it jumps to the group end.
 */
package unnamed;

import kotlin.Unit;

/** The initials avatar's caption (ChannelComponents.showTitleText's content): PreviewContent's old variant 10, moved unchanged. */
public final class InitialsText implements SuspendFunction2 {
    public final byte variant;
    public final String text;

    public InitialsText(String str, byte b) {
        this.variant = b;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
            BoxPolicy policy = ContentRenderer.create(ColorToken.CENTER, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalsMap locals = composer.currentLocals();
            Modifier modifier = ShapeFactory.composeModifier(composer, Colors.DEFAULT);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.LAYOUT);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(NodeProperties.MEASURE_POLICY, composer, policy);
            NodeUpdates.set(NodeProperties.LOCALS, composer, locals);
            Integer keyHashValue = keyHash;
            NodeUpdates.set(NodeProperties.KEY_HASH, composer, keyHashValue);
            // flush comes between the key hash and the modifier, so the modifier is written last,
            // in the same order as the other node setups.
            NodeUpdates.flush(composer);
            NodeUpdates.set(NodeProperties.MODIFIER, composer, modifier);
            Callback5 color2 = ((ThemeTokens) composer.consume(LocalProvider.THEME_COLORS)).label;
            long captionSize = ((SizeInfo) composer.consume(LocalProvider.SIZE_INFO)).captionSize;
            Text.emitText(this.text, null, captionSize, null, 0L, null, null, 0L, null, 0L, 0, false,
                    1, 0, null, color2, composer, 0, 24576, 114682);
            // Closes the node opened by startNode above, so the text stays inside the box.
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
