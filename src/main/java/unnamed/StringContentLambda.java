package unnamed;

import kotlin.jvm.functions.Function2;

/** A composable that shows one text (kind 14: the gateway overview's status line). */
public final class StringContentLambda implements Function2 {
    private final String text;

    public StringContentLambda(String text, byte kind) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        MaterialText.text(text, null, (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
