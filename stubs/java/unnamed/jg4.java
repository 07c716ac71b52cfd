// Stand-in for androidx.compose.ui.unit.LayoutDirection (renamed, R8 name): the same two directions.
package unnamed;

public class jg4 extends LayoutDirection {
    public static final jg4 Rtl = (jg4) LayoutDirection.Rtl;

    jg4(int ordinal, String name) {
        super(ordinal, name);
    }
}
