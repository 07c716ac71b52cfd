package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The revealed content of a display-math block too long to draw: its source. */
public final class MathFallbackContent implements Function3 {
    private final ImageFallbackNode block;

    public MathFallbackContent(ImageFallbackNode block, byte kind) {
        this.block = block;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        MathBlocks.renderFallback(block.latex, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
