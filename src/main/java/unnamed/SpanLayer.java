/*
 * Composes text spans: each span gets its own layout node, and the span's content lambda receives
 * the matching slice of the environment's text. EMPTY_PAIR provides a shared pair of two empty
 * lists.
 */
package unnamed;

import java.util.List;

public abstract class SpanLayer {
    public static final Pair2 EMPTY_PAIR;

    static {
        EmptyList emptyList = EmptyList.INSTANCE;
        EMPTY_PAIR = new Pair2(emptyList, emptyList);
    }

    public static final void renderSpans(final Environment2 environment2, final List list, Composer composer, int i) {
        composer.startRestartGroup(-1794596951);
        int i2;
        // Caller change bits are used when present; the composer compares environment2 or the list
        // itself only when the matching bits are zero.
        if ((i & 6) == 0) {
            i2 = (composer.changed(environment2) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(list) ? 32 : 16;
        }
        if (composer.shouldExecute(1 & i2, (i2 & 19) != 18)) {
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                // Spans are read by index in list order; each span's content is cast to a
                // three-argument function that takes the text, the composer and flags.
                final LineSpan lineSpan = (LineSpan) list.get(i3);
                final Function3 function3 = (Function3) lineSpan.content;
                int start = lineSpan.start;
                int end = lineSpan.end;
                Object rememberedValue = composer.rememberedValue();
                // The measure policy has no key, so the default holder is stored once and reused
                // on later passes.
                if (rememberedValue == ComposerKeys.EMPTY) {
                    rememberedValue = ItemFactory.DEFAULT;
                    composer.updateRememberedValue(rememberedValue);
                }
                ItemHolder itemHolder = (ItemHolder) rememberedValue;
                final int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
                ScrollState3 currentState = composer.currentState();
                final Config2 materialize = ShapeFactory.materialize(composer, Colors.Companion);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeConstructors.Constructor);
                } else {
                    composer.useNode();
                }
                Bush.set(NodeSetters.SetFactory, composer, itemHolder);
                Bush.set(NodeSetters.SetState, composer, currentState);
                Integer hash = currentCompositeKeyHash;
                Bush.set(NodeSetters.SetHash, composer, hash);
                // The node's factory, state and hash are committed before the modifier is set and
                // the content runs.
                Bush.commit(composer);
                Bush.set(NodeSetters.SetModifier, composer, materialize);
                // Content receives the environment text between the span's start and end.
                function3.invoke(environment2.subSequence(start, end).text, composer, 0);
                // Each span's node is closed before the next iteration opens another.
                composer.end(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs the whole loop with the same environment and span list.
            endRestartGroup.block = new SpanRenderUpdate((byte) 0, i, environment2, list);
        }
    }
}
