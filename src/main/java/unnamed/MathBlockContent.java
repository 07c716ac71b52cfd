/*
 * Draws a display-math block when invoked. MathBlocks.renderMath gets the block's LaTeX and the
 * stored color, and shows either the formula or its source.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The revealed content of a display-math block. */
public final class MathBlockContent implements Function3 {
    private final ImageNode block;
    private final long color;

    public MathBlockContent(ImageNode block, long color, byte kind) {
        this.block = block;
        this.color = color;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The scope and changed arguments are not read, and renderMath gets 0 as its flags.
        MathBlocks.renderMath(0, color, (Composer) composer, block.latex);
        return Unit.INSTANCE;
    }
}
