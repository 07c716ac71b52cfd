package unnamed;

/** The composition local that hands the ActiveMessageTracker down to the message bubbles; none by default. */
public final class ActiveMessageLocals {
    public static final ProvidableLocal current = new ProvidableLocal((kotlin.jvm.functions.Function0) () -> null);

    private ActiveMessageLocals() {
    }
}
