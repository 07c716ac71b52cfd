// Stand-in for androidx.compose.ui.unit.LayoutDirection (renamed): the same two directions under another name.
package unnamed;

public class LayoutDir extends jg4 {
    public static final LayoutDir Ltr = (LayoutDir) LayoutDirection.Ltr;
    public static final LayoutDir Rtl = (LayoutDir) LayoutDirection.Rtl;

    LayoutDir(int ordinal, String name) {
        super(ordinal, name);
    }
}
