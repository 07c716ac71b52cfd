package unnamed;

public final class ErrorThrower4 implements er5 {
    public static final ErrorThrower4 INSTANCE = new ErrorThrower4();

    static {
        Class<in9> innerType = in9.class;
        Class<in9> middleType = in9.class;
        a17.s(a17.l(in9.class, a17.o(a17.l(middleType, a17.o(a17.l(innerType, new tm9(1)), 2)), 3)));
    }

    @Override
    public final void a(Object value, Object target) {
        throw a17.h(value);
    }
}
