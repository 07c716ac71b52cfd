package unnamed;

/**
 * Function references the code makes (a kotlin FunctionReferenceImpl per kind): kind 8 is a text tracker's
 * onTextLayout.
 */
public final class MethodReference implements FunctionType, Callback3 {
    private final Object receiver;
    private final String name;
    private final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.receiver = receiver;
        this.name = name;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        if (kind == 8) {
            ((TextLayoutTracker) receiver).onTextLayout(argument);
            return kotlin.Unit.INSTANCE;
        }
        throw new IllegalStateException("no function reference of kind " + kind + " (" + name + ")");
    }
}
