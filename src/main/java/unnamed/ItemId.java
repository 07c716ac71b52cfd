package unnamed;

/**
 * One selectable text of a chat bubble (ChatTextSelection.rememberChipColors): the bubble's
 * selection owner (null outside a selection host), the highlight colour, the modifier the text
 * carries and the text's last layout (handed on by onTextLayout, LabelAction kind 2).
 */
public final class ItemId {
    public final long highlight;
    /** Without a selection owner the text carries no selection modifier. */
    public final v85 modifier = s85.a;
    public Object layout;

    public ItemId(ChatIconProvider provider, long highlight) {
        this.highlight = highlight;
    }
}
