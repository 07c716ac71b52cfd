// Stand-in for a material3 TextButton holding one text (renamed holder; linkButton(label, onClick, composer, changed)): see MaterialButton.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextActions {
    private TextActions() {
    }

    public static void linkButton(String label, Object onClick, Composer composer, int changed) {
        Function2<Object, Object, Object> content = (c, ch) -> {
            MaterialText.text(label, s85.a, (Composer) c);
            return Unit.INSTANCE;
        };
        MaterialButton.button(onClick, s85.a, true, content, composer);
    }
}
