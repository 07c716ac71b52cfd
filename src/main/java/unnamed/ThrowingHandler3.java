package unnamed;

public final class ThrowingHandler3 implements Consumer3 {
    public static final ThrowingHandler3 INSTANCE = new ThrowingHandler3();

    static {
        CanvasRestore.build(CanvasRestore.bindClass(ProtoOption.class, CanvasRestore.withOrdinal(CanvasRestore.bindClass(ProtoOption.class, CanvasRestore.withOrdinal(CanvasRestore.bindClass(ProtoOption.class, CanvasRestore.withOrdinal(CanvasRestore.bindClass(ProtoOption.class, new ChainRoot(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Consumer3
    public final void onInvalid(Object value, Object other) {
        throw CanvasRestore.unsupported(value);
    }
}
