package unnamed;

public final class SharedStateProvider implements ActionCallback {

    public final byte variant;
    public final ThemeTokens source;

    public SharedStateProvider(ThemeTokens theme, byte variant) {
        this.variant = variant;
        this.source = theme;
    }

    @Override
    public final Object create() {
        byte variant = this.variant;
        ThemeTokens theme = this.source;

        switch (variant) {
            case 0:
                StateEntry entry = new StateEntry();
                theme.a().d(entry);
                return entry;

            default:
                ThemeLambda handler = new ThemeLambda(theme, (byte) 22);
                return new BackCallbackRegistry(handler);
        }
    }
}
