// Stand-in for androidx.compose.material.icons holders (renamed, R8-merged): the cached icon vectors the code builds
// on first use; copyIcon() is Icons.Filled.ContentCopy as a plain one-shape placeholder.
package unnamed;

public final class IconCache {
    public static ImageVector checklist;
    public static VectorIcon editIcon;

    private IconCache() {
    }
}
