package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Composable bodies over two actions; kind 1 is the setup code step's footer content: the step's
 * two ways on, scanning the gateway's QR code (first) and typing its setup code (second), as the
 * rejected-QR screen (QrCodeScreenContent) offers them, a full-width button each. The class's body
 * is not in the tree; a missing (null) action shows no button.
 */
public final class ActionPairLambda implements Function3 {
    public final ActionCallback first;
    public final ActionCallback second;

    public ActionPairLambda(ActionCallback first, ActionCallback second, byte kind) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Composer comp = (Composer) composer;
        int flags = (Integer) changed;
        if (comp.shouldExecute(flags & 1, (flags & 17) != 16)) {
            button(this.first, "Scan QR code", comp);
            button(this.second, "Enter setup code", comp);
        } else {
            comp.skipToGroupEnd();
        }
        return UnitValue.INSTANCE;
    }

    private static void button(ActionCallback action, String key, Composer comp) {
        if (action == null) {
            return;
        }
        final String label = LocalizedStringsKt.getAppString(key);
        MaterialButton.button(action, SizeModifiers.fillMaxWidth(ModifierRoot.INSTANCE, 1.0f), true, (Function2) (c, ch) -> {
            MaterialText.text(label, null, (Composer) c);
            return UnitValue.INSTANCE;
        }, comp);
    }
}
