package unnamed;

public final class ForwardingCopy extends AbstractScope implements Scoped {

    public ForwardingCopy(Context2 callerFrame) {
        super(callerFrame);
    }

    @Override
    public final Context2 getSource() {
        return this.source;
    }

    @Override
    public final Object clone() {
        return copy();
    }
}
