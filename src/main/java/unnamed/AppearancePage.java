package unnamed;

import android.content.Context;
import android.content.res.Configuration;

/**
 * The appearance and general settings page under the settings route's top bar (NavigationRoute.Theme): the settings
 * body SettingsScreen over the view model's appearance settings, with the page state the full appearance screen
 * (AppearanceScreens.AppearanceScreen, not in the build) keeps: no collapsing header (fraction 0, no header offset),
 * the text size being dragged, the pickers' anchors and the language choice with its sheet state. The input-bar row opens
 * the composer bar style options (ComposerStyleOptions) below the page, the start-page row the start page options
 * (StartScreenOptions); the system Back closes them.
 */
public final class AppearancePage {
    private AppearancePage() {
    }

    public static void show(NodeViewModel viewModel, Composer composer, int changed) {
        composer.startReplaceGroup(-1615131892);
        SnapshotMutableState themeMode = StateUtils.collectAsState(viewModel.getThemeMode(), composer);
        SnapshotMutableState themeFamily = StateUtils.collectAsState(viewModel.settings.themeFamily, composer);
        SnapshotMutableState accent = StateUtils.collectAsState(viewModel.getAccentColor(), composer);
        SnapshotMutableState scale = StateUtils.collectAsState(viewModel.getFontScale(), composer);
        SnapshotMutableState haptics = StateUtils.collectAsState(viewModel.getHapticsEnabled(), composer);
        SnapshotMutableState barStyle = StateUtils.collectAsState(viewModel.settings.composerBarStyle, composer);
        SnapshotMutableState startPage = StateUtils.collectAsState(viewModel.settings.startScreen, composer);
        Context context = (Context) composer.consume(CompositionLocals.LocalContext);
        boolean systemDark = (context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        ThemeMode mode = (ThemeMode) themeMode.getValue();
        boolean followsSystem = mode == ThemeMode.System;
        boolean darkActive = mode.isDark(systemDark);
        float initialScale = ((Number) scale.getValue()).floatValue();
        boolean scaleChanged = composer.changed(initialScale);
        Object scaleHolder = composer.rememberedValue();
        if (scaleChanged || scaleHolder == ComposerKeys.EMPTY) {
            scaleHolder = new FloatHolder(initialScale);
            composer.updateRememberedValue(scaleHolder);
        }
        Object page = composer.rememberedValue();
        if (page == ComposerKeys.EMPTY) {
            page = new Object[] {new SnapshotMutableState(0.0f), new InputStyle(ModifierRoot.INSTANCE), new InputStyle(ModifierRoot.INSTANCE),
                    new SnapshotMutableState(LanguageOption.System), new SnapshotMutableState(Boolean.FALSE)};
            composer.updateRememberedValue(page);
        }
        Object[] state = (Object[]) page;
        InputStyle barAnchor = (InputStyle) state[2];
        SettingsScreen body = new SettingsScreen(null, 0.0f, (SnapshotMutableState) state[0], darkActive, viewModel, followsSystem, systemDark,
                themeFamily, accent, new StartPageAction(barAnchor, viewModel, barStyle), (InputStyle) state[1], startPage,
                (FloatHolder) scaleHolder, barStyle, haptics, context, (SnapshotMutableState) state[3], (SnapshotMutableState) state[4]);
        body.invoke(composer, Integer.valueOf(changed));
        InputStyle startAnchor = (InputStyle) state[1];
        // An open picker closes on the system Back, as a dropdown popup does (dismissOnBackPress).
        BackHandlers.backHandler(Boolean.TRUE.equals(barAnchor.expanded.getValue()) || Boolean.TRUE.equals(startAnchor.expanded.getValue()),
                (kotlin.jvm.functions.Function0) () -> {
                    barAnchor.expanded.setValue(Boolean.FALSE);
                    startAnchor.expanded.setValue(Boolean.FALSE);
                    return UnitValue.INSTANCE;
                }, composer, 0, 0);
        if (Boolean.TRUE.equals(barAnchor.expanded.getValue())) {
            composer.startReplaceGroup(-1615131893);
            new ComposerStyleOptions(viewModel, barStyle, (byte) 5).invoke(LayoutScopeInstance.INSTANCE, composer, Integer.valueOf(0));
            composer.endReplaceGroup();
        }
        if (Boolean.TRUE.equals(startAnchor.expanded.getValue())) {
            StartScreenOptions.options(viewModel, startPage, composer, 0);
        }
        composer.endReplaceGroup();
    }
}
