// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder (renamed): same builder under another name.
package unnamed;

public class IconPathBuilder extends PathBuilder {
    public IconPathBuilder(byte defaults) {
    }
}
