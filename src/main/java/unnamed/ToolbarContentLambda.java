/*
 * Re-runs ChatComposables.toolbarContent with a captured preview frame, glyph id, hand flag and
 * change mask whenever it is invoked with a composer.
 */
package unnamed;

import kotlin.Unit;

public final class ToolbarContentLambda implements Function2 {
    public final PreviewFrame $state;
    public final int $glyphId;
    public final boolean $isLeftHand;
    public final int $$changed;

    public ToolbarContentLambda(PreviewFrame state, int glyphId, boolean isLeftHand, int changed) {
        this.$state = state;
        this.$glyphId = glyphId;
        this.$isLeftHand = isLeftHand;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Bit 0 is forced on in the mask before it goes through Bits.updateChangedFlags; the
        // Integer argument is only null-checked.
        int flags = Bits.updateChangedFlags(this.$$changed | 1);
        ChatComposables.toolbarContent(this.$state, this.$glyphId, this.$isLeftHand, composer, flags);
        return Unit.INSTANCE;
    }
}
