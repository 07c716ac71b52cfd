/*
 * Sets the clip's data as the host clipboard's primary clip, or clears the primary clip when given
 * null.
 */
package unnamed;

public final class ClipboardWriter implements ClipboardAccess {
    public final FileHolder host;

    public ClipboardWriter(FileHolder fileHolder) {
        this.host = fileHolder;
    }

    public final void setClip(ClipContent clipContent) {
        FileHolder fileHolder = this.host;
        if (clipContent == null) {
            fileHolder.clipboardManager().clearPrimaryClip();
        } else {
            fileHolder.clipboardManager().setPrimaryClip(clipContent.clipData);
        }
    }
}
