package unnamed;

/**
 * The workspace files page's opening of a path (FilePreviewUi.showFileEntry): kind 1 opens a folder
 * (the path goes on top of the folder stack), kind 2 opens a file (the path becomes the open file).
 */
public final class StateSetterAction implements Callback3 {
    public final MutableState2 state;
    public final byte kind;

    public StateSetterAction(MutableState2 state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object path) {
        if (kind == 1) {
            state.setValue(CollectionsKt.plus((java.util.Collection) state.getValue(), path));
        } else {
            state.setValue(path);
        }
        return kotlin.Unit.INSTANCE;
    }
}
