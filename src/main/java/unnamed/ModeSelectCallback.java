package unnamed;

/** A light/dark preview card of the appearance page: kind 1 chooses the light mode, kind 2 the dark mode. */
public final class ModeSelectCallback implements ActionCallback {
    public final NodeViewModel viewModel;
    public final byte kind;

    public ModeSelectCallback(NodeViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        viewModel.setThemeMode(kind == 1 ? ThemeMode.Light : ThemeMode.Dark);
        return kotlin.Unit.INSTANCE;
    }
}
