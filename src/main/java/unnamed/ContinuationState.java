package unnamed;

public final class ContinuationState extends v12 {
    public Object result;
    public int label;
    public vx5 state;
    public r85 source;
    public Object input;
    public int index;
    public t14 key;
    public pv1 scope;
    public final lu2 owner;
    public ContinuationState(lu2 owner, v12 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object r(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object ret = owner.c(null, null, null, null, null, this);
        return ret;
    }
}
