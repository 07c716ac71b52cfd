package unnamed;

public abstract class DefaultSettings {
    public static final LocalKey defaultCodec;

    static {
        DefaultValueFactory factory = new DefaultValueFactory((byte) 8);
        defaultCodec = new LocalKey(factory, (byte) 0);
    }
}
