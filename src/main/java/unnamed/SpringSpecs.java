package unnamed;

public abstract class SpringSpecs {
    public static final ComposableLambdaImpl DefaultSpring;

    static {
        SpringTokens tokens = SpringTokens.DEFAULT;
        DefaultSpring = new ComposableLambdaImpl(1121996006, false, tokens);
        SpringTokens fastTokens = SpringTokens.FAST;
        new ComposableLambdaImpl(1716959002, false, fastTokens);
    }
}
