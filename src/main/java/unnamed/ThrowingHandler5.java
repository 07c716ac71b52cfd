/*
 * A stateless Consumer3 singleton whose accept ignores its context and throws the error
 * Errors.unexpected builds for the value. Its static block registers a nested chain of type and
 * index descriptors with Errors when the class loads.
 */
package unnamed;

public final class ThrowingHandler5 implements Consumer3 {
    public static final ThrowingHandler5 INSTANCE = new ThrowingHandler5();

    static {
        Class<EncodedField> firstType = EncodedField.class;
        Class<EncodedField> secondType = EncodedField.class;
        Class<EncodedField> thirdType = EncodedField.class;
        Errors.register(Errors.withType(EncodedField.class, Errors.withIndex(Errors.withType(thirdType, Errors.withIndex(Errors.withType(secondType, Errors.withIndex(Errors.withType(firstType, new FieldMarker(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Consumer3
    public final void accept(Object value, Object context) {
        throw Errors.unexpected(value);
    }
}
