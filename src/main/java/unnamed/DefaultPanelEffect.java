package unnamed;

public final class DefaultPanelEffect extends NamedStep {

    public static final DefaultPanelEffect INSTANCE = new DefaultPanelEffect(0, 0, 3);

    public DefaultPanelEffect(int index, int parent, int error) {
        super(index, parent, error);
    }

    @Override
    public final void emit(StepNames names, StepEntries entries, Redirector redirect, FailureHandler errorHandler, NextStep next) {
        redirect.m(redirect.t, new RedirectTask(errorHandler, redirect, (byte) 4));
    }
}
