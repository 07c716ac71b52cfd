// Stand-in for androidx.compose.ui.unit.LayoutDirection (renamed): left-to-right or right-to-left.
package unnamed;

/** Ltr and Rtl are single instances shared by every name of this type, so == holds across them. */
public class LayoutDirection {
    public static final LayoutDirection Ltr = new LayoutDir(0, "Ltr");
    public static final LayoutDirection Rtl = new LayoutDir(1, "Rtl");

    private final String name;

    LayoutDirection(int ordinal, String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
