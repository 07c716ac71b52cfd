package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Composable action bodies of the onboarding bottom bar (ContentLambda's cases 5 and 6 show the
 * same chips in a setup scope): kind 5 is the enter setup code step's "Use setup code" action,
 * kind 6 the welcome step's "Continue" button; each runs the callback. The chip's icon is art the
 * stand-in does not draw, so both are plain buttons.
 */
public final class ActionContent implements Function3 {
    public final Object callback;
    public final byte kind;

    public ActionContent(Object callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        if (comp.shouldExecute(flags & 1, (flags & 17) != 16)) {
            final String label = LocalizedStringsKt.getAppString(this.kind == 5 ? "Use setup code" : "Continue");
            MaterialButton.button(this.callback, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true,
                    (kotlin.jvm.functions.Function2) (c, ch) -> {
                        MaterialText.text(label, null, (Composer) c);
                        return UnitValue.INSTANCE;
                    }, comp);
        } else {
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }
}
