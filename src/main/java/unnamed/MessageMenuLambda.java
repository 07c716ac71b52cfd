package unnamed;

/** A message's menu (message id, role, text, position): the message is highlighted while its menu is open. */
public final class MessageMenuLambda extends LambdaBase implements QuadCallback {
    public final ChatScreenState state;

    public MessageMenuLambda(ChatScreenState state) {
        super(4);
        this.state = state;
    }

    @Override
    public Object invoke(Object id, Object role, Object text, Object position) {
        state.highlightedMessage.setValue((String) id);
        return UnitValue.INSTANCE;
    }
}
