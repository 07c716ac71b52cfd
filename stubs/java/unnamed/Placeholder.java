// Stand-in for androidx.compose.ui.text Placeholder (renamed): the room inline content takes in a text (sizes in sp).
package unnamed;

public final class Placeholder {
    public final long width;
    public final long height;

    public Placeholder(long width, long height) {
        this.width = width;
        this.height = height;
    }
}
