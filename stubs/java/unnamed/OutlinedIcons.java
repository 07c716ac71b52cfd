// Stand-in for Compose material Icons.Outlined (renamed): the folder icon, as placeholder art.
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
