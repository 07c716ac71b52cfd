/*
 * Consumer3 whose accept throws whatever Errors.h builds from the value and ignores context; the
 * static block runs one nested chain of Errors calls over FieldProperty, FieldTag(1) and 2, 3, 4
 * once at class load.
 */
package unnamed;

public final class ThrowingErrorHandler implements Consumer3 {
    public static final ThrowingErrorHandler INSTANCE = new ThrowingErrorHandler();

    static {
        Class<FieldProperty> type = FieldProperty.class;
        Class<FieldProperty> type1 = FieldProperty.class;
        Class<FieldProperty> type2 = FieldProperty.class;
        Errors.s(Errors.k(FieldProperty.class, Errors.n(Errors.k(type2, Errors.n(Errors.k(type1, Errors.n(Errors.k(type, new FieldTag(1)), 2)), 3)), 4)));
    }

    @Override
    public final void accept(Object value, Object context) {
        throw Errors.h(value);
    }

}
