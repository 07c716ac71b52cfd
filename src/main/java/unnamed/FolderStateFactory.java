package unnamed;

/**
 * The workspace files page's saveable states (FilePreviewUi.showFileEntry; DefaultSingletonFactory's
 * modes 22 and 23, which stay out of the build with that bag): mode 22 the folder stack, starting at
 * the root (one empty path), mode 23 the open file, none at first.
 */
public final class FolderStateFactory implements ActionCallback {
    public final byte mode;

    public FolderStateFactory(byte mode) {
        this.mode = mode;
    }

    @Override
    public Object invoke() {
        if (mode == 22) {
            return StateFlowFactory.create(ListFactory.of(""));
        }
        return StateFlowFactory.create(null);
    }
}
