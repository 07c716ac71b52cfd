package unnamed;

/** The TextHooks an enclosing view provides to markdown text under it (none unless provided). */
public final class ContentRenderers {
    public static final CompositionKey LOCAL = new CompositionKey((kotlin.jvm.functions.Function0<Object>) () -> null);

    private ContentRenderers() {
    }

    /** The hooks for the text at key (an image URL, or null for text); mask bit 1 leaves key to its default. */
    public static TextHooks current(String key, Composer composer, int mask) {
        return (TextHooks) composer.consume(LOCAL);
    }
}
