package unnamed;

public final class DefaultDimensionProvider implements SizeProvider {
    public static final DefaultDimensionProvider INSTANCE = new DefaultDimensionProvider();
    public static final FloatSpec DEFAULT_RANGE;

    static {
        DEFAULT_RANGE = new FloatSpec(1.0f, 1500.0f);
    }

    @Override
    public final SizeSpec get(int index) {
        return DefaultDimensionProvider.DEFAULT_RANGE;
    }
}
