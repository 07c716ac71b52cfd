package unnamed;

/**
 * The bubbles' text-selection locals and a selectable text's colours, moved unchanged from
 * ChatBubbleComposables (whose selection handles and menu are not in the build); the locals'
 * defaults are ChatIconProvider kinds 26 and 27 (null).
 */
public final class ChatTextSelection {
    public static final CompositionKey userBubbleStyle;
    public static final CompositionKey assistantBubbleStyle;

    private ChatTextSelection() {
    }

    /**
     * Chip colors follow the assistant bubble provider. The border is primary at alpha 0.3 on a
     * dark background and 0.22 on a light one.
     */
    public static final ItemId rememberChipColors(Composer $composer) {
        ChatIconProvider _provider = (ChatIconProvider) $composer.consume(ChatTextSelection.assistantBubbleStyle);
        SizeInfo _bezTokens = (SizeInfo) $composer.consume(ThemeLocals.COLORS);
        long primary = _bezTokens.primary;
        long _border = Color2.withAlpha(ColorMath.luminance(_bezTokens.background) < 0.5F ? 0.3F : 0.22F, primary);
        boolean tema = $composer.changed(_provider) | $composer.changedLong(_border);
        Object tema3 = $composer.rememberedValue();
        Object empty = ComposerEmpty.EMPTY;
        // A new provider or border gives a new chip colors object. The disposable effect below is
        // keyed on both, so it restarts with it.
        if (tema || tema3 == empty) {
            tema3 = new ItemId(_provider, _border);
            $composer.updateRememberedValue(tema3);
        }
        ItemId chipColors = (ItemId) tema3;
        boolean tema4 = $composer.changedInstance(_provider) | $composer.changedInstance(chipColors);
        Object tema6 = $composer.rememberedValue();
        if (tema4 || tema6 == empty) {
            tema6 = new ColorsEffect(_provider, chipColors, (byte) 6);
            $composer.updateRememberedValue(tema6);
        }
        Effects.disposable(_provider, chipColors, (Function1) tema6, $composer);
        return chipColors;
    }

    static {
        ChatIconProvider userDefault = new ChatIconProvider((byte) 26);
        userBubbleStyle = new CompositionKey(userDefault, (byte) 0);
        ChatIconProvider assistantDefault = new ChatIconProvider((byte) 27);
        assistantBubbleStyle = new CompositionKey(assistantDefault, (byte) 0);
    }
}
