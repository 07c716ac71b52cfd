// Stand-in for androidx.compose.ui.unit Density as a scope (renamed alias).
package unnamed;

public interface Scope2 extends Density {
    /** A text size (a packed sp text unit) in whole pixels, as Compose's TextUnit.roundToPx. */
    default int roundToPx(long sp) {
        return Math.round(spToPx(sp));
    }
}
