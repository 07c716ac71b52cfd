/*
 * Wraps composable content in a four-argument callback taking two booleans, a composer and change
 * flags. It records which arguments changed, then either skips the group or opens a replace group
 * that runs the content only in some states, supplying a remembered callback built from a boolean
 * state.
 */
package unnamed;

import kotlin.Unit;

public final class ConditionalContent implements Function4 {
    public final ComposableLambda2 content;
    public final BooleanState enabledState;

    public ConditionalContent(ComposableLambda2 content, BooleanState enabledState) {
        this.content = content;
        this.enabledState = enabledState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int dirty;
        boolean firstValue = ((Boolean) obj).booleanValue();
        boolean secondValue = ((Boolean) obj2).booleanValue();
        Composer composer = (Composer) obj3;
        int changed = ((Integer) obj4).intValue();
        // Bits 1–2 of changed describe the first argument. When they are 0, the composer is asked,
        // and 4 (changed) or 2 (unchanged) is merged into dirty.
        int firstBits = changed & 6;
        ComposableLambda2 content = this.content;
        if (firstBits == 0) {
            dirty = (composer.changed(firstValue) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bits 4–5 do the same for the second argument, adding 32 or 16.
        if ((changed & 48) == 0) {
            dirty |= composer.changed(secondValue) ? 32 : 16;
        }
        // X decides whether this group has to run or can be skipped.
        if (composer.X(dirty & 1, (dirty & 147) != 146)) {
            // Content is left out when the first value is true and the second false, or when the
            // state reads true. Only the other case invokes content.
            if ((firstValue && !secondValue) || ((Boolean) this.enabledState.getValue()).booleanValue()) {
                composer.startReplaceGroup(670146193);
            } else {
                composer.startReplaceGroup(2099826330);
                BooleanState booleanState = this.enabledState;
                boolean stateChanged = composer.changed(booleanState);
                Object slot = composer.nextSlot();
                // The callback is rebuilt only when the state object changed or the slot is still
                // empty. Otherwise the cached instance is reused across recompositions.
                if (stateChanged || slot == ComposerKeys.EMPTY) {
                    slot = new ModifierCallback(booleanState, (byte) 19);
                    composer.updateValue(slot);
                }
                content.invoke((ActionBlock) slot, composer, 48);
            }
            composer.q(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
