package unnamed;

/** An accent swatch of the appearance page: chooses its colour, null the family's own (what SwitchTask3 kind 8 does inline). */
public final class AccentSelectAction implements ActionCallback {
    public final NodeViewModel viewModel;
    public final Long accent;

    public AccentSelectAction(NodeViewModel viewModel, Long accent) {
        this.viewModel = viewModel;
        this.accent = accent;
    }

    @Override
    public Object invoke() {
        viewModel.setAccentColor(accent);
        return kotlin.Unit.INSTANCE;
    }
}
