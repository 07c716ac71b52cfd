package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The content of a revealed block: the block's own content lambda. */
public final class RevealContent implements Function3 {
    private final ComposableLambda content;

    public RevealContent(ComposableLambda content, byte kind) {
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        content.invoke(composer, 6);
        return Unit.INSTANCE;
    }
}
