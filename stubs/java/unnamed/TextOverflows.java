// Stand-in for androidx.compose.ui.text.style TextOverflow's toString (renamed): the name of a packed overflow value.
package unnamed;

public class TextOverflows {
    public TextOverflows() {}
    public static String toName(int p0) {
        switch (p0) {
            case 1: return "Clip";
            case 2: return "Ellipsis";
            case 3: return "Visible";
            default: return "Invalid";
        }
    }
}
