// Stand-in for androidx.compose.foundation.layout Spacer (renamed holder; R8 forms): Spacer(modifier) emits one empty
// layout node with the modifier.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Spacers {
    private Spacers() {
    }

    public static void spacer(Composer composer, Modifier modifier) {
        ContentMeasurer.emitBox(composer, modifier == null ? s85.a : modifier, null);
    }
}
