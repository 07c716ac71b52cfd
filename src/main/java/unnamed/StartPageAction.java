package unnamed;

/** The start-page row of the appearance page: opens the row's picker (its anchor's expanded state). */
public final class StartPageAction implements ActionCallback {
    public final InputStyle style;

    public StartPageAction(InputStyle style, NodeViewModel viewModel, DerivedState current) {
        this.style = style;
    }

    @Override
    public Object invoke() {
        style.expanded.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
