/*
 * Compose content lambda that draws a switch row titled 跟随系统. It keeps one ThemeToggleAction in
 * the composer's remembered slot. A new one is built only when the theme setting or the dark flag
 * changed, or when nothing is remembered yet, so the switch callback keeps its identity across
 * recompositions.
 */
package unnamed;

import kotlin.Unit;

public final class FollowSystemToggle implements Function2 {
    public final boolean $isFollowSystemEnabled;
    public final NodeViewModel $themeSetting;
    public final boolean isDarkTheme;

    public FollowSystemToggle(boolean isFollowSystemEnabled, NodeViewModel themeSetting, boolean isDarkTheme) {
        $isFollowSystemEnabled = isFollowSystemEnabled;
        $themeSetting = themeSetting;
        this.isDarkTheme = isDarkTheme;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // Bits of changed are passed to composer.X. A false result takes the skip branch, where
        // skipToGroupEnd keeps the group's earlier output.
        if (composer.X(changed & 1, (changed & 3) != 2)) {
            NodeViewModel themeSetting = $themeSetting;
            boolean changedSetting = composer.changed(themeSetting);
            boolean dark = isDarkTheme;
            // A plain | is used, so composer.changed runs for both values on every pass, not only
            // when the first one is unchanged.
            boolean invalid = changedSetting | composer.changed(dark);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == ComposerKeys.EMPTY) {
                remembered = new ThemeToggleAction(dark, themeSetting, (byte) 0);
                composer.updateRememberedValue(remembered);
            }
            MiuixComponentsKt.ItemWithSwitch("跟随系统", $isFollowSystemEnabled, (Callback3) remembered, null, "浅色/深色随系统设置切换", null, false, false, composer, 12607494);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
