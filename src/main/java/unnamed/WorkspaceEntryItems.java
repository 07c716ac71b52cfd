package unnamed;

import java.util.List;

/**
 * The rows of a workspace folder (ContentComposable's items): the entry at the index as a
 * FilePreviewUi.showFileMetadata row; a click opens a folder (openFolder) or a file (openFile) by its path.
 */
public final class WorkspaceEntryItems implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final Callback3 openFolder;
    public final Callback3 openFile;
    public final MutableState2 entries;

    public WorkspaceEntryItems(Callback3 openFolder, Callback3 openFile, MutableState2 entries) {
        this.openFolder = openFolder;
        this.openFile = openFile;
        this.entries = entries;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        final FileMetadata entry = (FileMetadata) ((List) entries.getValue()).get((Integer) index);
        ActionCallback onClick = new ActionCallback() {
            @Override
            public Object invoke() {
                return (entry.isDirectory ? openFolder : openFile).invoke(entry.path);
            }
        };
        FilePreviewUi.showFileMetadata(entry, onClick, composer, 0);
        return kotlin.Unit.INSTANCE;
    }
}
