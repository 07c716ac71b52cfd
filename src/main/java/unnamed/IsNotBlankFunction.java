/*
 * Wraps the isNotBlank check as a one-argument function object: invoke casts its argument to
 * String and returns the boxed negation of isBlank, throwing ClassCastException for non-strings.
 */
package unnamed;

public final class IsNotBlankFunction extends FunctionReference implements Function1 {
    public static final IsNotBlankFunction INSTANCE = new IsNotBlankFunction(1, StringsKt.class, "isNotBlank", "isNotBlank(Ljava/lang/CharSequence;)Z", 1);

    @Override
    public final Object invoke(Object obj) {
        return Boolean.valueOf(!StringsKt.isBlank((String) obj));
    }

    public IsNotBlankFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
