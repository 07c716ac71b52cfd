package unnamed;

public final class PassthroughNode extends u85 implements k26 {
    public Object result;

    @Override
    public final Object w(vf2 density, Object parentData) {
        return this;
    }
}
