// Stand-in for androidx.compose.ui.text Placeholder (renamed): the room inline content takes in a text (sizes in sp).
package unnamed;

public final class Placeholder {
    public Placeholder(long width, long height) {
    }
}
