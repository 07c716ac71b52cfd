package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Composable bodies over two actions; kind 1 is the setup code step's footer content. Its body is
 * not in the tree, so it emits nothing and the two actions are only kept.
 */
public final class ActionPairLambda implements Function3 {
    public final ActionCallback first;
    public final ActionCallback second;
    public final byte kind;

    public ActionPairLambda(ActionCallback first, ActionCallback second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        if (!comp.shouldExecute(flags & 1, (flags & 17) != 16)) {
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
