package unnamed;

/** The link annotations of a shown text: the modifier that makes its links clickable, and the text's last layout. */
public final class LabelInfo {
    public final v85 modifier;
    public Object layout;

    public LabelInfo(v85 modifier) {
        this.modifier = modifier;
    }
}
