// Stand-in for androidx.compose.foundation.layout Spacer (renamed holder): Spacer(modifier), see Spacers.
package unnamed;

import androidx.compose.ui.Modifier;

public final class Gap {
    private Gap() {
    }

    public static void render(Composer composer, Modifier modifier) {
        Spacers.spacer(composer, modifier);
    }
}
