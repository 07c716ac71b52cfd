package unnamed;

/** A theme card of the appearance page: chooses its theme family (what SwitchTask3 kind 7 does inline). */
public final class ThemeSelectAction implements ActionCallback {
    public final NodeViewModel viewModel;
    public final ThemeOption option;

    public ThemeSelectAction(NodeViewModel viewModel, ThemeOption option) {
        this.viewModel = viewModel;
        this.option = option;
    }

    @Override
    public Object invoke() {
        viewModel.setThemeFamily(option);
        return kotlin.Unit.INSTANCE;
    }
}
