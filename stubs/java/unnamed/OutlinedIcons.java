// Stand-in for a Compose graphics/text/geometry class (renamed).
package unnamed;

public class OutlinedIcons {
    public OutlinedIcons() {}

    private static ImageVector folder;

    /** The folder icon of a workspace folder's row (FilePreviewUi.showFileMetadata): missing art, a placeholder. */
    public static ImageVector getDescription() {
        if (folder == null) {
            folder = VectorIcon.placeholder("Outlined.Folder");
        }
        return folder;
    }
}
