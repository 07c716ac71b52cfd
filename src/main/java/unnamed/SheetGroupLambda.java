package unnamed;

/**
 * The chat screen's four sheets together: 0 the disposable effect that closes every sheet when the screen (or a
 * controller) leaves; 1 the back hook: closes the topmost open sheet (approval, details, actions, settings) and says
 * whether one was closed.
 */
public final class SheetGroupLambda implements Callback3 {
    public final SheetController settings;
    public final SheetController actions;
    public final SheetController detail;
    public final SheetController approval;
    public final byte kind;

    public SheetGroupLambda(SheetController settings, SheetController actions, SheetController detail, SheetController approval, byte kind) {
        this.settings = settings;
        this.actions = actions;
        this.detail = detail;
        this.approval = approval;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        SheetController[] order = {approval, detail, actions, settings};
        switch (kind) {
            case 0:
                return (DisposeHandle) () -> {
                    for (SheetController sheet : order) {
                        sheet.dismiss();
                    }
                };
            case 1:
                for (SheetController sheet : order) {
                    if (sheet.current() != null) {
                        sheet.dismiss();
                        return Boolean.TRUE;
                    }
                }
                return Boolean.FALSE;
            default:
                throw new IllegalStateException("SheetGroupLambda kind " + kind);
        }
    }
}
