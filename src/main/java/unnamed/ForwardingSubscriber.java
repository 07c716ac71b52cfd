package unnamed;

public final class ForwardingSubscriber extends FieldQuery {
    public ForwardingSubscriber(SuspendFunction2 target) {
        super(target);
    }
}
