package unnamed;

public abstract class DefaultConfigHolder {
    public static final ComposableLambdaImpl content;

    static {
        DefaultConfigLambda block = DefaultConfigLambda.INSTANCE;
        content = new ComposableLambdaImpl(-91331245, false, block);
    }
}
