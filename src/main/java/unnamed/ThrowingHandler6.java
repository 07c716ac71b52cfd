package unnamed;

public final class ThrowingHandler6 implements Consumer3 {
    public static final ThrowingHandler6 instance = new ThrowingHandler6();

    @Override // unnamed.Consumer3
    public final void accept(Object obj, Object obj2) {
        throw SchemaChain.unsupported(obj);
    }

    static {
        SchemaChain.seal(SchemaChain.link(ProtoOption.class, SchemaChain.step(SchemaChain.link(ProtoOption.class, SchemaChain.step(SchemaChain.link(ProtoOption.class, SchemaChain.step(SchemaChain.link(ProtoOption.class, SchemaChain.step(SchemaChain.link(ProtoOption.class, SchemaChain.step(SchemaChain.link(ProtoOption.class, SchemaChain.step(SchemaChain.link(ProtoOption.class, new ChainStart(1)), 2)), 3)), 4)), 5)), 6)), 7)));
    }
}
