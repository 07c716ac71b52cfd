package unnamed;

public abstract class ModifierDefaults {

    public static final SessionState DEFAULT;

    static {
        DEFAULT = new SessionState((byte) 9);
    }
}
