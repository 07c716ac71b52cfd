package unnamed;

/**
 * A thinking part of a message: a "Thinking" label, then the model's thinking text in the muted
 * colour. Clicking the block runs onClick (ChatMessageContent2 hands it the text). The body is
 * lost; written from its call site (changed, onClick, composer, modifier, text, collapsed).
 */
public final class ThinkingBlock {
    private ThinkingBlock() {
    }

    public static final void render(int changed, ActionCallback onClick, UiComposer composer, Object modifier, String text, boolean collapsed) {
        composer.startReplaceGroup(-1967031580);
        androidx.compose.ui.Modifier base = modifier instanceof androidx.compose.ui.Modifier ? (androidx.compose.ui.Modifier) modifier : s85.a;
        androidx.compose.ui.Modifier clickable = onClick != null ? ClickModifiers.clickable(base, onClick) : base;
        MaterialText.text(LocalizedStringsKt.localize("Thinking"), clickable, composer);
        if (!collapsed && !text.isEmpty()) {
            composer.startReplaceGroup(-1967031581);
            TextLabel.render(text, s85.a, ((SizeInfo) composer.consume(LocalProvider.sizeInfo)).mutedText, null, 0L, null, null, 0L, null, 0L,
                    0, false, 0, 0, null, ((ThemeTokens) composer.consume(LocalProvider.themeTokens)).captionStyle, composer, 0, 0, 131066);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1967031582);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
