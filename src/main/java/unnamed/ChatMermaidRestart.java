/*
 * Packs the eighteen arguments of one ChatMermaid call into an array at construction, then on each
 * invoke unpacks them by position, casts them back to their parameter types and calls
 * ChatMermaidViewKt.ChatMermaid with the composer the caller supplies.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restarts ChatMermaidViewKt.ChatMermaid with the arguments it was called with: the restart lambda of its scope. */
public final class ChatMermaidRestart implements Function2 {
    private final Object[] a;
    private final byte kind;

    public ChatMermaidRestart(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15, Object a16, Object a17) {
        this.a = new Object[] {a0, a1, a2, a3, a4, a5, a6, a7, a8, a9, a10, a11, a12, a13, a14, a15, a16, a17};
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Object[] a = this.a;
        // Bit 0 is forced into the saved flags before Bits.updateChangedFlags. a[3], a[7], a[8]
        // and a[9] are unboxed, so a null in any of them throws NullPointerException.
        ChatMermaidViewKt.ChatMermaid((String) a[0], (UnaryCallback) a[1], (UiModifier) a[2], (boolean) a[3], (TextAppearance) a[4], (KeyboardConfig) a[5], (KeyboardActionSet) a[6], (boolean) a[7], (int) a[8], (int) a[9], (TextTransformation) a[10], (UnaryCallback) a[11], (InteractionTracker) a[12], (BrushSpec) a[13], (ComposableDecorator) a[14], (ComposeContext) composer, Bits.updateChangedFlags((int) a[15] | 1), (int) a[16], (int) a[17]);
        return Unit.INSTANCE;
    }
}
