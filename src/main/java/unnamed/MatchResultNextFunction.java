/*
 * Function reference to MatcherWrapper.next. The shared INSTANCE has arity 1, casts its single
 * argument to MatcherWrapper and returns that matcher's next result.
 */
package unnamed;

public final class MatchResultNextFunction extends FunctionReference implements Callback3 {

    public static final MatchResultNextFunction INSTANCE = new MatchResultNextFunction(1, MatcherWrapper.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchResultNextFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0) {
        return ((MatcherWrapper) p0).next();
    }
}
