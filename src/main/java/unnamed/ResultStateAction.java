package unnamed;

import java.util.List;

/**
 * Back on the workspace files page (FilePreviewUi.showFileEntry's back handler, kind 13): an open
 * file is closed, else the folder path stack goes one folder up.
 */
public final class ResultStateAction implements ActionCallback {
    public final MutableState2 openFile;
    public final MutableState2 folders;

    public ResultStateAction(MutableState2 openFile, MutableState2 folders, byte kind) {
        this.openFile = openFile;
        this.folders = folders;
    }

    @Override
    public Object invoke() {
        if (openFile.getValue() != null) {
            openFile.setValue(null);
        } else if (((List) folders.getValue()).size() > 1) {
            folders.setValue(ListUtils.dropLast((List) folders.getValue()));
        }
        return kotlin.Unit.INSTANCE;
    }
}
