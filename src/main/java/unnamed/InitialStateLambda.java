package unnamed;

/**
 * The first value of the tool-call summary's two saveable states (ToolCallsKt.renderToolCalls; body lost,
 * written from its call site): kind 15, whether the list is open, and kind 16, the summary's second flag;
 * both start false (closed).
 */
public final class InitialStateLambda implements ActionCallback {

    public InitialStateLambda(byte kind) {
    }

    @Override
    public Object invoke() {
        return pca.b(Boolean.FALSE);
    }
}
