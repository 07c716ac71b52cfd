package unnamed;

public abstract class SpacingDefaults {
    public static final ObjectBuffer EMPTY;

    static {
        EMPTY = new ObjectBuffer(0);
    }

    public static final ObjectBuffer create() {
        return new ObjectBuffer();
    }
}
