// Stand-in for androidx.compose.ui.unit.LayoutDirection (renamed): the same two directions under another name.
package unnamed;

public class LayoutDir extends jg4 {

    LayoutDir(int ordinal, String name) {
        super(ordinal, name);
    }
}
