// Stand-in for androidx.compose.foundation.selection SelectableGroupKt's semantics block (renamed lambda; kind 22 is the
// one called): marks the node as a group of selectable items.
package unnamed;

import kotlin.Unit;

public final class SemanticsBlock implements ValueCallback {
    public static final SemanticsPropertyKey SELECTABLE_GROUP = new SemanticsPropertyKey("SelectableGroup");

    public SemanticsBlock(byte kind) {
    }

    @Override
    public Object invoke(Object receiver) {
        ((SemanticsReceiver) receiver).set(SELECTABLE_GROUP, Unit.INSTANCE);
        return Unit.INSTANCE;
    }
}
