package unnamed;

/** The active approval prompt's action (kind 1: put the prompt away; the approval stays pending). */
public final class PromptCallback implements ActionCallback {
    private final NodeViewModel viewModel;
    private final ExecApprovalPrompt prompt;

    public PromptCallback(NodeViewModel viewModel, ExecApprovalPrompt prompt, byte kind) {
        this.viewModel = viewModel;
        this.prompt = prompt;
    }

    @Override
    public Object invoke() {
        viewModel.dismissExecApproval(prompt.approval.id);
        return UnitValue.INSTANCE;
    }
}
