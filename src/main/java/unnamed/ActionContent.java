package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Composable action bodies of the onboarding bottom bar; kind 6 is the welcome step's "Continue"
 * button, which runs the callback (ContentLambda's case 6 shows the same button in a setup scope).
 */
public final class ActionContent implements Function3 {
    public final ActionCallback callback;
    public final byte kind;

    public ActionContent(ActionCallback callback, byte kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        if (comp.shouldExecute(flags & 1, (flags & 17) != 16)) {
            final String label = LocalizedStringsKt.getAppString("Continue");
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
