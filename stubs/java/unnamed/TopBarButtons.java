// Stand-in for the UI kit's top-chrome button over the blurred backdrop (renamed holder): a button described by label,
// clickable when enabled, showing the icon content. Its alpha and blur only draw, and nothing is drawn here.
package unnamed;

import java.util.Collections;

public final class TopBarButtons {
    private TopBarButtons() {
    }

    /** (label, chrome alpha, blur state, onClick, modifier, enabled, icon content, composer, changed, defaults); defaults bit 32: enabled (true). */
    public static void chromeButton(String label, float alpha, BlurState blur, Object onClick, Object modifier, boolean enabled,
            Object icon, Composer composer, int changed, int defaults) {
        androidx.compose.ui.Modifier m = modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier : s85.a;
        Object described = SemanticsModifiers.semantics(m, false, (kotlin.jvm.functions.Function1<Object, Object>) receiver -> {
            ((SemanticsReceiver) receiver).set(SemanticsProperties.CONTENT_DESCRIPTION, Collections.singletonList(label));
            return kotlin.Unit.INSTANCE;
        });
        MaterialButton.button(onClick, described, enabled || (defaults & 32) != 0, icon, composer);
    }
}
