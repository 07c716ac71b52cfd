package unnamed;

/** The text of one chat message, rendered as markdown in the body style (split out of ChatComposables). */
public final class ChatMessageTextKt {
    private ChatMessageTextKt() {
    }

    public static final void showLabelText(String text, long color, boolean emphasized, boolean alignEnd, String contentDescription, boolean animated, ComposerScope composer, int changed) {
        composer.h0(-420365294);
        int dirty = changed | (composer.f(text) ? 4 : 2) | (composer.e(color) ? 32 : 16) | (composer.g(emphasized) ? 256 : 128) | (composer.g(alignEnd) ? 2048 : 1024) | (composer.f(contentDescription) ? 16384 : 8192) | (composer.g(animated) ? 131072 : 65536);
        if (composer.X(dirty & 1, (74899 & dirty) != 74898)) {
            ve8 textStyle = ve8.b(((ThemeTokens) composer.j(LocalProvider.themeTokens)).bodyStyle, 0L, 0L, s73.r, null, 0L, 0L, null, 0, 16777211);
            // The flags are re-packed for renderMarkdown's own argument positions. dirty & 1022
            // keeps the text, color and emphasized slots where they are. contentDescription and
            // animated move up two slots (<< 6), from bits 13 to 18 into bits 19 to 24. alignEnd
            // is not forwarded, because it is turned into an alignment value here.
            MarkdownRenderer.Markdown(text, color, emphasized, textStyle, false, alignEnd ? vq2.n0 : vq2.m0, contentDescription, animated, composer, (dirty & 1022) | ((dirty << 6) & 3670016) | ((dirty << 6) & 29360128), 16);
        } else {
            composer.a0();
        }
        RecomposeScopeImpl recomposeScope = composer.v();
        if (recomposeScope != null) {
            recomposeScope.d = new LabelTextScope(text, color, emphasized, alignEnd, contentDescription, animated, changed);
        }
    }
}
