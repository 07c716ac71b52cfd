/*
 * Casts the first invoke argument to ComposeContext and passes it, with the stored view model and
 * action block, to ComposerBarSettingsKt.ComposerBar when mode is 0 or to
 * FilePreviewUi.showFileEntry for any other mode, then returns Unit; the second argument is not
 * read.
 */
package unnamed;

import kotlin.Unit;

public final class ByteSwitchFunction implements Function2 {
    public final byte mode;

    public final NodeViewModel scope;

    public final ActionBlock block;

    public ByteSwitchFunction(final NodeViewModel scope, final ActionBlock block, int changed, byte mode) {
        this.mode = mode;
        this.scope = scope;
        this.block = block;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        int selector = mode;
        ActionBlock actionBlock = this.block;
        NodeViewModel viewState = this.scope;
        // A first argument that is not a ComposeContext throws ClassCastException here.
        ComposeContext context = (ComposeContext)composer;
        switch (selector) {
            case 0:
                ComposerBarSettingsKt.ComposerBar(viewState, actionBlock, context, Bits.mask(9));
                return unit;
            default:
                FilePreviewUi.showFileEntry(viewState, actionBlock, context, Bits.mask(9));
                return unit;
        }
    }
}
