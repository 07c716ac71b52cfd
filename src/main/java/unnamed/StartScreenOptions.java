package unnamed;

/**
 * The appearance page's start-page options (the "启动第一页" row's picker; its body is not in the tree): one option row
 * per StartScreen, shown by its value as the row shows it, the current one marked; a pick stores appearance.startupPage and
 * publishes it (the view model reads it at the app's next start, where New chat opens a new chat, MainNavigationKt).
 */
public final class StartScreenOptions {
    private StartScreenOptions() {
    }

    public static void options(NodeViewModel viewModel, AnimatedState selected, Composer composer, int changed) {
        composer.startReplaceGroup(-1615131894);
        PrefsStore settings = viewModel.settings;
        for (StartScreen entry : StartScreen.values()) {
            composer.startReplaceGroup(entry.ordinal());
            OptionRows.option(entry.value, new ActionCallback() {
                @Override
                public Object invoke() {
                    settings.prefs.edit().putString(PrefsStore.KEY_START_SCREEN, entry.value).apply();
                    settings.startScreen.setValue(entry);
                    return UnitValue.INSTANCE;
                }
            }, null, null, entry == selected.getValue(), false, false, composer, 0, 220);
            composer.endReplaceGroup();
        }
        composer.endReplaceGroup();
    }
}
