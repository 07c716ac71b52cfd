package unnamed;

/** Edit a sent message (message id, text, session key): its text goes back into the composer in place of the draft. */
public final class EditMessageLambda extends LambdaBase implements TripleCallback {
    public final ChatScreenState state;

    public EditMessageLambda(ChatScreenState state) {
        super(3);
        this.state = state;
    }

    @Override
    public Object invoke(Object id, Object text, Object sessionKey) {
        state.viewModel.setComposerInsertion(new ComposerInsertion(text == null ? "" : text.toString(), InsertMode.Replace, null, null, false, (String) id));
        return UnitValue.INSTANCE;
    }
}
