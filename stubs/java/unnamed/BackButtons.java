// Stand-in for the UI kit's floating back button (renamed holder): backButton(label, chromeAlpha, backdrop, onBack,
// modifier, ..., content) emits a clickable node that calls onBack, showing the content (an image gets label as its
// content description). The glass chrome only draws, so chromeAlpha and the backdrop are not used.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackButtons {
    private BackButtons() {
    }

    public static void backButton(String label, float chromeAlpha, Object backdrop, Object onBack, Object modifier,
            boolean flag, Object content, Composer composer, int changed, int defaults) {
        Function2<Object, Object, Object> body = content instanceof Function2 ? (Function2<Object, Object, Object>) content
                : (c, flags) -> {
                    MaterialIcon.icon(content, label, SizeModifiers.size(ModifierCompanion.INSTANCE, 24.0f), (Composer) c);
                    return Unit.INSTANCE;
                };
        MaterialButton.button(onBack, modifier, true, body, composer);
    }
}
