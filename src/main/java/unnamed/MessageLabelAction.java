package unnamed;

/** One of the action row's buttons: hands the message's action label to its handler. */
public final class MessageLabelAction implements ma3 {
    public final oa3 action;
    public final String label;

    public MessageLabelAction(oa3 action, String label) {
        this.action = action;
        this.label = label;
    }

    @Override
    public Object invoke() {
        return action.invoke(label);
    }
}
