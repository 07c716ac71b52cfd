package unnamed;

/**
 * The "follow system" switch of the appearance page: on, the mode follows the system; off, the mode stays what the
 * system shows now (dark when the system is dark, else light), so turning it off changes nothing on screen.
 */
public final class ThemeToggleAction implements Callback3 {
    public final boolean systemDark;
    public final NodeViewModel viewModel;

    public ThemeToggleAction(boolean systemDark, NodeViewModel viewModel, byte kind) {
        this.systemDark = systemDark;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object checked) {
        boolean follow = (Boolean) checked;
        viewModel.setThemeMode(follow ? ThemeMode.System : systemDark ? ThemeMode.Dark : ThemeMode.Light);
        return kotlin.Unit.INSTANCE;
    }
}
