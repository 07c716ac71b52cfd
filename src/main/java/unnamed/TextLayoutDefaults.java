/*
 * Exposes ALIGN_NORMAL as the shared default Layout alignment for Android text layout code.
 */
package unnamed;

import android.text.Layout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;

public abstract class TextLayoutDefaults {

    public static final Layout.Alignment defaultAlignment = Layout.Alignment.ALIGN_NORMAL;

    static {
        final TextDirectionHeuristic firststrongLtr = TextDirectionHeuristics.FIRSTSTRONG_LTR;
    }
}
