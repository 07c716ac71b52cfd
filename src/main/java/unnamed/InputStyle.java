package unnamed;

/**
 * The anchor of the display rows' pickers on the appearance page (the input-bar and start-page rows): d is the rows'
 * trailing modifier, expanded whether a picker is open.
 */
public final class InputStyle {
    public final Modifier3 d;
    public final SnapshotMutableState expanded = new SnapshotMutableState(Boolean.FALSE);

    public InputStyle(Modifier3 d) {
        this.d = d;
    }
}
