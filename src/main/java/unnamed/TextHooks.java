package unnamed;

/** What an enclosing view hands markdown text (ContentRenderers): a modifier for the text and a text-layout callback. */
public final class TextHooks {
    public final Modifier3 modifier;
    public final Callback3 onTextLayout;

    public TextHooks(Modifier3 modifier, Callback3 onTextLayout) {
        this.modifier = modifier;
        this.onTextLayout = onTextLayout;
    }
}
